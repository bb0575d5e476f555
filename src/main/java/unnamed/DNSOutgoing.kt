package unnamed

/** An outgoing mDNS packet (jmdns's); an add to a full one throws IOException, undeclared for answers. */
class DNSOutgoing(@JvmField val packet: javax.jmdns.impl.DNSOutgoing) {
    /**
     * No IOException is declared here, so Java callers cannot catch it by that type.
     */
    fun addAnswer(record: javax.jmdns.impl.DNSRecord, now: Long) = packet.addAnswer(record, now)

    /**
     * The declaration lets Java callers catch the IOException of a full packet.
     */
    @Throws(java.io.IOException::class)
    fun addQuestion(question: javax.jmdns.impl.DNSQuestion) = packet.addQuestion(question)
}
