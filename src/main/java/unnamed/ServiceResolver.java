/*
 * Runs a multicast DNS query task over JmDNS for one service type. addQuestions adds a single PTR
 * question for serviceName in class IN. addAnswers adds, for every service registered on the local
 * JmDNS instance, a PTR record pointing from the service's type to its qualified name. When adding
 * an answer fails, the task moves to a fresh packet from newPacket.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

import javax.jmdns.ServiceInfo;
import javax.jmdns.impl.DNSQuestion;
import javax.jmdns.impl.DNSRecord;
import javax.jmdns.impl.JmDNSImpl;
import javax.jmdns.impl.constants.DNSConstants;
import javax.jmdns.impl.constants.DNSRecordClass;
import javax.jmdns.impl.constants.DNSRecordType;

public final class ServiceResolver extends QueryTask {

    public final String serviceName;

    public ServiceResolver(JmDNSImpl context, String serviceName) {
        super(context);
        this.serviceName = serviceName;
    }

    @Override
    public final String describe() {
        StringBuilder builder = new StringBuilder("ServiceResolver(");
        JmDNSImpl context = this.context;
        // The description uses the JmDNS instance's name, not serviceName. A null context gives an
        // empty name.
        String serviceName = context != null ? context.getName() : "";
        return StringBuilders.appendAndBuild(builder, serviceName, ')');
    }

    @Override
    public final DNSOutgoing addAnswers(DNSOutgoing out) {
        // One timestamp is taken before the loop, so every answer in this pass is added with the
        // same time.
        long now = System.currentTimeMillis();
        Collection values = this.context.getServices().values();
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            ServiceInfo serviceInfo = (ServiceInfo) iterator.next();
            // Each record uses class IN, DNS_TTL as its time to live, and false for the unique
            // flag.
            DNSRecord.Pointer answer = new DNSRecord.Pointer(serviceInfo.getType(), DNSRecordClass.CLASS_IN, false, DNSConstants.DNS_TTL, serviceInfo.getQualifiedName());
            try {
                // addAnswer may throw IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                out.addAnswer(answer, now);
            } catch (IOException e) {
                // the packet is full: continue in a new one
                DNSOutgoing el = newPacket(out);
                el.addAnswer(answer, now);
                // Later services are added to the replacement packet. The method returns the last
                // packet it used, which can differ from the one passed in.
                out = el;
            }
        }
        return out;
    }

    @Override
    public final DNSOutgoing addQuestions(DNSOutgoing out) {
        DNSQuestion newQuestion = DNSQuestion.newQuestion(serviceName, DNSRecordType.TYPE_PTR, DNSRecordClass.CLASS_IN, false);
        // Returns the packet that appendQuestion gives back, which is not necessarily the one
        // passed in.
        return appendQuestion(out, newQuestion);
    }

    @Override
    public final String getTaskName() {
        return "querying service";
    }
}
