package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.RegionQualifier;
import org.jetbrains.compose.resources.ResourceEnvironment;
import org.jetbrains.compose.resources.ResourceReaderKt;
import org.jetbrains.compose.resources.ThemeQualifier;
import org.jetbrains.compose.resources.plural.CLDRPluralRuleListsKt;
import org.jetbrains.compose.resources.plural.PluralCategory;
import org.jetbrains.compose.resources.plural.PluralRule;

/**
 * The parts of components-resources that its plural strings run on and that the library keeps
 * internal to Kotlin (Java sees them): the CLDR plural rules by locale, its resource reader, and a resource environment
 * for a locale that needs no screen.
 */
public final class ComposeResourceInternals {
    private ComposeResourceInternals() {
    }

    /**
     * The value for a locale is the index that ruleSet takes.
     */
    public static Map<String, Integer> ruleIndexByLocale() {
        return CLDRPluralRuleListsKt.getCldrPluralRuleListIndexByLocale();
    }

    /** The CLDR rule list [index], each rule matched by the library's own condition. */
    public static PluralRuleSet ruleSet(int index) {
        // An index outside the CLDR lists throws ArrayIndexOutOfBoundsException.
        List<QuantityRule> rules = new ArrayList<>();
        for (Pair<PluralCategory, String> entry : CLDRPluralRuleListsKt.getCldrPluralRuleLists()[index]) {
            PluralRule rule = new PluralRule(entry.getFirst(), entry.getSecond());
            // QuantityCategory needs a constant for every PluralCategory name, or valueOf throws
            // IllegalArgumentException.
            rules.add(new QuantityRule(QuantityCategory.valueOf(entry.getFirst().name()), rule::appliesTo));
        }
        return new PluralRuleSet(rules);
    }

    /**
     * A suspend function called from Java: it returns the bytes, or COROUTINE_SUSPENDED and hands
     * the bytes to continuation later.
     */
    public static Object readPart(String path, long offset, long size, Continuation<? super byte[]> continuation) {
        return ResourceReaderKt.getDefaultResourceReader().readPart(path, offset, size, continuation);
    }

    public static ResourceEnvironment environment(Locale locale) {
        // Theme and density are fixed; only the locale varies.
        return new ResourceEnvironment(new LanguageQualifier(locale.getLanguage()), new RegionQualifier(locale.getCountry()),
                ThemeQualifier.LIGHT, DensityQualifier.MDPI);
    }
}
