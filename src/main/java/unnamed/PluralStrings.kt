package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.staticCompositionLocalOf
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.io.encoding.Base64
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

// The pieces QuantityStrings.kt (the program's copy of components-resources' plural strings)
// names, on the library's reader, CLDR rules and argument format.

/** Which qualifiers a resource file has; the program's plurals have none. */
enum class ResourceKind { DEFAULT }

/** One file range holding a resource's entry. */
class ResourceFileRef(val kind: ResourceKind, val path: String, val offset: Long, val size: Long)

/** A plural string resource: its entry in one file per qualifier set. */
class PluralResourceItem(val id: String, val key: String, val items: Set<ResourceFileRef>)

class LocaleCode(val code: String)

/** The language and region the texts are chosen for. */
class ResourceContext(val language: LocaleCode, val region: LocaleCode)

/**
 * The region is empty when the default locale has no country.
 */
fun resourceContextProvider(): ResourceContext =
    Locale.getDefault().let { ResourceContext(LocaleCode(it.language), LocaleCode(it.country)) }

fun interface ResourceLoader {
    suspend fun readPart(path: String, offset: Long, size: Long): ByteArray
}

/** Reads through the library's resource reader (the class path on desktop). */
val DefaultResourceLoader = ResourceLoader { path, offset, size ->
    suspendCoroutineUninterceptedOrReturn { ComposeResourceInternals.readPart(path, offset, size, it) }
}

/**
 * Static: a new loader recomposes everything below it instead of only its readers.
 */
val LocalResourceLoader = staticCompositionLocalOf { DefaultResourceLoader }

/** The text [load] gives for the current context, loaded again when a key changes. */
@Composable
fun rememberLoadedText(item: Any, quantity: Int, args: List<String>, load: suspend (ResourceContext) -> String): State<String> =
    produceState("", item, quantity, args) { value = load(resourceContextProvider()) }

/**
 * Placeholder numbers start at 1, so "%2$s" takes args[1]. A number of 0 or above args.size
 * throws.
 */
private val argPattern = Regex("%(\\d+)\\$[ds]")

/** Puts the n-th argument where the text has `%n$d` or `%n$s`. */
fun formatWithArgs(text: String, args: List<String>): String =
    argPattern.replace(text) { args[it.groupValues[1].toInt() - 1] }

/**
 * Throws NoSuchElementException when no file has the DEFAULT kind.
 */
fun selectVariant(item: PluralResourceItem, context: ResourceContext): ResourceFileRef =
    item.items.first { it.kind == ResourceKind.DEFAULT }

class PluralEntry(val items: Map<QuantityCategory, String>)

/** Reads a `plurals|key|category:base64,...` entry. */
suspend fun loadPluralEntry(ref: ResourceFileRef, loader: ResourceLoader): PluralEntry {
    /**
     * The categories are in the last field separated by '|'. Each is "name:base64", with entries
     * separated by commas.
     */
    val record = loader.readPart(ref.path, ref.offset, ref.size).decodeToString().split('|')
    return PluralEntry(record.last().split(',').associate {
        // An unknown category name throws IllegalArgumentException; a repeated one keeps its last
        // text.
        QuantityCategory.fromString(it.substringBefore(':')) to Base64.decode(it.substringAfter(':')).decodeToString()
    })
}

enum class QuantityCategory {
    ZERO, ONE, TWO, FEW, MANY, OTHER;

    companion object {
        /**
         * Locale.ROOT keeps the uppercasing independent of the default locale, where "i" could
         * become a dotted capital I.
         */
        fun fromString(name: String) = valueOf(name.uppercase(Locale.ROOT))
    }
}

fun interface QuantityCondition {
    fun matches(quantity: Int): Boolean
}

class QuantityRule(val category: QuantityCategory, val condition: QuantityCondition)

/** A locale's plural rules, in order; OTHER matches what none of them does. */
class PluralRuleSet(rules: List<QuantityRule>) {
    /**
     * A rule that matches every quantity always comes last.
     */
    val rules = rules + QuantityRule(QuantityCategory.OTHER) { true }

    class Cache {
        private val sets = ConcurrentHashMap<Int, PluralRuleSet>()
        /**
         * Under contention, load may run more than once, but every caller gets the one set that
         * was stored.
         */
        fun getOrLoad(index: Int, load: () -> PluralRuleSet): PluralRuleSet = sets.getOrPut(index, load)
    }

    companion object {
        /**
         * Holds only the OTHER rule.
         */
        val defaultRules = PluralRuleSet(emptyList())
        val cache = Cache()
    }
}

/**
 * Each read calls into the library again.
 */
val pluralRuleIndexByLocale: Map<String, Int> get() = ComposeResourceInternals.ruleIndexByLocale()

fun createPluralRuleSet(index: Int): PluralRuleSet = ComposeResourceInternals.ruleSet(index)

/** The plural text of [item] for [quantity], with [args] in place. */
suspend fun loadPluralText(item: Any?, quantity: Int, vararg args: Any): String =
    formatQuantityAsync(item as PluralResourceItem, quantity, args)

/** A string resource's text for the default locale. */
suspend fun loadText(resource: Any?): String =
    getString(ComposeResourceInternals.environment(Locale.getDefault()), resource as StringResource)

/** The time words that are no plural. */
object TimeStrings {
    // Built on first access, then shared.
    @JvmField
    val justNow: Lazy<StringResource> = lazy { stringResourceAt("time_strings", "time_just_now", 45, 33) }
}

object DateStrings {
    @JvmField
    val yesterday: Lazy<StringResource> = lazy { stringResourceAt("time_strings", "date_yesterday", 10, 34) }
}
