/*
 * Renders a Compose screen of audio configurations split into an input and an output direction,
 * and turns user actions into events sent through callbacks. audioConfigsSection draws a full-size
 * box with a top app bar whose content is audioContentScreen; that animates between item states
 * and hands each to audioPairRow. audioPairRow shows a message, a loading view or two
 * audioConfigCard instances, one per ChannelMode. Each card's scrollable body goes through
 * audioDirectionCard and audioStatusContent down to audioConfigList and configItemList, whose rows
 * open a dropdown menu kept in a remembered MutableState. The functions with restart groups
 * register an update* lambda so the runtime can call them again with the same arguments and the
 * force bit set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;

/**
 * Holds only static composable functions and the small event helpers their lambdas call; nothing
 * here keeps per-instance state, and the only static state used is the two icon cache fields read
 * in configActionIcon.
 */
public abstract class AudioConfigScreens {
    /**
     * Top-level entry for the section: a box that fills its parent and holds a top app bar titled
     * "Audio configs". Bits 1–3 of changed describe audioItem and bits 4–6 describe modifier. Bit
     * 0 forces execution. Bit 1 of defaults means the caller left modifier out.
     */
    public static final void audioConfigsSection(AudioItem audioItem, Modifier modifier, Composer composer, int changed, int defaults) {
        // Opens a restart group so that this call can later be re-run by itself through the block
        // stored at the end of the method.
        Composer current = ((ComposerImpl) composer).startRestartGroup(1480019162);
        int dirty;
        // When the caller sent no state for audioItem (bits 1–2 both zero), the composer compares
        // it with the value from the last composition. It records 4 if it differs and 2 if it is
        // the same, so later checks can read "changed" as (dirty & 0xe) == 4.
        if ((changed & 6) == 0) {
            int itemFlag;
            if (current.changed(audioItem)) {
                itemFlag = 4;
            } else {
                itemFlag = 2;
            }
            dirty = changed | itemFlag;
        } else {
            dirty = changed;
        }
        int modifierDefault;
        if ((modifierDefault = defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            int modifierFlag;
            if (current.changed(modifier)) {
                modifierFlag = 32;
            } else {
                modifierFlag = 16;
            }
            dirty |= modifierFlag;
        }
        boolean mayRun;
        // 0x13 keeps the force bit plus one bit from each of the two parameter slots. For example,
        // audioItem unchanged (2) and modifier unchanged (16) give 18, so mayRun is false.
        // shouldExecute can then skip the body unless bit 0 asks for a forced run.
        if ((dirty & 0x13) != 18) {
            mayRun = true;
        } else {
            mayRun = false;
        }
        ComposerImpl impl;
        // On skip, skipToGroupEnd keeps the previous content of this group in place; on execute,
        // the whole box and app bar are emitted again.
        if ((impl = (ComposerImpl) current).shouldExecute(dirty & 1, mayRun)) {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            // The caller's modifier comes first and fillMaxSize is chained after it, so size
            // limits set by the caller still bound the filled size.
            Modifier boxModifier = modifier.then(SizeModifiers.fillMaxSize);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(current, boxModifier);
            Function0 constructor = ComposeUiNodeOps.constructor;
            // The node set-up below repeats in every layout of this class. A new node is created
            // when the composer is inserting (first composition at this position), otherwise the
            // existing node is reused. Then measure policy, composition locals, key hash, init and
            // modifier are applied in that order. The node stays open until the matching
            // end(true).
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(current, boxPolicy, ComposeUiNodeOps.setMeasurePolicy);
            Updater.set(current, localMap, ComposeUiNodeOps.setCompositionLocals);
            Updater.set(current, (Object) Integer.valueOf(hashCode), ComposeUiNodeOps.setCompositeKeyHash);
            Updater.init(current, ComposeUiNodeOps.initNode);
            Updater.set(current, materialized, ComposeUiNodeOps.setModifier);
            String title = "Audio configs";
            // The navigation callback is stored in the slot table so the app bar gets the same
            // function object across recompositions. It is rebuilt only when audioItem was found
            // different (dirty bits equal 4) or the slot is still empty.
            Object onNavigate = impl.rememberedValue();
            if (((dirty & 0xe) == 4 ? 1 : 0) != 0 || onNavigate == RememberSentinel.EMPTY) {
                impl.updateRememberedValue(onNavigate = (Function0<Unit>) () -> onTopBarNavigation(audioItem));
            }
            // The content slot receives the scaffold padding and passes it, together with the same
            // audioItem, to audioContentScreen, which applies it as padding around the body.
            AppBarKt.TopAppBar(title, (Function0) onNavigate, null, null, null,
                    ComposableLambdas.composableLambda(1350904422,
                    (Function3<PaddingValues, Composer, Integer, Unit>) (padding, lambdaComposer, lambdaChanged) -> audioContentScreen(audioItem, padding, lambdaComposer, lambdaChanged),
                    current), current, 196614, 28);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate;
        // endRestartGroup returns a scope only when something read during this run can invalidate
        // it. The stored block then calls updateAudioConfigsSection with the original flags, which
        // adds the force bit.
        if ((scopeUpdate = impl.endRestartGroup()) != null) {
            final Modifier finalModifier = modifier;
            scopeUpdate.block = (Function2<Composer, Integer, Unit>) (scopeComposer, scopeChanged) -> updateAudioConfigsSection(audioItem, finalModifier, changed, defaults, scopeComposer, scopeChanged);
            return;
        }
    }

    /**
     * Draws one direction's card. A header row has a title column on the left and a tooltip action
     * plus an "Add" button on the right. Below it a weighted column holds a Card with the list of
     * configurations for channelMode. Parameter slots in changed are channelMode (bits 1–3), item
     * (4–6), onEvent (7–9) and modifier (10–12). Bit 3 of defaults marks an omitted modifier.
     */
    public static final void audioConfigCard(ChannelMode channelMode, AudioDirectionItem item, Function1 onEvent, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer current = ((ComposerImpl) composer).startRestartGroup(342672022);
        int dirty;
        if ((changed & 6) == 0) {
            // The enum is compared by ordinal, an int, so switching between Input (0) and Output
            // (1) is what counts as a change for this slot.
            int ordinal = channelMode.ordinal();
            int modeFlag;
            if (current.changed(ordinal)) {
                modeFlag = 4;
            } else {
                modeFlag = 2;
            }
            dirty = changed | modeFlag;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            int itemFlag;
            if (current.changed(item)) {
                itemFlag = 32;
            } else {
                itemFlag = 16;
            }
            dirty |= itemFlag;
        }
        if ((changed & 0x180) == 0) {
            int eventFlag;
            // Lambdas are compared with changedInstance, which goes by identity. A newly allocated
            // onEvent therefore counts as changed even if it behaves the same.
            if (current.changedInstance(onEvent)) {
                eventFlag = 256;
            } else {
                eventFlag = 128;
            }
            dirty |= eventFlag;
        }
        int modifierDefault;
        if ((modifierDefault = defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            int modifierFlag;
            if (current.changed(modifier)) {
                modifierFlag = 2048;
            } else {
                modifierFlag = 1024;
            }
            dirty |= modifierFlag;
        }
        boolean mayRun;
        // 0x493 keeps the force bit and the low bit of each of the four slots. The value 1170 (2 +
        // 16 + 128 + 1024) means every parameter was found unchanged with no forced run, and only
        // then may the body be skipped.
        if ((dirty & 0x493) != 1170) {
            mayRun = true;
        } else {
            mayRun = false;
        }
        ComposerImpl impl;
        if ((impl = (ComposerImpl) current).shouldExecute(dirty & 1, mayRun)) {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            Alignment.Horizontal start;
            // The outer column spaces its children 16 apart and aligns them at the start. start is
            // kept in a variable because the title column and the list column reuse the same
            // alignment.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(16.0F), start = Alignment.Companion.getStart(), current, 6);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(current, modifier);
            Function0 constructor = ComposeUiNodeOps.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy;
            Updater.set(current, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNodeOps.setCompositionLocals;
            Updater.set(current, localMap, setLocalMap);
            Integer hash = hashCode;
            Function2 setCompositeKeyHash = ComposeUiNodeOps.setCompositeKeyHash;
            Updater.set(current, (Object) hash, setCompositeKeyHash);
            Function1 initNode = ComposeUiNodeOps.initNode;
            Updater.init(current, initNode);
            Function2 setModifier = ComposeUiNodeOps.setModifier;
            Updater.set(current, materialized, setModifier);
            // The plain modifier is reused as the starting point for the header row, the list
            // column and the Card's modifier chain below.
            Modifier base = ModifierCompanion.INSTANCE;
            // Header row: title column on the left, actions on the right
            Alignment.Vertical top;
            // Header row with start arrangement and top alignment; top is kept and later reused
            // for the actions row's alignment argument.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), top = Alignment.Companion.getTop(), current, 0);
            int headerHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap headerLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(current, base);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(current, headerPolicy, setMeasurePolicy);
            Updater.set(current, headerLocalMap, setLocalMap);
            NodeUpdates.setKeyHashAndInit(headerHash, current, setCompositeKeyHash, current, initNode);
            WeightElement titleWeight = RowNodes.setModifierAndWeight(current, headerModifier, setModifier, 1.0F, true);
            Arrangement.HorizontalOrVertical titleSpacing = Arrangements.spacedBy(4.0F);
            int alignFlags = 6;
            // alignFlags (6) is passed as the composer flags for this measure-policy call and is
            // reused for the actions, list and card layouts below.
            MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(titleSpacing, start, current, alignFlags);
            int titleHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap titleLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier titleModifier = ComposedModifierKt.materializeModifier(current, titleWeight);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(current, titlePolicy, setMeasurePolicy);
            Updater.set(current, titleLocalMap, setLocalMap);
            NodeUpdates.setKeyHashAndInit(titleHash, current, setCompositeKeyHash, current, initNode);
            Updater.set(current, titleModifier, setModifier);
            int ordinal;
            // Ordinal 0 (Input) takes the else branch with "Input" and "Used when sending audio";
            // ordinal 1 (Output) shows "Output" and "Used when receiving audio". Any other ordinal
            // throws through WhenErrors. Each branch has its own replace-group key, so switching
            // modes replaces the header texts instead of reusing one branch's slots for the other.
            if ((ordinal = channelMode.ordinal()) != 0) {
                if (ordinal != 1) {
                    throw WhenErrors.noBranchMatched(804590392, impl, false);
                }
                impl.startReplaceGroup(-827338562);
                SettingsHeader.header(6, 2, current, null, "Output");
                TextKt.Text("Used when receiving audio", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, current, 6, 0, 262142);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-827459679);
                SettingsHeader.header(6, 2, current, null, "Input");
                TextKt.Text("Used when sending audio", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, current, 6, 0, 262142);
                impl.end(false);
            }
            impl.end(true);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The actions row is centred vertically within the header row, while its own children
            // use top alignment and are spaced 8 apart.
            VerticalAlignModifier actionsAlign = new VerticalAlignModifier(centerVertically);
            float spacing = 8.0F;
            MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(8.0F), top, current, alignFlags);
            int actionsHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap actionsLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier actionsModifier = ComposedModifierKt.materializeModifier(current, actionsAlign);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(current, actionsPolicy, setMeasurePolicy);
            Updater.set(current, actionsLocalMap, setLocalMap);
            NodeUpdates.setKeyHashAndInit(actionsHash, current, setCompositeKeyHash, current, initNode);
            Updater.set(current, actionsModifier, setModifier);
            impl.startReplaceGroup(2136967869);
            // The tooltip's content lambda renders audioSettingsTopBar, an icon button whose click
            // sends RetryEvent through onEvent.
            Tooltips.tooltipBox(AudioConfigSingletons.topBarTooltip, null, null,
                    ComposableLambdas.composableLambda(-703153052, (Function2<Composer, Integer, Unit>) (lambdaComposer, lambdaChanged) -> audioSettingsTopBar(onEvent, lambdaComposer, lambdaChanged),
                    current), current, 3078, 6);
            impl.end(false);
            int eventChanged;
            // Both tests read the dirty flags built above: 256 in bits 7–9 means onEvent differs,
            // and 4 in bits 1–3 means channelMode differs. Either one forces the remembered "Add"
            // callback to be rebuilt so it never captures an old mode or callback.
            if ((dirty & 0x380) == 256) {
                eventChanged = 1;
            } else {
                eventChanged = 0;
            }
            int modeChanged;
            if ((dirty & 0xe) == 4) {
                modeChanged = 1;
            } else {
                modeChanged = 0;
            }
            Object onAdd = impl.rememberedValue();
            // On first composition the slot holds RememberSentinel.EMPTY, so the callback is
            // created even when neither input changed.
            if ((eventChanged | modeChanged) != 0 || onAdd == RememberSentinel.EMPTY) {
                onAdd = (Function0<Unit>) () -> onDirectionSelected(onEvent, channelMode);
                impl.updateRememberedValue(onAdd);
            }
            // Clicking "Add" runs onDirectionSelected, which sends an AddConfigEvent tagged with
            // this card's channelMode.
            Buttons.labeledButton((Function0) onAdd, "Add", null, false, null, AudioConfigSingletons.addIcon, null, current, 196656, 92);
            // The two ends close the actions row and then the header row, in the reverse of the
            // order they were opened.
            impl.end(true);
            impl.end(true);
            int modeOrdinal;
            AudioConfigsState configsState;
            // The same Input and Output mapping as the header chooses which configuration state
            // the card shows. Here an unknown ordinal throws NoWhenBranchMatchedException
            // directly.
            if ((modeOrdinal = channelMode.ordinal()) != 0) {
                if (modeOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                configsState = item.outputConfigs;
            } else {
                configsState = item.inputConfigs;
            }
            // The list column takes weight 1.0 with fill, so it takes the height left after the
            // header inside the outer column.
            Modifier listModifier = base.then(new WeightElement(1.0F, true));
            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(spacing), start, current, alignFlags);
            int listHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap listLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier listMaterialized = ComposedModifierKt.materializeModifier(current, listModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(current, listPolicy, setMeasurePolicy);
            Updater.set(current, listLocalMap, setLocalMap);
            NodeUpdates.setKeyHashAndInit(listHash, current, setCompositeKeyHash, current, initNode);
            // The Card's modifier chain again uses setModifierAndWeight on the list column's
            // materialized modifier, with weight 1.0 and fill. Its content lambda passes the
            // chosen configsState on to audioDirectionCard.
            Cards.card(base.then(RowNodes.setModifierAndWeight(current, listMaterialized, setModifier, 1.0F, true)), null, null, null, null,
                    ComposableLambdas.composableLambda(-454763213,
                    (Function3<ColumnScope, Composer, Integer, Unit>) (scope, lambdaComposer, lambdaChanged) -> audioDirectionCard(item, channelMode, configsState, onEvent, scope,
                    lambdaComposer, lambdaChanged), current), current, 196608, 30);
            impl.end(true);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate;
        // As in audioConfigsSection, the stored block re-runs this card with the same arguments
        // and the force bit added by updateAudioConfigCard.
        if ((scopeUpdate = impl.endRestartGroup()) != null) {
            final Modifier finalModifier = modifier;
            scopeUpdate.block = (Function2<Composer, Integer, Unit>) (scopeComposer, scopeChanged) -> updateAudioConfigCard(channelMode, item, onEvent, finalModifier, changed, defaults, scopeComposer,
                    scopeChanged);
            return;
        }
    }

    /**
     * Lists the loaded groups: for each entry, a device-status label followed by its configuration
     * rows, with a divider between groups. Slots in changed are loaded (1–3), channelMode (4–6),
     * enabled (7–9) and onEvent (10–12).
     */
    public static final void audioConfigList(AudioConfigsLoaded loaded, ChannelMode channelMode, boolean enabled, Function1 onEvent, Composer composer, int changed) {
        Composer current = ((ComposerImpl) composer).startRestartGroup(944198834);
        int dirty;
        if ((changed & 6) == 0) {
            int loadedFlag;
            // When bit 3 is set, loaded is compared by identity; otherwise it is compared with
            // changed, which goes by equality.
            if ((changed & 8) == 0 ? current.changed(loaded) : current.changedInstance(loaded)) {
                loadedFlag = 4;
            } else {
                loadedFlag = 2;
            }
            dirty = changed | loadedFlag;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            int ordinal = channelMode.ordinal();
            int modeFlag;
            if (current.changed(ordinal)) {
                modeFlag = 32;
            } else {
                modeFlag = 16;
            }
            dirty |= modeFlag;
        }
        if ((changed & 0x180) == 0) {
            int enabledFlag;
            if (current.changed(enabled)) {
                enabledFlag = 256;
            } else {
                enabledFlag = 128;
            }
            dirty |= enabledFlag;
        }
        if ((changed & 0xc00) == 0) {
            int eventFlag;
            if (current.changedInstance(onEvent)) {
                eventFlag = 2048;
            } else {
                eventFlag = 1024;
            }
            dirty |= eventFlag;
        }
        boolean mayRun;
        if ((dirty & 0x493) != 1170) {
            mayRun = true;
        } else {
            mayRun = false;
        }
        ComposerImpl impl;
        if ((impl = (ComposerImpl) current).shouldExecute(dirty & 1, mayRun)) {
            // With no entries the loop body never runs, so nothing is emitted and
            // CollectionsKt.last, which needs a non-empty list, is never reached.
            Iterator iterator = loaded.entries.iterator();
            while (iterator.hasNext()) {
                AudioConfigEntry entry;
                AudioConfigEntry shownEntry = entry = (AudioConfigEntry) iterator.next();
                AudioDeviceStatus status = entry.status;
                // Shifting right by 3 moves the channelMode slot (bits 4–6) into bits 1–3, the
                // slot audioDeviceStatus uses for its first parameter. The mask 0xe drops the
                // force bit. For example, a mode flag of 16 becomes 2, telling the child the mode
                // is unchanged.
                int shifted = dirty >> 3;
                audioDeviceStatus(channelMode, status, current, shifted & 0xe);
                // Flags are passed on so the child can skip comparisons. enabled moves from bits
                // 7–9 to 1–3 (dirty >> 6) and onEvent moves from 10–12 to 7–9 (shifted & 0x380).
                // The configs slot stays zero, so configItemList compares the list itself. For
                // example, onEvent unchanged (1024) becomes 128.
                configItemList(enabled, shownEntry.configs, onEvent, current, dirty >> 6 & 0xe | shifted & 0x380);
                // Divider between groups, but not after the last one
                if (!Intrinsics.areEqual(CollectionsKt.last(loaded.entries), entry)) {
                    impl.startReplaceGroup(-1254960791);
                    Dividers.divider(0.0F, 0, 7, 0L, current, null);
                    impl.end(false);
                    continue;
                }
                // An empty replace group keeps the group structure the same shape as the divider
                // branch, so the composer can tell the two branches apart when an entry moves to
                // or from the last position.
                impl.startReplaceGroup(-1254929078);
                impl.end(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate;
        if ((scopeUpdate = impl.endRestartGroup()) != null) {
            scopeUpdate.block = (Function2<Composer, Integer, Unit>) (scopeComposer, scopeChanged) -> updateAudioConfigList(loaded, channelMode, enabled, onEvent, changed, scopeComposer, scopeChanged);
            return;
        }
    }

    /**
     * Shows one label for a device status: nothing for null, a direction-specific label when the
     * device is present, and fixed labels for not found and archived. Any other status throws.
     */
    public static final void audioDeviceStatus(ChannelMode channelMode, AudioDeviceStatus status, Composer composer, int changed) {
        Composer current = ((ComposerImpl) composer).startRestartGroup(-1559487925);
        int dirty;
        if ((changed & 6) == 0) {
            int ordinal = channelMode.ordinal();
            int modeFlag;
            if (current.changed(ordinal)) {
                modeFlag = 4;
            } else {
                modeFlag = 2;
            }
            dirty = changed | modeFlag;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            int statusFlag;
            // Bit 6 of changed chooses identity comparison for status; otherwise equality is used,
            // matching the rule for loaded in audioConfigList.
            if ((changed & 0x40) == 0 ? current.changed(status) : current.changedInstance(status)) {
                statusFlag = 32;
            } else {
                statusFlag = 16;
            }
            dirty |= statusFlag;
        }
        boolean mayRun;
        if ((dirty & 0x13) != 18) {
            mayRun = true;
        } else {
            mayRun = false;
        }
        ComposerImpl impl;
        if ((impl = (ComposerImpl) current).shouldExecute(dirty & 1, mayRun)) {
            // A null status emits only an empty group, so the status area takes no space but keeps
            // its position in the slot table.
            if (status == null) {
                impl.startReplaceGroup(-43429611);
                impl.end(false);
            } else if (status.equals(DevicePresent.INSTANCE)) {
                impl.startReplaceGroup(-43368293);
                int ordinal;
                if ((ordinal = channelMode.ordinal()) != 0) {
                    if (ordinal != 1) {
                        throw WhenErrors.noBranchMatched(275695687, impl, false);
                    }
                    impl.startReplaceGroup(-43213820);
                    // The flag value 54 puts 6 in both parameter slots. audioInfoLabel then skips
                    // its own comparisons, and since 54 & 0x13 equals 18 it may skip when not
                    // forced. Passing 0 as defaults means the subtitle argument is used as given.
                    audioInfoLabel("Output device", "Play audio to an output device", 54, current, 0);
                    impl.end(false);
                } else {
                    impl.startReplaceGroup(-43327838);
                    audioInfoLabel("Input device", "Record audio from an input device", 54, current, 0);
                    impl.end(false);
                }
                impl.end(false);
            } else if (status.equals(DeviceNotFound.INSTANCE)) {
                impl.startReplaceGroup(-42549118);
                audioInfoLabel("Not found", "Audio devices are unplugged or not available", 54, current, 0);
                impl.end(false);
            } else {
                // Archived is the last known status; reaching here with anything else ends in the
                // WhenErrors exception.
                if (!status.equals(DeviceArchived.INSTANCE)) {
                    throw WhenErrors.noBranchMatched(275693947, impl, false);
                }
                impl.startReplaceGroup(-42421956);
                audioInfoLabel("Archived", "These configs won't be available in the connections", 54, current, 0);
                impl.end(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate;
        if ((scopeUpdate = impl.endRestartGroup()) != null) {
            scopeUpdate.block = (Function2<Composer, Integer, Unit>) (scopeComposer, scopeChanged) -> updateAudioDeviceStatus(channelMode, status, changed, scopeComposer, scopeChanged);
            return;
        }
    }

    /**
     * Emits one list item per configuration row, each built from five composable lambdas: status
     * title, highlight icon, subtitle details, enabled indicator and action buttons. Slots are
     * enabled (1–3), configs (4–6) and onEvent (7–9).
     */
    public static final void configItemList(boolean enabled, List configs, Function1 onEvent, Composer composer, int changed) {
        Composer current = ((ComposerImpl) composer).startRestartGroup(-168795084);
        int dirty;
        if ((changed & 6) == 0) {
            int enabledFlag;
            if (current.changed(enabled)) {
                enabledFlag = 4;
            } else {
                enabledFlag = 2;
            }
            dirty = changed | enabledFlag;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            int listFlag;
            // configs is compared by identity when bit 6 is set, otherwise by equality;
            // audioConfigList always leaves this slot zero, so it is always compared there.
            if ((changed & 0x40) == 0 ? current.changed(configs) : current.changedInstance(configs)) {
                listFlag = 32;
            } else {
                listFlag = 16;
            }
            dirty |= listFlag;
        }
        if ((changed & 0x180) == 0) {
            int eventFlag;
            if (current.changedInstance(onEvent)) {
                eventFlag = 256;
            } else {
                eventFlag = 128;
            }
            dirty |= eventFlag;
        }
        boolean mayRun;
        // 0x93 covers the force bit and the low bits of the three slots. 146 (2 + 16 + 128) means
        // all three are unchanged and no forced run was asked for.
        if ((dirty & 0x93) != 146) {
            mayRun = true;
        } else {
            mayRun = false;
        }
        ComposerImpl impl;
        if ((impl = (ComposerImpl) current).shouldExecute(dirty & 1, mayRun)) {
            // The view model comes from the current composition locals rather than a parameter;
            // every row's action menu shares this one instance.
            ProvidableCompositionLocal viewModelKey = ViewModelLocals.configViewModel;
            ConfigViewModel viewModel = (ConfigViewModel) CompositionLocals.read(impl.getCurrentCompositionLocalMap(), viewModelKey);
            Object scopeValue;
            // The coroutine scope is created only when the slot is empty and is then kept for
            // later recompositions. All rows launch their menu tasks in it.
            if ((scopeValue = impl.rememberedValue()) == RememberSentinel.EMPTY) {
                scopeValue = CompositionScopes.remember(EmptyCoroutineContext.INSTANCE, impl);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            // Rows are emitted in list order with no key, so they are matched to earlier
            // compositions by position.
            Iterator iterator = configs.iterator();
            while (iterator.hasNext()) {
                AudioConfigRow row;
                AudioConfigRow statusRow = row = (AudioConfigRow) iterator.next();
                // row and statusRow refer to the same element; each lambda captures the current
                // element, so each list item renders and acts on its own row.
                ListItems.listItem(ComposableLambdas.composableLambda(-124982111, (Function2<Composer, Integer, Unit>) (lambdaComposer, lambdaChanged) -> configStatusRow(statusRow, lambdaComposer, lambdaChanged), current),
                        null,
                        ComposableLambdas.composableLambda(-2120284833, (Function2<Composer, Integer, Unit>) (lambdaComposer, lambdaChanged) -> configHighlightIcon(row, lambdaComposer, lambdaChanged),
                        current),
                        ComposableLambdas.composableLambda(-970452546, (Function2<Composer, Integer, Unit>) (lambdaComposer, lambdaChanged) -> configSubtitle(row, lambdaComposer, lambdaChanged), current),
                        ComposableLambdas.composableLambda(179379741, (Function2<Composer, Integer, Unit>) (lambdaComposer, lambdaChanged) -> configEnabledContent(enabled, row, lambdaComposer, lambdaChanged),
                        current),
                        ComposableLambdas.composableLambda(1329212028,
                        (Function2<Composer, Integer, Unit>) (lambdaComposer, lambdaChanged) -> configRowContent(onEvent, row, viewModel, scope, lambdaComposer, lambdaChanged), current),
                        null, 0.0F, 0.0F, current, 224646, 450);
            }
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate;
        if ((scopeUpdate = impl.endRestartGroup()) != null) {
            scopeUpdate.block = (Function2<Composer, Integer, Unit>) (scopeComposer, scopeChanged) -> updateConfigItemList(enabled, configs, onEvent, changed, scopeComposer, scopeChanged);
            return;
        }
    }

    /**
     * Sends the top bar's navigation event into the item's own event sink.
     */
    public static final Unit onTopBarNavigation(AudioItem audioItem) {
        audioItem.getEventSink().invoke(TopBarNavigationEvent.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Supplies the key that animatedContent compares, so a transition runs only when the content
     * key of the displayed item changes.
     */
    public static final Object getItemValue(AudioItem audioItem) {
        return audioItem.getContentKey();
    }

    /**
     * Content for one animated state: a padded column that shows a message, a loading view or the
     * two direction cards, depending on the runtime type of audioItem. layoutScope holds the
     * scaffold padding; audioItem is the state being animated, and currentItem is not read.
     */
    public static final Unit audioPairRow(PaddingValues layoutScope, AudioItem currentItem, AudioItem audioItem, Composer composer, int changed) {
        boolean mayRun;
        // 0x11 keeps the force bit and the low bit of slot 1; 16 means that slot is unchanged and
        // nothing forces a run.
        if ((changed & 0x11) != 16) {
            mayRun = true;
        } else {
            mayRun = false;
        }
        ComposerImpl impl;
        if ((impl = (ComposerImpl) composer).shouldExecute(changed & 1, mayRun)) {
            ModifierCompanion base;
            // Padding from layoutScope is applied first, then full width, then 24 on every side
            // inside that.
            Modifier contentModifier = Paddings.paddingAll(Paddings.paddingValues(base = ModifierCompanion.INSTANCE, layoutScope).then(SizeModifiers.fillMaxWidth), 24.0F);
            Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(24.0F);
            Alignment.Horizontal start;
            Alignment.Horizontal alignment = start = Alignment.Companion.getStart();
            int alignFlags = 6;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, alignment, impl, alignFlags);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, contentModifier);
            Function0 constructor = ComposeUiNodeOps.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy;
            Updater.set(impl, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNodeOps.setCompositionLocals;
            Updater.set(impl, localMap, setLocalMap);
            Integer hash = hashCode;
            Function2 setCompositeKeyHash = ComposeUiNodeOps.setCompositeKeyHash;
            Updater.set((Composer) impl, (Object) hash, setCompositeKeyHash);
            Function1 initNode = ComposeUiNodeOps.initNode;
            Updater.init(impl, initNode);
            Function2 setModifier = ComposeUiNodeOps.setModifier;
            Updater.set(impl, materialized, setModifier);
            // DirectionItemKind shows a single text from a string resource, PlaceholderItem shows
            // a loading view, AudioDirectionItem shows the cards, and any other type throws. The
            // checks run in this order.
            if (audioItem instanceof DirectionItemKind) {
                impl.startReplaceGroup(-1628139240);
                TextKt.Text(StringResourcesKt.stringResource((StringResource) ConfigStrings.stateMessage.getValue(), impl, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, impl, 0, 0, 262142);
                impl.end(false);
            } else if (audioItem instanceof PlaceholderItem) {
                impl.startReplaceGroup(-1628020386);
                LoadingScreens.loading(null, 0, impl, 1);
                impl.end(false);
            } else {
                if (!(audioItem instanceof AudioDirectionItem)) {
                    throw WhenErrors.noBranchMatched(-1437993861, impl, false);
                }
                impl.startReplaceGroup(-1627895890);
                // Wide screens show the Input and Output cards side by side
                if (WindowSizes.isAtLeast(WidthClass.XLarge, impl)) {
                    impl.startReplaceGroup(-1627863960);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(48.0F), Alignment.Companion.getTop(), impl, alignFlags);
                    int rowHash = Long.hashCode(impl.compoundKeyHash);
                    CompositionLocalMap rowLocalMap = impl.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(impl, base);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    Updater.set(impl, rowPolicy, setMeasurePolicy);
                    Updater.set(impl, rowLocalMap, setLocalMap);
                    NodeUpdates.setKeyHashAndInit(rowHash, impl, setCompositeKeyHash, impl, initNode);
                    Updater.set(impl, rowModifier, setModifier);
                    // The two cards get separate WeightElement instances, and the Input card is
                    // always emitted before the Output card.
                    WeightElement inputWeight = new WeightElement(1.0F, false);
                    List sharedItems = SharedLists.items;
                    Modifier inputModifier = SizeModifiers.sizeIn(inputWeight, 0.0F, 0.0F, 960.0F, 0.0F, 11);
                    ChannelMode input = ChannelMode.Input;
                    AudioDirectionItem directionItem = (AudioDirectionItem) audioItem;
                    AudioDirectionItem sameItem = directionItem;
                    // Flag 6 in slot 1 tells audioConfigCard the channel mode is fixed, so it
                    // skips comparing it. item, onEvent and modifier are still compared, and
                    // defaults 0 means the passed modifier is used.
                    audioConfigCard(input, directionItem, directionItem.onEvent, inputModifier, impl, 6, 0);
                    Modifier outputModifier = SizeModifiers.sizeIn(new WeightElement(1.0F, false), 0.0F, 0.0F, 960.0F, 0.0F, 11);
                    audioConfigCard(ChannelMode.Output, sameItem, sameItem.onEvent, outputModifier, impl, 6, 0);
                    impl.end(true);
                    impl.end(false);
                } else {
                    // On narrower windows the cards are stacked in a column spaced 48 apart, and
                    // the 960 bound applies to the column instead of to each card.
                    impl.startReplaceGroup(-1627185184);
                    List sharedItems = SharedLists.items;
                    Modifier columnModifier = SizeModifiers.sizeIn(base, 0.0F, 0.0F, 960.0F, 0.0F, 11);
                    MeasurePolicy cardsPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(48.0F), start, impl, alignFlags);
                    int cardsHash = Long.hashCode(impl.compoundKeyHash);
                    CompositionLocalMap cardsLocalMap = impl.getCurrentCompositionLocalMap();
                    Modifier cardsModifier = ComposedModifierKt.materializeModifier(impl, columnModifier);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    Updater.set(impl, cardsPolicy, setMeasurePolicy);
                    Updater.set(impl, cardsLocalMap, setLocalMap);
                    NodeUpdates.setKeyHashAndInit(cardsHash, impl, setCompositeKeyHash, impl, initNode);
                    Updater.set(impl, cardsModifier, setModifier);
                    WeightElement inputWeight = new WeightElement(1.0F, false);
                    ChannelMode input = ChannelMode.Input;
                    AudioDirectionItem directionItem = (AudioDirectionItem) audioItem;
                    AudioDirectionItem sameItem = directionItem;
                    // Here each card gets only a weight of 1.0 without fill, so the column splits
                    // its height between the two cards.
                    audioConfigCard(input, directionItem, directionItem.onEvent, inputWeight, impl, 6, 0);
                    WeightElement outputWeight = new WeightElement(1.0F, false);
                    audioConfigCard(ChannelMode.Output, sameItem, sameItem.onEvent, outputWeight, impl, 6, 0);
                    impl.end(true);
                    impl.end(false);
                }
                impl.end(false);
            }
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of the app bar: animates between successive item states, keyed by getItemValue, and
     * renders each with audioPairRow.
     */
    public static final Unit audioContentScreen(AudioItem audioItem, PaddingValues layoutScope, Composer composer, int changed) {
        // Only layoutScope is checked; audioItem is captured by the enclosing lambda and does not
        // take part in this function's flags.
        if ((changed & 6) == 0) {
            int scopeFlag;
            if (composer.changed(layoutScope)) {
                scopeFlag = 4;
            } else {
                scopeFlag = 2;
            }
            changed |= scopeFlag;
        }
        boolean mayRun;
        if ((changed & 0x13) != 18) {
            mayRun = true;
        } else {
            mayRun = false;
        }
        ComposerImpl impl;
        if ((impl = (ComposerImpl) composer).shouldExecute(changed & 1, mayRun)) {
            Object keySelector;
            // The key selector is remembered once. A method reference needs no captured values, so
            // it never needs to be rebuilt.
            if ((keySelector = impl.rememberedValue()) == RememberSentinel.EMPTY) {
                impl.updateRememberedValue(keySelector = (Function1<AudioItem, Object>) AudioConfigScreens::getItemValue);
            }
            // The content lambda's item argument, shown, goes to audioPairRow as the state to
            // draw. During a transition the outgoing and incoming content each render their own
            // state, while the latest audioItem is passed alongside as currentItem.
            AnimatedContents.animatedContent(audioItem, (Function1) keySelector, null, null, null,
                    ComposableLambdas.composableLambda(962246633,
                    (Function3<AudioItem, Composer, Integer, Unit>) (shown, lambdaComposer, lambdaChanged) -> audioPairRow(layoutScope, audioItem, shown, lambdaComposer,
                    lambdaChanged), impl), impl, 196656, 28);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry point for the restart block: setting bit 0 before updateChangedFlags makes the re-run
     * execute instead of skipping.
     */
    public static final Unit updateAudioConfigsSection(AudioItem audioItem, Modifier modifier, int changed, int defaults, Composer composer, int scopeChanged) {
        audioConfigsSection(audioItem, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Sends RetryEvent through the given callback.
     */
    public static final Unit retryAction(Function1 onEvent) {
        onEvent.invoke(RetryEvent.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Icon button used inside the header tooltip; its label comes from a string resource and its
     * click sends RetryEvent.
     */
    public static final Unit audioSettingsTopBar(Function1 onEvent, Composer composer, int changed) {
        boolean mayRun;
        if ((changed & 3) != 2) {
            mayRun = true;
        } else {
            mayRun = false;
        }
        ComposerImpl impl;
        if ((impl = (ComposerImpl) composer).shouldExecute(changed & 1, mayRun)) {
            ImageVector icon = TopBarIcons.action();
            String label = StringResourcesKt.stringResource((StringResource) ConfigStrings.topBarAction.getValue(), impl, 0);
            // This compares onEvent with changed, by equality, whereas the card uses
            // changedInstance for the same callback.
            boolean eventChanged = impl.changed(onEvent);
            Object onClick = impl.rememberedValue();
            if (eventChanged || onClick == RememberSentinel.EMPTY) {
                impl.updateRememberedValue(onClick = (Function0<Unit>) () -> retryAction(onEvent));
            }
            // The remembered callback is passed on, so the icon button sees the same function
            // object until onEvent changes.
            IconButtons.iconButton(icon, label, (Function0) onClick, null, false, impl, 0, 24);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Wraps the mode in an AddConfigEvent so the receiver knows which direction to add a
     * configuration to.
     */
    public static final Unit onDirectionSelected(Function1 onEvent, ChannelMode channelMode) {
        onEvent.invoke(new AddConfigEvent(channelMode));
        return Unit.INSTANCE;
    }

    /**
     * Scrolling body of a card. It shows a "Found no audio config" text for the empty state,
     * grouped lists for the loaded state, and the failed state's rows through configItemList; any
     * other state throws. sizeState is the ScrollState given by scrollableColumn.
     */
    public static final Unit audioStatusContent(AudioConfigsState state, ChannelMode channelMode, AudioDirectionItem item, Function1 onEvent, RowScope rowScope, ScrollState sizeState, Composer composer, int changed) {
        // Only sizeState (slot 2) is checked here; state, channelMode, item and onEvent are
        // captured by the calling lambda.
        if ((changed & 0x30) == 0) {
            int sizeFlag;
            if (composer.changed(sizeState)) {
                sizeFlag = 32;
            } else {
                sizeFlag = 16;
            }
            changed |= sizeFlag;
        }
        boolean mayRun;
        // Skipping needs bits 4 and 7 both set and bit 0 clear, which is what 0x91 compared with
        // 144 tests.
        if ((changed & 0x91) != 144) {
            mayRun = true;
        } else {
            mayRun = false;
        }
        ComposerImpl impl;
        if ((impl = (ComposerImpl) composer).shouldExecute(changed & 1, mayRun)) {
            ModifierCompanion base;
            // The column fills the width, scrolls vertically with sizeState (enabled is true), and
            // then gets 16 of vertical padding.
            Modifier scrolled = ScrollModifiers.verticalScroll(ContainerModifiers.fillWidth(base = ModifierCompanion.INSTANCE), sizeState, true);
            float padding = 16.0F;
            Modifier padded = Paddings.paddingSymmetric(scrolled, 0.0F, padding, 1);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
            int childFlags = 0;
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, padded);
            Function0 constructor = ComposeUiNodeOps.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(impl, columnPolicy, ComposeUiNodeOps.setMeasurePolicy);
            Updater.set(impl, localMap, ComposeUiNodeOps.setCompositionLocals);
            Updater.set((Composer) impl, (Object) Integer.valueOf(hashCode), ComposeUiNodeOps.setCompositeKeyHash);
            Updater.init(impl, ComposeUiNodeOps.initNode);
            Updater.set(impl, materialized, ComposeUiNodeOps.setModifier);
            // The empty state is matched with areEqual against the AudioConfigsEmpty singleton,
            // and the text is indented by 16 horizontally.
            if (Intrinsics.areEqual(state, AudioConfigsEmpty.INSTANCE)) {
                impl.startReplaceGroup(95474463);
                TextKt.Text("Found no audio config", Paddings.paddingSymmetric(base, padding, 0.0F, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, impl, 54, 0, 262140);
                impl.end(false);
            } else if (state instanceof AudioConfigsLoaded) {
                impl.startReplaceGroup(95626797);
                // Flag 0 makes audioConfigList compare every argument itself; the item's enabled
                // flag is passed on to every row.
                audioConfigList((AudioConfigsLoaded) state, channelMode, item.enabled, onEvent, impl, 0);
                impl.end(false);
            } else {
                if (!(state instanceof AudioConfigsFailed)) {
                    throw WhenErrors.noBranchMatched(1804193049, impl, false);
                }
                impl.startReplaceGroup(95932023);
                // A failed load still lists the configs it carries, with no status labels or
                // dividers between them.
                configItemList(item.enabled, ((AudioConfigsFailed) state).configs, onEvent, impl, childFlags);
                impl.end(false);
            }
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the saved scroll position for this direction from item.scrollPositions, using 0 when
     * none is stored, and opens a scrollable column at that position.
     */
    public static final Unit audioDirectionCard(AudioDirectionItem item, ChannelMode channelMode, AudioConfigsState state, Function1 onEvent, ColumnScope contentScope, Composer composer, int changed) {
        boolean mayRun;
        if ((changed & 0x11) != 16) {
            mayRun = true;
        } else {
            mayRun = false;
        }
        ComposerImpl impl;
        if ((impl = (ComposerImpl) composer).shouldExecute(changed & 1, mayRun)) {
            Modifier listModifier = ModifierCompanion.INSTANCE.then(SizeModifiers.fillMaxSize);
            Integer savedPosition;
            int initialPosition;
            if ((savedPosition = (Integer) item.scrollPositions.get(channelMode)) != null) {
                initialPosition = savedPosition;
            } else {
                initialPosition = 0;
            }
            // No ScrollState is passed in. The lambda receives the one in use and forwards it to
            // audioStatusContent, which attaches it to the verticalScroll modifier.
            ScrollableColumns.scrollableColumn(listModifier, initialPosition, (ScrollState) null,
                    (Function4) ComposableLambdas.composableLambda(1673522136,
                    (Function4<RowScope, ScrollState, Composer, Integer, Unit>) (rowScope, sizeState, lambdaComposer, lambdaChanged) -> audioStatusContent(state, channelMode, item,
                    onEvent, rowScope, sizeState, lambdaComposer, lambdaChanged), impl), (Composer) impl, 3078, 4);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for audioConfigCard; the force bit makes the re-run execute, and defaults is
     * passed again so an omitted modifier is still replaced.
     */
    public static final Unit updateAudioConfigCard(ChannelMode channelMode, AudioDirectionItem item, Function1 onEvent, Modifier modifier, int changed, int defaults, Composer composer, int scopeChanged) {
        audioConfigCard(channelMode, item, onEvent, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for audioConfigList with the force bit added to the original flags.
     */
    public static final Unit updateAudioConfigList(AudioConfigsLoaded loaded, ChannelMode channelMode, boolean enabled, Function1 onEvent, int changed, Composer composer, int scopeChanged) {
        audioConfigList(loaded, channelMode, enabled, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for audioDeviceStatus with the force bit added to the original flags.
     */
    public static final Unit updateAudioDeviceStatus(ChannelMode channelMode, AudioDeviceStatus status, int changed, Composer composer, int scopeChanged) {
        audioDeviceStatus(channelMode, status, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Inner content of an info label: a column padded by 56 and 16 in its first two padding
     * positions, with the title in FontWeights.Title and an optional plain subtitle below.
     */
    public static final Unit audioInfoLabelContent(String title, String subtitle, Composer composer, int changed) {
        boolean mayRun;
        if ((changed & 3) != 2) {
            mayRun = true;
        } else {
            mayRun = false;
        }
        ComposerImpl impl;
        if ((impl = (ComposerImpl) composer).shouldExecute(changed & 1, mayRun)) {
            Modifier padded = Paddings.paddingSides(ModifierCompanion.INSTANCE, 56.0F, 16.0F, 0.0F, 0.0F, 12);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, padded);
            Function0 constructor = ComposeUiNodeOps.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(impl, columnPolicy, ComposeUiNodeOps.setMeasurePolicy);
            Updater.set(impl, localMap, ComposeUiNodeOps.setCompositionLocals);
            Updater.set((Composer) impl, (Object) Integer.valueOf(hashCode), ComposeUiNodeOps.setCompositeKeyHash);
            Updater.init(impl, ComposeUiNodeOps.initNode);
            Updater.set(impl, materialized, ComposeUiNodeOps.setModifier);
            // The flag value 1572864 goes with the non-default font weight argument in this Text
            // call.
            TextKt.Text(title, null, 0L, 0L, null, FontWeights.Title, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 1572864, 0,
                    262078);
            // A null subtitle emits only an empty group, so the title alone is shown.
            if (subtitle != null) {
                impl.startReplaceGroup(-881848090);
                TextKt.Text(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0,
                        262142);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-881814455);
                impl.end(false);
            }
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for audioInfoLabel. Note that audioInfoLabel takes changed before the
     * composer, unlike the other update helpers.
     */
    public static final Unit updateAudioInfoLabel(String title, String subtitle, int changed, int defaults, Composer composer, int scopeChanged) {
        audioInfoLabel(title, subtitle, RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, defaults);
        return Unit.INSTANCE;
    }

    /**
     * Plain name text for a row, used as the wrapped content when the row is archived.
     */
    public static final Unit configTitleText(AudioConfigRow row, Composer composer, int changed) {
        boolean mayRun;
        if ((changed & 3) != 2) {
            mayRun = true;
        } else {
            mayRun = false;
        }
        ComposerImpl impl;
        if ((impl = (ComposerImpl) composer).shouldExecute(changed & 1, mayRun)) {
            TextKt.Text(row.config.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0,
                    262142);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Headline for a list item: the configuration's name, routed through SecondaryContent when the
     * configuration is archived.
     */
    public static final Unit configStatusRow(AudioConfigRow row, Composer composer, int changed) {
        boolean mayRun;
        if ((changed & 3) != 2) {
            mayRun = true;
        } else {
            mayRun = false;
        }
        ComposerImpl impl;
        if ((impl = (ComposerImpl) composer).shouldExecute(changed & 1, mayRun)) {
            // Archived configs show their name muted
            if (row.config.isArchived()) {
                impl.startReplaceGroup(394618714);
                SecondaryContent.wrap(null,
                        ComposableLambdas.composableLambda(-1145908618, (Function2<Composer, Integer, Unit>) (lambdaComposer, lambdaChanged) -> configTitleText(row, lambdaComposer, lambdaChanged), impl),
                        48, impl, 1);
                impl.end(false);
            } else {
                impl.startReplaceGroup(394694509);
                TextKt.Text(row.config.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0,
                        262142);
                impl.end(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Leading decoration: a tooltip with the highlight icon when row.highlighted is true,
     * otherwise an empty group that takes no space.
     */
    public static final Unit configHighlightIcon(AudioConfigRow row, Composer composer, int changed) {
        boolean mayRun;
        if ((changed & 3) != 2) {
            mayRun = true;
        } else {
            mayRun = false;
        }
        ComposerImpl impl;
        if ((impl = (ComposerImpl) composer).shouldExecute(changed & 1, mayRun)) {
            if (row.highlighted) {
                impl.startReplaceGroup(678597959);
                Tooltips.tooltipBox(AudioConfigSingletons.highlightTooltip, null, null, AudioConfigSingletons.highlightIcon, impl, 3078, 6);
                impl.end(false);
            } else {
                impl.startReplaceGroup(678717123);
                impl.end(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the row's detail together with its detailValue, boxed into an Integer for the details
     * call.
     */
    public static final Unit configSubtitle(AudioConfigRow row, Composer composer, int changed) {
        boolean mayRun;
        if ((changed & 3) != 2) {
            mayRun = true;
        } else {
            mayRun = false;
        }
        ComposerImpl impl;
        if ((impl = (ComposerImpl) composer).shouldExecute(changed & 1, mayRun)) {
            ConfigDetails.details(row.detail, null, Integer.valueOf(row.detailValue), impl, 0, 2);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows an indicator built from the list-wide enabled flag and the row's detail.
     */
    public static final Unit configEnabledContent(boolean enabled, AudioConfigRow row, Composer composer, int changed) {
        boolean mayRun;
        if ((changed & 3) != 2) {
            mayRun = true;
        } else {
            mayRun = false;
        }
        ComposerImpl impl;
        if ((impl = (ComposerImpl) composer).shouldExecute(changed & 1, mayRun)) {
            // enabled comes from the item, not the row, so every row in one card shows the same
            // enabled state.
            ConfigIndicators.indicator(enabled, row.detail, null, impl, 0, 4);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Sends an EditConfigEvent carrying the whole row.
     */
    public static final Unit onEditConfig(Function1 onEvent, AudioConfigRow row) {
        onEvent.invoke(new EditConfigEvent(row));
        return Unit.INSTANCE;
    }

    /**
     * Opens the row's menu by setting its shared state to true.
     */
    public static final Unit setTrueState(MutableState state) {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    /**
     * Closes the row's menu; used as the dropdown's dismiss callback.
     */
    public static final Unit setFalseState(MutableState state) {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /**
     * Menu handlers close the menu before dispatching. If onEvent throws, the menu has still been
     * closed.
     */
    public static final Unit onConfigMenuClick(Function1 onEvent, AudioConfigRow row, MutableState menuOpen) {
        menuOpen.setValue(Boolean.FALSE);
        onEvent.invoke(new ConfigMenuEvent(row));
        return Unit.INSTANCE;
    }

    /**
     * Same close-then-dispatch order as onConfigMenuClick, sending a ConfigSecondaryEvent instead.
     */
    public static final Unit onConfigSecondaryClick(Function1 onEvent, AudioConfigRow row, MutableState menuOpen) {
        menuOpen.setValue(Boolean.FALSE);
        onEvent.invoke(new ConfigSecondaryEvent(row));
        return Unit.INSTANCE;
    }

    /**
     * The event carries the opposite of the current archived flag: an archived row asks to be
     * restored (false), any other row asks to be archived (true).
     */
    public static final Unit onArchiveToggle(Function1 onEvent, AudioConfigRow row, MutableState menuOpen) {
        menuOpen.setValue(Boolean.FALSE);
        onEvent.invoke(new ArchiveConfigEvent(row, !row.config.isArchived()));
        return Unit.INSTANCE;
    }

    /**
     * Label for the archive menu item; it reads the same archived flag as onArchiveToggle, so the
     * text matches the action that will be sent.
     */
    public static final Unit configActionLabel(AudioConfigRow row, Composer composer, int changed) {
        boolean mayRun;
        if ((changed & 3) != 2) {
            mayRun = true;
        } else {
            mayRun = false;
        }
        ComposerImpl impl;
        if ((impl = (ComposerImpl) composer).shouldExecute(changed & 1, mayRun)) {
            if (row.config.isArchived()) {
                impl.startReplaceGroup(-160110061);
                TextKt.Text("Restore", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 6,
                        0, 262142);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-160047565);
                TextKt.Text("Archive", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 6,
                        0, 262142);
                impl.end(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Icon for the archive menu item, chosen by the same archived flag as the label and backed by
     * one of two static caches.
     */
    public static final Unit configActionIcon(AudioConfigRow row, Composer composer, int changed) {
        boolean mayRun;
        if ((changed & 3) != 2) {
            mayRun = true;
        } else {
            mayRun = false;
        }
        ComposerImpl impl;
        if ((impl = (ComposerImpl) composer).shouldExecute(changed & 1, mayRun)) {
            // Archived rows use UnarchiveIconCache and other rows use ArchiveIconCache, so each
            // vector is built at most once while its cache field stays set.
            if (row.config.isArchived()) {
                impl.startReplaceGroup(-323931133);
                ImageVector icon;
                // The vector is built once and cached
                if ((icon = UnarchiveIconCache.icon) == null) {
                    // The vector is 24 by 24 in size with a 960 by 960 viewport, so the path
                    // coordinates below are in viewport units.
                    VectorBuilder builder = new VectorBuilder("Unarchive", 24.0F, 24.0F, 960.0F, 960.0F, false, 224);
                    int fillType = VectorDefaults.fillType;
                    SolidColor color = new SolidColor(-72057594037927936L);
                    int strokeCap = StrokeDefaults.cap;
                    ArrayList list = new ArrayList<>(32);
                    list.add(new PathNode.MoveTo(480.0F, 400.0F));
                    list.add(new PathNode.LineTo(320.0F, 560.0F));
                    list.add(new PathNode.RelativeLineTo(56.0F, 56.0F));
                    list.add(new PathNode.RelativeLineTo(64.0F, -64.0F));
                    list.add(new PathNode.RelativeVerticalTo(168.0F));
                    list.add(new PathNode.RelativeHorizontalTo(80.0F));
                    list.add(new PathNode.RelativeVerticalTo(-168.0F));
                    list.add(new PathNode.RelativeLineTo(64.0F, 64.0F));
                    list.add(new PathNode.RelativeLineTo(56.0F, -56.0F));
                    list.add(new PathNode.RelativeLineTo(-160.0F, -160.0F));
                    PathNode.Close close = PathNode.Close.INSTANCE;
                    list.add(close);
                    list.add(new PathNode.MoveTo(200.0F, 320.0F));
                    list.add(new PathNode.RelativeVerticalTo(440.0F));
                    list.add(new PathNode.RelativeHorizontalTo(560.0F));
                    list.add(new PathNode.RelativeVerticalTo(-440.0F));
                    list.add(new PathNode.LineTo(200.0F, 320.0F));
                    list.add(close);
                    list.add(new PathNode.MoveTo(200.0F, 840.0F));
                    list.add(new PathNode.RelativeQuadTo(-33.0F, 0.0F, -56.5F, -23.5F));
                    list.add(new PathNode.ReflectiveQuadTo(120.0F, 760.0F));
                    list.add(new PathNode.RelativeVerticalTo(-499.0F));
                    list.add(new PathNode.RelativeQuadTo(0.0F, -14.0F, 4.5F, -27.0F));
                    list.add(new PathNode.RelativeReflectiveQuadTo(13.5F, -24.0F));
                    list.add(new PathNode.RelativeLineTo(50.0F, -61.0F));
                    list.add(new PathNode.RelativeQuadTo(11.0F, -14.0F, 27.5F, -21.5F));
                    list.add(new PathNode.ReflectiveQuadTo(250.0F, 120.0F));
                    list.add(new PathNode.RelativeHorizontalTo(460.0F));
                    list.add(new PathNode.RelativeQuadTo(18.0F, 0.0F, 34.5F, 7.5F));
                    list.add(new PathNode.ReflectiveQuadTo(772.0F, 149.0F));
                    list.add(new PathNode.RelativeLineTo(50.0F, 61.0F));
                    list.add(new PathNode.RelativeQuadTo(9.0F, 11.0F, 13.5F, 24.0F));
                    list.add(new PathNode.RelativeReflectiveQuadTo(4.5F, 27.0F));
                    list.add(new PathNode.RelativeVerticalTo(499.0F));
                    list.add(new PathNode.RelativeQuadTo(0.0F, 33.0F, -23.5F, 56.5F));
                    list.add(new PathNode.ReflectiveQuadTo(760.0F, 840.0F));
                    list.add(new PathNode.LineTo(200.0F, 840.0F));
                    list.add(close);
                    list.add(new PathNode.MoveTo(216.0F, 240.0F));
                    list.add(new PathNode.RelativeHorizontalTo(528.0F));
                    list.add(new PathNode.RelativeLineTo(-34.0F, -40.0F));
                    list.add(new PathNode.LineTo(250.0F, 200.0F));
                    list.add(new PathNode.RelativeLineTo(-34.0F, 40.0F));
                    list.add(close);
                    list.add(new PathNode.MoveTo(480.0F, 540.0F));
                    list.add(close);
                    // All the subpaths go into one path filled with the SolidColor made above.
                    VectorBuilder.addPath(builder, list, color, 0.0F, 0, 4.0F);
                    UnarchiveIconCache.icon = icon = builder.build();
                }
                // The cached or newly built vector is drawn the same way in both branches.
                IconComposables.icon(0, 14, 0L, icon, impl, null, null);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-323856795);
                ImageVector icon;
                // Same lazy-build pattern as the other branch, storing its result in
                // ArchiveIconCache.
                if ((icon = ArchiveIconCache.icon) == null) {
                    VectorBuilder builder = new VectorBuilder("Archive", 24.0F, 24.0F, 960.0F, 960.0F, false, 224);
                    int fillType = VectorDefaults.fillType;
                    SolidColor color = new SolidColor(-72057594037927936L);
                    int strokeCap = StrokeDefaults.cap;
                    ArrayList list = new ArrayList<>(32);
                    list.add(new PathNode.RelativeMoveTo(480.0F, 720.0F));
                    list.add(new PathNode.RelativeLineTo(160.0F, -160.0F));
                    list.add(new PathNode.RelativeLineTo(-56.0F, -56.0F));
                    list.add(new PathNode.RelativeLineTo(-64.0F, 64.0F));
                    list.add(new PathNode.RelativeVerticalTo(-168.0F));
                    list.add(new PathNode.RelativeHorizontalTo(-80.0F));
                    list.add(new PathNode.RelativeVerticalTo(168.0F));
                    list.add(new PathNode.RelativeLineTo(-64.0F, -64.0F));
                    list.add(new PathNode.RelativeLineTo(-56.0F, 56.0F));
                    list.add(new PathNode.RelativeLineTo(160.0F, 160.0F));
                    PathNode.Close close = PathNode.Close.INSTANCE;
                    list.add(close);
                    list.add(new PathNode.MoveTo(200.0F, 320.0F));
                    list.add(new PathNode.RelativeVerticalTo(440.0F));
                    list.add(new PathNode.RelativeHorizontalTo(560.0F));
                    list.add(new PathNode.RelativeVerticalTo(-440.0F));
                    list.add(new PathNode.LineTo(200.0F, 320.0F));
                    list.add(close);
                    list.add(new PathNode.MoveTo(200.0F, 840.0F));
                    list.add(new PathNode.RelativeQuadTo(-33.0F, 0.0F, -56.5F, -23.5F));
                    list.add(new PathNode.ReflectiveQuadTo(120.0F, 760.0F));
                    list.add(new PathNode.RelativeVerticalTo(-499.0F));
                    list.add(new PathNode.RelativeQuadTo(0.0F, -14.0F, 4.5F, -27.0F));
                    list.add(new PathNode.RelativeReflectiveQuadTo(13.5F, -24.0F));
                    list.add(new PathNode.RelativeLineTo(50.0F, -61.0F));
                    list.add(new PathNode.RelativeQuadTo(11.0F, -14.0F, 27.5F, -21.5F));
                    list.add(new PathNode.ReflectiveQuadTo(250.0F, 120.0F));
                    list.add(new PathNode.RelativeHorizontalTo(460.0F));
                    list.add(new PathNode.RelativeQuadTo(18.0F, 0.0F, 34.5F, 7.5F));
                    list.add(new PathNode.ReflectiveQuadTo(772.0F, 149.0F));
                    list.add(new PathNode.RelativeLineTo(50.0F, 61.0F));
                    list.add(new PathNode.RelativeQuadTo(9.0F, 11.0F, 13.5F, 24.0F));
                    list.add(new PathNode.RelativeReflectiveQuadTo(4.5F, 27.0F));
                    list.add(new PathNode.RelativeVerticalTo(499.0F));
                    list.add(new PathNode.RelativeQuadTo(0.0F, 33.0F, -23.5F, 56.5F));
                    list.add(new PathNode.ReflectiveQuadTo(760.0F, 840.0F));
                    list.add(new PathNode.LineTo(200.0F, 840.0F));
                    list.add(close);
                    list.add(new PathNode.MoveTo(216.0F, 240.0F));
                    list.add(new PathNode.RelativeHorizontalTo(528.0F));
                    list.add(new PathNode.RelativeLineTo(-34.0F, -40.0F));
                    list.add(new PathNode.LineTo(250.0F, 200.0F));
                    list.add(new PathNode.RelativeLineTo(-34.0F, 40.0F));
                    list.add(close);
                    list.add(new PathNode.MoveTo(480.0F, 540.0F));
                    list.add(close);
                    VectorBuilder.addPath(builder, list, color, 0.0F, 0, 4.0F);
                    ArchiveIconCache.icon = icon = builder.build();
                }
                IconComposables.icon(0, 14, 0L, icon, impl, null, null);
                impl.end(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Closes the menu, then starts ConfigActionTask in the remembered coroutine scope. The task
     * gets the view model, callback and row, and this handler returns without waiting for it.
     */
    public static final Unit onConfigTaskClick(ConfigViewModel viewModel, CoroutineScope scope, AudioConfigRow row, Function1 onEvent, MutableState menuOpen) {
        menuOpen.setValue(Boolean.FALSE);
        Coroutines.launch(scope, null, 0, new ConfigActionTask(viewModel, onEvent, row, null), 3);
        return Unit.INSTANCE;
    }

    /**
     * Content of a row's dropdown: four menu items, each with its own colors, padding and
     * remembered click handler. Each handler closes the menu before acting.
     */
    public static final Unit configActionButtons(Function1 onEvent, AudioConfigRow row, ConfigViewModel viewModel, CoroutineScope scope, MutableState menuOpen, ColumnScope contentScope, Composer composer, int changed) {
        boolean mayRun;
        if ((changed & 0x11) != 16) {
            mayRun = true;
        } else {
            mayRun = false;
        }
        ComposerImpl impl;
        if ((impl = (ComposerImpl) composer).shouldExecute(changed & 1, mayRun)) {
            // Each item asks for its own colors and padding, so the four items are built
            // independently from the same defaults.
            MenuItemColors firstColors = MenuItemDefaults.colors(impl);
            ItemPadding firstPadding = ItemPaddings.of(impl, 5);
            // The callback is rebuilt when onEvent or row changes. menuOpen is not checked because
            // configRowContent keeps the same state object for the row.
            boolean firstChanged = impl.changed(onEvent) | impl.changedInstance(row);
            Object onFirst = impl.rememberedValue();
            if (firstChanged || onFirst == RememberSentinel.EMPTY) {
                onFirst = (Function0<Unit>) () -> onConfigMenuClick(onEvent, row, menuOpen);
                impl.updateRememberedValue(onFirst);
            }
            // Remembered values are matched by position within this group, so the four remember
            // blocks must keep their order; reordering items moves which stored callback each one
            // reads.
            MenuItems.menuItem((Function0) onFirst, AudioConfigSingletons.firstItemText, firstPadding, null, null, null, false, firstColors, null, null, AudioConfigSingletons.firstItemTrailing, impl, 48, 6, 888);
            MenuItemColors secondColors = MenuItemDefaults.colors(impl);
            ItemPadding secondPadding = ItemPaddings.of(impl, 5);
            boolean secondChanged = impl.changed(onEvent) | impl.changedInstance(row);
            Object onSecond = impl.rememberedValue();
            if (secondChanged || onSecond == RememberSentinel.EMPTY) {
                onSecond = (Function0<Unit>) () -> onConfigSecondaryClick(onEvent, row, menuOpen);
                impl.updateRememberedValue(onSecond);
            }
            MenuItems.menuItem((Function0) onSecond, AudioConfigSingletons.secondItemText, secondPadding, null, null, AudioConfigSingletons.secondItemIcon, false, secondColors, null, null, null, impl, 196656, 0, 1880);
            MenuItemColors archiveColors = MenuItemDefaults.colors(impl);
            ItemPadding archivePadding = ItemPaddings.of(impl, 5);
            boolean archiveChanged = impl.changed(onEvent) | impl.changedInstance(row);
            Object onArchive = impl.rememberedValue();
            if (archiveChanged || onArchive == RememberSentinel.EMPTY) {
                onArchive = (Function0<Unit>) () -> onArchiveToggle(onEvent, row, menuOpen);
                impl.updateRememberedValue(onArchive);
            }
            MenuItems.menuItem((Function0) onArchive,
                    ComposableLambdas.composableLambda(1550542550, (Function2<Composer, Integer, Unit>) (lambdaComposer, lambdaChanged) -> configActionLabel(row, lambdaComposer, lambdaChanged), impl),
                    archivePadding, null, null,
                    ComposableLambdas.composableLambda(-1306767398, (Function2<Composer, Integer, Unit>) (lambdaComposer, lambdaChanged) -> configActionIcon(row, lambdaComposer, lambdaChanged), impl),
                    false, archiveColors, null, null, null, impl, 196656, 0, 1880);
            MenuItemColors lastColors = MenuItemDefaults.colors(impl);
            ItemPadding lastPadding = ItemPaddings.of(impl, 5);
            // The task handler also depends on the view model and scope, so a change to either
            // rebuilds it and later launches use the new ones.
            boolean lastChanged = impl.changed(viewModel) | impl.changed(scope) | impl.changedInstance(row) | impl.changed(onEvent);
            Object onLast = impl.rememberedValue();
            if (lastChanged || onLast == RememberSentinel.EMPTY) {
                onLast = (Function0<Unit>) () -> onConfigTaskClick(viewModel, scope, row, onEvent, menuOpen);
                impl.updateRememberedValue(onLast);
            }
            MenuItems.menuItem((Function0) onLast, AudioConfigSingletons.lastItemText, lastPadding, null, null, AudioConfigSingletons.lastItemIcon, false, lastColors, null, null, null, impl, 196656, 0, 1880);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Trailing actions for one row: an "Edit" icon button, then a box that holds a "more" icon
     * button and the dropdown menu it opens.
     */
    public static final Unit configRowContent(Function1 onEvent, AudioConfigRow row, ConfigViewModel viewModel, CoroutineScope scope, Composer composer, int changed) {
        boolean mayRun;
        if ((changed & 3) != 2) {
            mayRun = true;
        } else {
            mayRun = false;
        }
        ComposerImpl impl;
        if ((impl = (ComposerImpl) composer).shouldExecute(changed & 1, mayRun)) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), impl, 0);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, base);
            Function0 constructor = ComposeUiNodeOps.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy;
            Updater.set(impl, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNodeOps.setCompositionLocals;
            Updater.set(impl, localMap, setLocalMap);
            Integer hash = hashCode;
            Function2 setCompositeKeyHash = ComposeUiNodeOps.setCompositeKeyHash;
            Updater.set((Composer) impl, (Object) hash, setCompositeKeyHash);
            Function1 initNode = ComposeUiNodeOps.initNode;
            Updater.init(impl, initNode);
            Function2 setModifier = ComposeUiNodeOps.setModifier;
            Updater.set(impl, materialized, setModifier);
            // The edit button's click sends EditConfigEvent; its callback is rebuilt when onEvent
            // or row changes.
            ImageVector editIcon = EditIcons.edit();
            String editLabel = "Edit";
            boolean editChanged = impl.changed(onEvent) | impl.changedInstance(row);
            Object onEdit = impl.rememberedValue();
            if (editChanged || onEdit == RememberSentinel.EMPTY) {
                onEdit = (Function0<Unit>) () -> onEditConfig(onEvent, row);
                impl.updateRememberedValue(onEdit);
            }
            IconButtons.iconButton(editIcon, editLabel, (Function0) onEdit, null, false, impl, 48, 24);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap boxLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(impl, base);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(impl, boxPolicy, setMeasurePolicy);
            Updater.set(impl, boxLocalMap, setLocalMap);
            NodeUpdates.setKeyHashAndInit(boxHash, impl, setCompositeKeyHash, impl, initNode);
            Updater.set(impl, boxModifier, setModifier);
            Object menuValue;
            Object empty;
            // The menu state starts closed (false) and is created only when the slot is empty, so
            // it lasts across recompositions of this row.
            if ((menuValue = impl.rememberedValue()) == (empty = RememberSentinel.EMPTY)) {
                menuValue = States.mutableStateOf(Boolean.FALSE, StructuralPolicy.INSTANCE, impl);
            }
            MutableState menuOpen = (MutableState) menuValue;
            ImageVector moreIcon = MoreIcons.more();
            String moreLabel = StringResourcesKt.stringResource((StringResource) ConfigStrings.moreOptions.getValue(), impl, 0);
            Object onMore;
            // The open and dismiss callbacks are created once and never rebuilt; they only capture
            // menuOpen, which stays the same object.
            if ((onMore = impl.rememberedValue()) == empty) {
                onMore = (Function0<Unit>) () -> setTrueState(menuOpen);
                impl.updateRememberedValue(onMore);
            }
            IconButtons.iconButton(moreIcon, moreLabel, (Function0) onMore, null, false, impl, 384, 24);
            // Reading the state during composition makes this content recompose when a menu
            // handler or dismissal changes it.
            boolean expanded = (Boolean) menuOpen.getValue();
            Object onDismiss;
            if ((onDismiss = impl.rememberedValue()) == empty) {
                onDismiss = (Function0<Unit>) () -> setFalseState(menuOpen);
                impl.updateRememberedValue(onDismiss);
            }
            // The dropdown receives the remembered menuOpen, so its items can close the menu they
            // belong to.
            DropdownMenus.dropdownMenu(expanded, (Function0) onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.composableLambda(-1358838963,
                    (Function3<ColumnScope, Composer, Integer, Unit>) (contentScope, lambdaComposer, lambdaChanged) -> configActionButtons(onEvent, row, viewModel, scope, menuOpen, contentScope,
                    lambdaComposer, lambdaChanged), impl), impl, 48, 48, 2044);
            // Closes the box and then the row, in the reverse of the order they were opened.
            impl.end(true);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for configItemList with the force bit added to the original flags.
     */
    public static final Unit updateConfigItemList(boolean enabled, List configs, Function1 onEvent, int changed, Composer composer, int scopeChanged) {
        configItemList(enabled, configs, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Title and optional subtitle shown through SecondaryContent. Bit 1 of defaults means the
     * subtitle was left out, and it then becomes null.
     */
    public static final void audioInfoLabel(String title, String subtitle, int changed, Composer composer, int defaults) {
        Composer current = ((ComposerImpl) composer).startRestartGroup(-1351406049);
        int dirty;
        if ((changed & 6) == 0) {
            int titleFlag;
            if (current.changed(title)) {
                titleFlag = 4;
            } else {
                titleFlag = 2;
            }
            dirty = changed | titleFlag;
        } else {
            dirty = changed;
        }
        int subtitleDefault;
        if ((subtitleDefault = defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            int subtitleFlag;
            if (current.changed(subtitle)) {
                subtitleFlag = 32;
            } else {
                subtitleFlag = 16;
            }
            dirty |= subtitleFlag;
        }
        boolean mayRun;
        if ((dirty & 0x13) != 18) {
            mayRun = true;
        } else {
            mayRun = false;
        }
        ComposerImpl impl;
        if ((impl = (ComposerImpl) current).shouldExecute(dirty & 1, mayRun)) {
            // Only null is substituted here; an explicit null passed with defaults 0 behaves the
            // same once it reaches audioInfoLabelContent.
            if (subtitleDefault != 0) {
                subtitle = null;
            }
            // A final copy is needed because subtitle may have been reassigned, and the lambda
            // must capture an effectively final value.
            final String shownSubtitle = subtitle;
            SecondaryContent.wrap(null,
                    ComposableLambdas.composableLambda(-635158033, (Function2<Composer, Integer, Unit>) (lambdaComposer, lambdaChanged) -> audioInfoLabelContent(title, shownSubtitle, lambdaComposer, lambdaChanged), current),
                    48, current, 1);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate;
        if ((scopeUpdate = impl.endRestartGroup()) != null) {
            // The restart block passes both the possibly substituted subtitle and the original
            // defaults, so a re-run takes the same default path.
            final String finalSubtitle = subtitle;
            scopeUpdate.block = (Function2<Composer, Integer, Unit>) (scopeComposer, scopeChanged) -> updateAudioInfoLabel(title, finalSubtitle, changed, defaults, scopeComposer, scopeChanged);
            return;
        }
    }
}
