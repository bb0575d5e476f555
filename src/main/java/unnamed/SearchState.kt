package unnamed

import java.text.Normalizer

/**
 * What a search has found so far: each resolved service by the interface and name it was seen on.
 * Never changed in place; each change gives a new state.
 */
class SearchState(@JvmField val services: Map<RemovedService, VersionedEntry> = emptyMap()) {
    /**
     * A key already present keeps its place in the order and takes the new entry.
     */
    fun add(key: RemovedService, entry: VersionedEntry) = SearchState(services + (key to entry))

    /**
     * Removing an absent service gives a state with the same entries.
     */
    fun remove(service: RemovedService) = SearchState(services - service)

    /** The found services, in the order they were found. */
    fun entries(): List<VersionedEntry> = services.values.toList()
}

/** A service seen on an interface, under its name: the key of the search state. */
data class RemovedService(val iface: NetworkInterfaceInfo, val name: String)

/** A resolved service: who it is, where it listens and its TXT record. */
class VersionedEntry(
    @JvmField val identity: DeviceIdentity,
    @JvmField val details: String,
    @JvmField val attributes: TxtAttributes,
)

/** A found device: its TXT id and the name it publishes. */
data class DeviceIdentity(val id: String?, val label: String)

/** The TXT record of a service. */
data class TxtAttributes(@JvmField val map: Map<String, String>)

/** The identity of what a native ref was made for, by its name. */
abstract class ServiceIdentity(@JvmField val name: String)

/** A network interface, by index and name. */
class NetworkInterfaceInfo(@JvmField val index: Int, name: String) : ServiceIdentity(name) {
    /**
     * Both index and name count, so an interface seen under a new index is another key.
     */
    override fun equals(other: Any?) = other is NetworkInterfaceInfo && other.index == index && other.name == name

    override fun hashCode() = index * 31 + name.hashCode()

    /**
     * e.g. name en0 at index 2 prints as en0#2.
     */
    override fun toString() = "$name#$index"
}

/** The native refs held for one key, freed together. */
class RefBundle(@JvmField val holders: List<Any?>, @JvmField val callbackData: List<Any?>) {
    companion object {
        @JvmField
        val EMPTY = RefBundle(emptyList(), emptyList())
    }
}

/**
 * e.g. (Kitchen, _http._tcp., local.) gives Kitchen._http._tcp.local.; only one trailing dot of
 * the type is dropped.
 */
object ServiceKeys {
    /** The full name of a service instance: "name.type.domain". */
    @JvmStatic
    fun of(name: String, regtype: String, domain: String): String =
        "$name.${regtype.removeSuffix(".")}.$domain"
}

/**
 * NFC makes e plus a combining accent and the single accented letter the same key.
 */
object ServiceNames {
    /** One form for a service name whichever Unicode form the system reports it in. */
    @JvmStatic
    fun normalize(name: String): String = Normalizer.normalize(name, Normalizer.Form.NFC)
}
