package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

import javax.jmdns.impl.DNSQuestion;
import javax.jmdns.impl.JmDNSImpl;

/**
 * A jmdns-style resolver task: builds the questions and answers of its query on a responder's
 * context. A packet that is full is sent, truncated, and the rest goes into a new one.
 */
public abstract class QueryTask {
    public final JmDNSImpl context;

    protected QueryTask(JmDNSImpl context) {
        this.context = context;
    }

    public abstract String describe();

    public abstract String getTaskName();

    public abstract DNSOutgoing addAnswers(DNSOutgoing out);

    public abstract DNSOutgoing addQuestions(DNSOutgoing out);

    /** Sends {@code out}, marked truncated, and gives a new packet like it. */
    public final DNSOutgoing newPacket(DNSOutgoing out) {
        javax.jmdns.impl.DNSOutgoing packet = out.packet;
        // The flags are read before TC is set, so the next packet starts without it.
        int flags = packet.getFlags();
        packet.setFlags(flags | javax.jmdns.impl.constants.DNSConstants.FLAGS_TC);
        try {
            // A send failure surfaces as UncheckedIOException.
            context.send(packet);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Uses the same multicast mode and size limit as the packet just sent.
        return new DNSOutgoing(new javax.jmdns.impl.DNSOutgoing(flags, packet.isMulticast(), packet.getMaxUDPPayload()));
    }

    /** Adds the question to {@code out}, or to a new packet if it is full; gives the packet used. */
    public final DNSOutgoing appendQuestion(DNSOutgoing out, DNSQuestion question) {
        try {
            out.addQuestion(question);
            return out;
        } catch (IOException full) {
            // There is only one retry: a question too large for an empty packet throws
            // UncheckedIOException.
            DNSOutgoing next = newPacket(out);
            try {
                next.addQuestion(question);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return next;
        }
    }
}
