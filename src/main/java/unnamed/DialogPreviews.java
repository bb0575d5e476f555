/*
 * Collects Compose preview bodies for dialogs, texts, a snackbar and lists of items. Each body is
 * a static method taking the composer and a changed bitmask: it emits content only when
 * shouldExecute accepts the low two bits, and otherwise calls skipToGroupEnd so the composer keeps
 * what it emitted before. The static initializer wraps eight of these bodies in ComposableLambda
 * fields. The dialogWith methods build sample ItemSpec lists and pass them to ItemLists.show; the
 * items and notifications pairs differ only in the boolean given to each item.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;

public abstract class DialogPreviews {
    /**
     * Each of these eight fields holds a ComposableLambda built once during class initialization
     * from a fixed integer key, false, and a reference to the preview method with the matching
     * name, so every caller shares the same instance.
     */
    public static final ComposableLambda DIALOG_PREVIEW;
    public static final ComposableLambda CUSTOM_DIALOG_PREVIEW;
    public static final ComposableLambda TEXT_ROW_PREVIEW;
    public static final ComposableLambda TWO_TEXTS_PREVIEW;
    public static final ComposableLambda SINGLE_TEXT_PREVIEW;
    public static final ComposableLambda TITLE_TEXT_PREVIEW;
    public static final ComposableLambda SUBTITLE_PREVIEW;
    public static final ComposableLambda SNACKBAR_PREVIEW;

    static {
        // The cast fixes the method reference to a Function2 of Composer and Integer returning
        // Unit before it is handed to ComposableLambda.
        Function2 dialogContent = (Function2<Composer, Integer, Unit>) DialogPreviews::dialogPreview;
        DIALOG_PREVIEW = new ComposableLambda(2069485681, false, dialogContent);
        Function2 customDialogContent = (Function2<Composer, Integer, Unit>) DialogPreviews::customDialogPreview;
        CUSTOM_DIALOG_PREVIEW = new ComposableLambda(-1761034804, false, customDialogContent);
        Function2 textRowContent = (Function2<Composer, Integer, Unit>) DialogPreviews::textRowPreview;
        TEXT_ROW_PREVIEW = new ComposableLambda(600661552, false, textRowContent);
        Function2 twoTextsContent = (Function2<Composer, Integer, Unit>) DialogPreviews::twoTextsPreview;
        TWO_TEXTS_PREVIEW = new ComposableLambda(-151869962, false, twoTextsContent);
        Function2 singleTextContent = (Function2<Composer, Integer, Unit>) DialogPreviews::singleTextPreview;
        SINGLE_TEXT_PREVIEW = new ComposableLambda(2085585005, false, singleTextContent);
        Function2 titleTextContent = (Function2<Composer, Integer, Unit>) DialogPreviews::titleTextPreview;
        TITLE_TEXT_PREVIEW = new ComposableLambda(1071496768, false, titleTextContent);
        Function2 subtitleContent = (Function2<Composer, Integer, Unit>) DialogPreviews::subtitlePreview;
        SUBTITLE_PREVIEW = new ComposableLambda(854292462, false, subtitleContent);
        Function2 snackbarContent = (Function2<Composer, Integer, Unit>) DialogPreviews::snackbarPreview;
        SNACKBAR_PREVIEW = new ComposableLambda(-1102205382, false, snackbarContent);
        // These bodies are built but not wrapped in a lambda
        Function2 dialogWithItemsContent = (Function2<Composer, Integer, Unit>) DialogPreviews::dialogWithItemsPreview;
        Function2 dialogWithFilteredErrorsContent = (Function2<Composer, Integer, Unit>) DialogPreviews::dialogWithFilteredErrorsPreview;
        Function2 dialogWithNotificationsContent = (Function2<Composer, Integer, Unit>) DialogPreviews::dialogWithNotificationsPreview;
        Function2 dialogWithCustomNotificationContent = (Function2<Composer, Integer, Unit>) DialogPreviews::dialogWithCustomNotificationPreview;
        Function2 dialogWithCustomErrorsContent = (Function2<Composer, Integer, Unit>) DialogPreviews::dialogWithCustomErrorsPreview;
        Function2 dialogWithDismissableErrorsContent = (Function2<Composer, Integer, Unit>) DialogPreviews::dialogWithDismissableErrorsPreview;
        Function2 dialogWithDismissableNotificationsContent = (Function2<Composer, Integer, Unit>) DialogPreviews::dialogWithDismissableNotificationsPreview;
        Function2 dialogWithDismissableItemsContent = (Function2<Composer, Integer, Unit>) DialogPreviews::dialogWithDismissableItemsPreview;
    }

    /**
     * Always throws, so the Unit return is never reached: NOT_DISMISSABLE raises
     * IllegalStateException and any other DismissRequest falls to NoWhenBranchMatchedException;
     * dialogPreview passes this as its dismiss callback, so a dismiss request there ends in an
     * exception.
     */
    public static final Unit onDismissRequest(DismissRequest request) {
        if (request.equals(DismissRequest.NOT_DISMISSABLE)) {
            throw new IllegalStateException("Not dismissable");
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final Unit dialogPreview(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // shouldExecute gets changed & 1 and whether the low two bits differ from 2; e.g. changed
        // = 2 gives 0 and false, changed = 3 gives 1 and true, and when it declines the else
        // branch skips the whole body.
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = ModifierCompanion.INSTANCE.then(PreviewModifier.INSTANCE);
            AlertCircuit alertCircuit = new AlertCircuit(0);
            // The callback lives in the composer's remembered slot: on first composition the slot
            // reads RememberSentinel.EMPTY, so the method reference is created and stored, and
            // later passes read back that same instance instead of making a new function.
            Object it = composerImpl.rememberedValue();
            if (it == RememberSentinel.EMPTY) {
                it = (Function1<DismissRequest, Unit>) DialogPreviews::onDismissRequest;
                composerImpl.updateRememberedValue(it);
            }
            // Renders alertCircuit through RenderSubCircuit with the remembered dismiss callback
            // and the preview modifier built above.
            CircuitPanelKt.RenderSubCircuit(alertCircuit, (Function1) it, modifier, null, null, null, composerImpl, 432, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit customDialogPreview(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = ModifierCompanion.INSTANCE.then(PreviewModifier.INSTANCE);
            SampleScreen screen = SampleScreen.INSTANCE;
            // Reading SampleCircuits.INSTANCE initializes that class, if it is not yet, before
            // SampleActions.CUSTOM_DIALOG is read on the next line.
            SampleCircuits.INSTANCE.getClass();
            // Unlike dialogPreview, this passes a fixed SampleScreen and the shared CUSTOM_DIALOG
            // action instead of a remembered callback.
            CircuitPanelKt.RenderSubCircuit(screen, SampleActions.CUSTOM_DIALOG, modifier, null, null, null, composerImpl, 390, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit textRowPreview(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The Row is built by hand: 16 of padding around it, and a measure policy that spaces
            // children 8 apart and centers them vertically.
            Modifier paddingModifier = PaddingModifiers.padding(ModifierCompanion.INSTANCE, 16.0F);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(8.0F), Alignment.Companion.getCenterVertically(), composerImpl, 6);
            // Long.hashCode turns compoundKeyHash into the int that is written to the node below.
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, paddingModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNodeOps.constructor;
            // Node setup keeps this order: start the reusable node, create or reuse it, write
            // measure policy, composition locals, key hash, init and modifier through Updater,
            // emit the two Text children, then end(true) closes the node opened here.
            composerImpl.startReusableNode();
            // When the composer is inserting, the node is built from the factory; otherwise the
            // existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, measurePolicy, ComposeUiNodeOps.setMeasurePolicy);
            Updater.set(composerImpl, localValues, ComposeUiNodeOps.setCompositionLocals);
            Updater.set((Composer) composerImpl, (Object) Integer.valueOf(compositeKeyHash), ComposeUiNodeOps.setCompositeKeyHash);
            Updater.init(composerImpl, ComposeUiNodeOps.initNode);
            Updater.set(composerImpl, modifier, ComposeUiNodeOps.setModifier);
            // Title text: Strings.rowTitle is resolved through the composer and drawn with
            // FontWeights.HEADING, while the body call below passes null for the weight.
            TextKt.Text(StringResourcesKt.stringResource((StringResource) Strings.rowTitle.getValue(), composerImpl, 0), null, 0L, 0L, null, FontWeights.HEADING, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composerImpl, 1572864, 0, 262078);
            // Body text, emitted after the title inside the same Row.
            TextKt.Text(StringResourcesKt.stringResource((StringResource) Strings.rowText.getValue(), composerImpl, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composerImpl, 0, 0, 262142);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit twoTextsPreview(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The lazy Strings.repeatedText holder is read into one local and resolved twice, so
            // both Text calls show the same string, each in the heading weight.
            LazyValue value = Strings.repeatedText;
            String string1 = StringResourcesKt.stringResource((StringResource) value.getValue(), composerImpl, 0);
            FontWeight heading = FontWeights.HEADING;
            TextKt.Text(string1, null, 0L, 0L, null, heading, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1572864, 0,
                    262078);
            TextKt.Text(StringResourcesKt.stringResource((StringResource) value.getValue(), composerImpl, 0), null, 0L, 0L, null, heading, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 1572864, 0, 262078);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit singleTextPreview(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Draws Strings.singleText alone in the heading weight, with no surrounding layout.
            TextKt.Text(StringResourcesKt.stringResource((StringResource) Strings.singleText.getValue(), composerImpl, 0), null, 0L, 0L, null, FontWeights.HEADING, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composerImpl, 1572864, 0, 262078);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit titleTextPreview(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Same shape as singleTextPreview, but the string comes from ErrorStrings.titleText.
            TextKt.Text(StringResourcesKt.stringResource((StringResource) ErrorStrings.titleText.getValue(), composerImpl, 0), null, 0L, 0L, null, FontWeights.HEADING, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composerImpl, 1572864, 0, 262078);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit subtitlePreview(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Same shape again with ErrorStrings.subtitleText, and like the title it uses
            // FontWeights.HEADING.
            TextKt.Text(StringResourcesKt.stringResource((StringResource) ErrorStrings.subtitleText.getValue(), composerImpl, 0), null, 0L, 0L, null, FontWeights.HEADING, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composerImpl, 1572864, 0, 262078);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit snackbarPreview(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Shows the item from SnackbarSamples.sample() through AppSnackbar.show with this
            // composer; the other arguments are fixed values.
            AppSnackbar.show(0, 14, 0L, SnackbarSamples.sample(), composerImpl, null, null);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit dialogWithItemsPreview(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Two items of different kinds share the size from Dimensions.of(22) and pass false;
            // dialogWithDismissableItemsPreview builds the same list with true.
            SmallIconItem smallIconItem = new SmallIconItem(Dimensions.of(22), false);
            LargeIconItem largeIconItem = new LargeIconItem(Dimensions.of(22), false);
            ItemLists.show(CollectionsKt.listOf(new ItemSpec[]{smallIconItem, largeIconItem}), null, composerImpl, 0, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit dialogWithFilteredErrorsPreview(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Two passes: first drop every ExcludedErrorId, then wrap each remaining id in an
            // ErrorIdItem with false; e.g. five ids of which one is an ExcludedErrorId give four
            // items in their original order.
            List<ErrorId> all = ErrorIdSource.all();
            ArrayList<ErrorId> filtered = new ArrayList<>();
            for (ErrorId errorId : all) {
                if (!(errorId instanceof ExcludedErrorId)) {
                    filtered.add(errorId);
                }
            }
            // filtered is a Collection, so collectionSizeOrDefault returns its size and the
            // ArrayList is sized exactly; the 10 applies only to an iterable that is not a
            // collection.
            ArrayList<ItemSpec> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
            for (ErrorId errorId : filtered) {
                items.add(new ErrorIdItem(errorId, false));
            }
            ItemLists.show(items, null, composerImpl, 0, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit dialogWithNotificationsPreview(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Every AlertSample from SampleAlerts.all() becomes an AlertItem with false, in source
            // order; an empty sample list hands an empty list to ItemLists.show.
            List<AlertSample> all = SampleAlerts.all();
            ArrayList<ItemSpec> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(all, 10));
            for (AlertSample alertSample : all) {
                items.add(new AlertItem(alertSample, false));
            }
            ItemLists.show(items, null, composerImpl, 0, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit dialogWithCustomNotificationPreview(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Collections.singletonList gives a fixed-size list holding only the AlertItem for
            // SampleItems.CUSTOM_ALERT.
            ItemLists.show(Collections.singletonList(new AlertItem(SampleItems.CUSTOM_ALERT, false)), null, composerImpl, 0, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit dialogWithCustomErrorsPreview(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Three CustomErrorItem values share one id string but use different constructors: the
            // first passes 6 and no text, the second a title and a description, the third 4 and a
            // title only.
            CustomErrorItem defaultTexts = new CustomErrorItem("CUSTOM_ERROR_ID", 6, null);
            CustomErrorItem titleAndDescription = new CustomErrorItem("CUSTOM_ERROR_ID", "My title", "My description");
            CustomErrorItem titleOnly = new CustomErrorItem("CUSTOM_ERROR_ID", 4, "My title");
            ItemLists.show(CollectionsKt.listOf(new CustomErrorItem[]{defaultTexts, titleAndDescription, titleOnly}), null, composerImpl, 0, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit dialogWithDismissableErrorsPreview(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            List<ErrorId> all = ErrorIdSource.all();
            // Unlike dialogWithFilteredErrorsPreview, no ExcludedErrorId filter runs here: every
            // id from ErrorIdSource.all() becomes an ErrorIdItem with true.
            ArrayList<ItemSpec> errors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(all, 10));
            for (ErrorId errorId : all) {
                errors.add(new ErrorIdItem(errorId, true));
            }
            ItemLists.show(errors, null, composerImpl, 0, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit dialogWithDismissableNotificationsPreview(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            List<AlertSample> all = SampleAlerts.all();
            // Same mapping as dialogWithNotificationsPreview, only with true for each AlertItem.
            ArrayList<ItemSpec> alerts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(all, 10));
            for (AlertSample alertSample : all) {
                alerts.add(new AlertItem(alertSample, true));
            }
            ItemLists.show(alerts, null, composerImpl, 0, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit dialogWithDismissableItemsPreview(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Same two items as dialogWithItemsPreview, with true instead of false.
            SmallIconItem smallIconItem = new SmallIconItem(Dimensions.of(22), true);
            LargeIconItem largeIconItem = new LargeIconItem(Dimensions.of(22), true);
            ItemLists.show(CollectionsKt.listOf(new ItemSpec[]{smallIconItem, largeIconItem}), null, composerImpl, 0, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
