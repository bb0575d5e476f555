/*
 * Defines six composable lambdas for a device list screen. Three are column headers that each draw
 * one line of text, one is a text preview, one delegates to a placeholder renderer, and one takes
 * a Modifier and draws nothing. Each static field wraps one method below in a ComposableLambda,
 * created once when the class loads. Every method follows the same steps: fold the change state of
 * its parameter into the change mask, ask the composer whether to run, then either emit UI or skip
 * to the group end, and return Unit.
 */
package unnamed;

import java.util.List;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public abstract class DeviceListComposablesKt {

    public static final ComposableLambda composableDeviceListTitle;
    public static final ComposableLambda composableNewDevicesTitle;
    public static final ComposableLambda composableServerIconTitle;
    public static final ComposableLambda composableConnectionIcon;
    public static final ComposableLambda composableStatusPreview;
    public static final ComposableLambda composableEmptyPreview;

    static {
        // Each wrapper gets its own distinct integer key and a method reference whose parameters
        // match its Function type: three take a ColumnScope receiver, one takes a Modifier, and
        // two take no receiver.
        composableDeviceListTitle = new ComposableLambda(929194932, false, (Function3<ColumnScope, Composer, Integer, Unit>) DeviceListComposablesKt::StatusHeader);
        composableNewDevicesTitle = new ComposableLambda(-1944088817, false, (Function3<ColumnScope, Composer, Integer, Unit>) DeviceListComposablesKt::NewDevicesHeader);
        // Go by the references here, not the field names: composableServerIconTitle runs
        // PreviewBox, which draws nothing, and composableConnectionIcon on the next line runs
        // ServerStatusHeader.
        composableServerIconTitle = new ComposableLambda(-579213057, false, (Function3<Modifier, Composer, Integer, Unit>) DeviceListComposablesKt::PreviewBox);
        composableConnectionIcon = new ComposableLambda(-248531103, false, (Function3<ColumnScope, Composer, Integer, Unit>) DeviceListComposablesKt::ServerStatusHeader);
        composableStatusPreview = new ComposableLambda(-38426752, false, (Function2<Composer, Integer, Unit>) DeviceListComposablesKt::StatusPreview);
        composableEmptyPreview = new ComposableLambda(-665586173, false, (Function2<Composer, Integer, Unit>) DeviceListComposablesKt::EmptyPreview);
    }

    /**
     * Header that shows the localized status title in the theme's labelLarge style, capped at 960
     * width, weighted in its column, and given 16 as the fourth padding value.
     */
    public static final Unit StatusHeader(ColumnScope columnScope, Composer composer, int index) {
        // The 4 and 2 bits record whether columnScope changed. When neither is set, the caller
        // left it undetermined, so the composer compares it with the last composition. Example:
        // index 0 with an unchanged scope becomes 2.
        if ((index & 6) == 0) {
            index |= composer.changed(columnScope) ? 4 : 2;
        }
        // the body is skipped when the inputs are unchanged and nothing forces it to run
        if (((ComposerImpl) composer).shouldExecute(index & 1, (index & 19) != 18)) {
            List layoutList = WidthClass.getEntries();
            // The chain order is width bounds, then column weight, then padding, and each later
            // modifier wraps the earlier one; reordering them changes the layout.
            Modifier modifier = SizeModifiers.widthRange(ModifierCompanion.INSTANCE, 0.0f, 960.0f, 1);
            // The weight comes from the ColumnScope receiver, so this header only works when it is
            // invoked inside a column.
            Modifier weightedModifier = ColumnWeights.weight(columnScope, modifier, 7);
            Modifier modifierPadding = PaddingModifiers.padding(weightedModifier, 0.0f, 0.0f, 0.0f, 16.0f, 7);
            // The string is resolved through the composer, so the text follows the resource value
            // for the current environment.
            String title = StringResourcesKt.stringResource((StringResource) AppStrings.statusHeaderText.getValue(), (ComposerImpl) composer, 0);
            // The text style is read at this point from the ThemeLocals.THEME composition local in
            // the composer's current local map.
            TextKt.Text(
                    title,
                    modifierPadding,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    ((ThemeValues) CompositionLocals.read(((ComposerImpl) composer).getCurrentCompositionLocalMap(), ThemeLocals.THEME)).typography.labelLarge,
                    (ComposerImpl) composer,
                    0,
                    0,
                    131068);
        } else {
            // Reached when the composer reports there is no need to run; the group emitted earlier
            // is kept instead of emitting new UI.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same width, weight and padding chain as StatusHeader, but the text is the fixed English
     * literal New devices rather than a string resource.
     */
    public static final Unit NewDevicesHeader(ColumnScope columnScope, Composer composer, int index) {
        if ((index & 6) == 0) {
            index |= composer.changed(columnScope) ? 4 : 2;
        }
        if (((ComposerImpl) composer).shouldExecute(index & 1, (index & 19) != 18)) {
            List layoutList = WidthClass.getEntries();
            Modifier modifier = SizeModifiers.widthRange(ModifierCompanion.INSTANCE, 0.0f, 960.0f, 1);
            Modifier weightedModifier = ColumnWeights.weight(columnScope, modifier, 7);
            Modifier modifierPadding = PaddingModifiers.padding(weightedModifier, 0.0f, 0.0f, 0.0f, 16.0f, 7);
            TextKt.Text(
                    "New devices",
                    modifierPadding,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    ((ThemeValues) CompositionLocals.read(((ComposerImpl) composer).getCurrentCompositionLocalMap(), ThemeLocals.THEME)).typography.labelLarge,
                    (ComposerImpl) composer,
                    6,
                    0,
                    131068);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits no UI in either branch. There is no changed() check for the modifier, so the skip test
     * uses mask 17 against 16 and leaves the second bit alone.
     */
    public static final Unit PreviewBox(Modifier modifier, Composer composer, int index) {
        if (!((ComposerImpl) composer).shouldExecute(index & 1, (index & 17) != 16)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same modifier chain as the other headers, with the server status string. No style is passed
     * here, unlike in the other two headers.
     */
    public static final Unit ServerStatusHeader(ColumnScope columnScope, Composer composer, int index) {
        if ((index & 6) == 0) {
            index |= composer.changed(columnScope) ? 4 : 2;
        }
        if (((ComposerImpl) composer).shouldExecute(index & 1, (index & 19) != 18)) {
            List layoutList = WidthClass.getEntries();
            Modifier modifier = SizeModifiers.widthRange(ModifierCompanion.INSTANCE, 0.0f, 960.0f, 1);
            Modifier weightedModifier = ColumnWeights.weight(columnScope, modifier, 7);
            Modifier modifierPadding = PaddingModifiers.padding(weightedModifier, 0.0f, 0.0f, 0.0f, 16.0f, 7);
            TextKt.Text(
                    StringResourcesKt.stringResource((StringResource) AppStrings.serverStatusHeaderText.getValue(), (ComposerImpl) composer, 0),
                    modifierPadding,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    (ComposerImpl) composer,
                    0,
                    0,
                    262140);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * With no receiver to check, the skip test only masks bits 3 against 2 alongside the force
     * bit.
     */
    public static final Unit StatusPreview(Composer composer, int $changed) {
        if (((ComposerImpl) composer).shouldExecute($changed & 1, ($changed & 3) != 2)) {
            TextKt.Text(
                    StringResourcesKt.stringResource((StringResource) AppStrings.statusPreviewText.getValue(), (ComposerImpl) composer, 0),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    (ComposerImpl) composer,
                    0,
                    0,
                    262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * All drawing is delegated to PreviewPlaceholder.render with fixed arguments and no modifier.
     */
    public static final Unit EmptyPreview(Composer composer, int $changed) {
        if (((ComposerImpl) composer).shouldExecute($changed & 1, ($changed & 3) != 2)) {
            PreviewPlaceholder.render(0, 3, (ComposerImpl) composer, null, null);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
