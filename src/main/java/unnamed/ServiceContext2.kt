package unnamed

import javax.jmdns.ServiceInfo
import javax.jmdns.impl.JmDNSImpl

/** The responder a [QueryTask] runs on: its name, the services it announces, and its socket. */
class ServiceContext2(private val jmdns: JmDNSImpl) {
    @JvmField
    val serviceName: String = jmdns.name

    @JvmField
    val services: Map<String, ServiceInfo> = jmdns.services

    @Throws(java.io.IOException::class)
    fun send(out: javax.jmdns.impl.DNSOutgoing) = jmdns.send(out)
}

/** jmdns's record TTL under the name the resolver copy reads. */
object DNSConstants {
    @JvmField
    val TTL = javax.jmdns.impl.constants.DNSConstants.DNS_TTL
}

/** A PTR record: [name] points at [alias]. */
class PointerRecord(name: String, recordClass: javax.jmdns.impl.constants.DNSRecordClass, unique: Boolean, ttl: Int, alias: String) :
    javax.jmdns.impl.DNSRecord.Pointer(name, recordClass, unique, ttl, alias)

object StringUtils2 {
    /** Appends [text] and [suffix] to [builder] and gives the whole text. */
    @JvmStatic
    fun finish(builder: StringBuilder, text: String, suffix: String): String = builder.append(text).append(suffix).toString()
}

/** An outgoing mDNS packet (jmdns's); an add to a full one throws IOException, undeclared for answers. */
class DNSOutgoing(@JvmField val packet: javax.jmdns.impl.DNSOutgoing) {
    fun addAnswer(record: javax.jmdns.impl.DNSRecord, now: Long) = packet.addAnswer(record, now)

    @Throws(java.io.IOException::class)
    fun addQuestion(question: javax.jmdns.impl.DNSQuestion) = packet.addQuestion(question)
}
