package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.descriptors.nullable

/** The error of an audio session notice. */
@Serializable
sealed interface ErrorOneOf {
    @Serializable
    class Message(val message: String) : ErrorOneOf
}

/** A response of the peer API. */
interface ApiResponse

/** A request body of the peer API. */
interface RequestBody

/** How to reach a device. */
@Serializable
data class ConnectionSpec(val host: String, val port: Int)

/** How to reach a device that speaks the legacy protocol. */
@Serializable
data class LegacyConnectionSpec(val host: String, val port: Int)

/**
 * Delegates to the generated serializer, so both read and write the same format.
 */
object LegacyConnectionSpecSerializer : KSerializer<LegacyConnectionSpec> by LegacyConnectionSpec.serializer()

/**
 * Encodes a list element by element with the given element serializer.
 */
class ConnectionSpecListSerializer<T>(element: KSerializer<T>) : KSerializer<List<T>> by ListSerializer(element)

object GetConnectionSpecResponseSerializer {
    /**
     * Only a descriptor is built; nothing here encodes or decodes.
     */
    val descriptor = buildClassSerialDescriptor("GetConnectionSpecResponse") {
        // Nullable, so a response may carry no spec.
        element("spec", ConnectionSpec.serializer().descriptor.nullable)
    }
}

object LegacyConnectionSpecCollectionSerializer {
    /**
     * The serial name differs from the object's name; descriptors report this one.
     */
    val descriptor = buildClassSerialDescriptor("PersistedLegacyConnectionSpecCollection") {
        // The same element serializer as LegacyConnectionSpecSerializer, wrapped in a list.
        element("connections", ListSerializer(LegacyConnectionSpecSerializer).descriptor)
    }
}

object SimulateRequestSerializer {
    /**
     * A single required String element named input.
     */
    val descriptor = buildClassSerialDescriptor("SimulateRequest") { element<String>("input") }
}

class GetConnectionSpecResponseCompanion
class LegacyConnectionSpecCollectionCompanion
class SimulateRequestCompanion
class ForcedServerCompressionCompanion

/** What a legacy server offers. */
data class ServerFeatures(val names: Set<String> = emptySet())

/** A peer's answer to a failed request; [payload] says more when given. */
@Serializable
class ErrorReply(val payload: String?)

/** The services' scope and the events they post. */
class ServiceScope(scope: CoroutineScope, val events: Flow<ServiceEvent>) : CoroutineScope by scope

class ServiceStore

class ConfigSource

/** Runs the services of a [ServiceContext]. */
class ServiceCoordinator(val context: ServiceContext, val store: ServiceStore)
