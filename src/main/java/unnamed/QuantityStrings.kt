/*
 * Picks the plural variant of a string for a quantity and fills in its arguments, either from a
 * composable that remembers the text or from a suspend call using DefaultResourceLoader. Both
 * paths turn the args into strings and then go through formatQuantityInternal, resolvePlural and
 * formatWithArgs.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

fun emptyString(): String = ""

@Composable
fun formatQuantity(item: PluralResourceItem, quantity: Int, args: Array<out Any>): String {
    val loader = LocalResourceLoader.current
    // Arguments become strings here, so formatWithArgs sees only their toString results.
    val total = args.mapTo(ArrayList(args.size)) { it.toString() }
    // Fallback text provider; remembered but not handed to the loader below
    remember<() -> String> { ::emptyString }
    return rememberLoadedText(item, quantity, total) { context: ResourceContext ->
        formatQuantityInternal(item, quantity, total, loader, context)
    }.value
}

suspend fun formatQuantityAsync(
    item: PluralResourceItem,
    quantity: Int,
    args: Array<out Any>,
): String = formatQuantityInternal(
    item,
    quantity,
    args.mapTo(ArrayList(args.size)) { it.toString() },
    DefaultResourceLoader,
    resourceContextProvider()
)

suspend fun formatQuantityInternal(
    item: PluralResourceItem,
    quantity: Int,
    total: ArrayList<String>,
    loader: ResourceLoader,
    context: ResourceContext,
): String {
    return formatWithArgs(
        resolvePlural(item, quantity, loader, context),
        total,
    )
}

suspend fun resolvePlural(
    item: PluralResourceItem,
    quantity: Int,
    loader: ResourceLoader,
    context: ResourceContext,
): String {
    val quantityStrings = loadPluralEntry(selectVariant(item, context), loader)
    val language = context.language
    val region = context.region
    // Prefer the language_region rules, then the language rules, else the default rules
    var localeKey: String? = language.code + "_" + region.code
    val indexByLocale = pluralRuleIndexByLocale
    if (!indexByLocale.containsKey(localeKey)) {
        localeKey = if (indexByLocale.containsKey(language.code)) language.code else null
    }
    val selector = if (localeKey == null) {
        PluralRuleSet.defaultRules
    } else {
        val index = indexByLocale[localeKey]!!
        PluralRuleSet.cache.getOrLoad(index) { createPluralRuleSet(index) }
    }
    // Rules are tried in order and the first matching one wins; if none match, first throws
    // NoSuchElementException.
    val category = selector.rules.first { it.condition.matches(quantity) }.category
    // A missing category falls back to OTHER; if both are missing, error throws
    // IllegalStateException.
    return quantityStrings.items[category]
        ?: quantityStrings.items[QuantityCategory.OTHER]
        ?: error("Quantity string ID=`${item.id}` does not have the pluralization $category for quantity $quantity!")
}
