/*
 * Builds the audio backend settings screen with Jetpack Compose. AudioBackendSection draws a top
 * app bar titled "Audio backend" whose content is BackendContent. For a ready state,
 * BackendContent shows a padded surface holding the two radio options from BackendRadioButtons,
 * then an info column with explanatory text and an icon button. User actions leave through small
 * static helpers that either cast the state to ReadyState and send an event through onEvent, or
 * send NotifyEvent through the state's actions. Each composable checks its changed flags to run or
 * skip, and remembers click lambdas keyed on state so they are rebuilt only when the state
 * changes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class AudioBackendComposables {

    /**
     * Click handler for the learn-more button; it casts to ReadyState, so any other state type
     * raises ClassCastException.
     */
    public static final Unit onLearnMore(final BackendState state) {
        ((ReadyState) state).onEvent.invoke(new LearnMoreEvent());
        return Unit.INSTANCE;
    }

    /**
     * Sends the Custom mode choice; it backs the "Old" radio option.
     */
    public static final Unit selectCustom(final BackendState state) {
        ((ReadyState) state).onEvent.invoke(new ModeSelectedEvent(BackendMode.Custom));
        return Unit.INSTANCE;
    }

    /**
     * Sends the MiniAudio mode choice; it backs the "New" radio option.
     */
    public static final Unit selectMiniAudio(final BackendState state) {
        ((ReadyState) state).onEvent.invoke(new ModeSelectedEvent(BackendMode.MiniAudio));
        return Unit.INSTANCE;
    }

    /**
     * Unlike the other handlers this accepts any BackendState; it is the callback
     * AudioBackendSection hands to the top app bar.
     */
    public static final Unit notifyBackendAction(final BackendState state) {
        state.getActions().invoke(NotifyEvent.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry stored in the recompose scope: it reruns AudioBackendSection with the original
     * flags, OR-ing in bit 0 so the rerun is forced rather than skipped.
     */
    public static final Unit AudioBackendSectionRecompose(final BackendState state, final Modifier modifier, final int changed, final int defaults, final Composer composer, final int force) {
        AudioBackendSection(state, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1), defaults);
        return Unit.INSTANCE;
    }

    public static final Unit BackendContent(final BackendState state, final Composer composer, final int intParam) {
        boolean shouldRun;
        // Only the exact low-bit value 2 (no force bit) marks the body as skippable; shouldExecute
        // makes the final choice.
        if ((intParam & 3) != 2) {
            shouldRun = true;
        } else {
            shouldRun = false;
        }
        ComposerImpl impl;
        if ((impl = (ComposerImpl) composer).shouldExecute(intParam & 1, shouldRun)) {
            // An unavailable backend renders nothing, but an empty replace group is still opened
            // and closed so the group structure matches between compositions.
            if (state instanceof UnavailableState) {
                impl.startReplaceGroup(371053878);
                impl.end(false);
                return Unit.INSTANCE;
            }
            // Any state other than these two kinds counts as an unmatched branch and throws.
            if (!(state instanceof ReadyState)) {
                throw WhenErrors.noBranchMatched(150516803, impl, false);
            }
            impl.startReplaceGroup(371143747);
            final ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Alignment alignment;
            Arrangement.Vertical arrangement;
            // Outer column aligned top-start with top arrangement; the same alignment and
            // arrangement are reused for the second column below.
            final MeasurePolicy columnMeasure = ColumnMeasurePolicies.columnMeasure(alignment = Alignment.Companion.getTopStart(), arrangement = Arrangement.INSTANCE.getTop(), impl, 0);
            final int hashCode = Long.hashCode(impl.compoundKeyHash);
            final CompositionLocalMap currentScope = impl.getCurrentCompositionLocalMap();
            final Modifier materialize = ComposedModifierKt.materializeModifier(impl, companion);
            final Function0 constructor = ComposeUiNodeOps.constructor;
            // On recomposition the existing layout node is reused, and a new one is created only
            // while inserting; the measure policy, composition locals, key hash and modifier are
            // then applied to it.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            final Function2 setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy;
            Updater.set(impl, columnMeasure, setMeasurePolicy);
            final Function2 setDensity = ComposeUiNodeOps.setCompositionLocals;
            Updater.set(impl, currentScope, setDensity);
            final Integer hash = hashCode;
            final Function2 setCompositeKeyHash = ComposeUiNodeOps.setCompositeKeyHash;
            Updater.set((Composer) impl, (Object) hash, setCompositeKeyHash);
            final Function1 setLayoutDirection = ComposeUiNodeOps.initNode;
            Updater.init(impl, setLayoutDirection);
            final Function2 setModifier = ComposeUiNodeOps.setModifier;
            Updater.set(impl, materialize, setModifier);
            final float padding = 16.0F;
            // The surface's content lambda captures state and draws the radio options, so it
            // relies on this being the ReadyState branch.
            SurfaceComposables.Surface(PaddingModifiers.padding(companion, 16.0F), null, null, null, null,
                    ComposableLambdas.composableLambda(-144120823,
                    (Function3<ColumnScope, Composer, Integer, Unit>) (scope, innerComposer, changed) -> BackendRadioButtons(state, scope, innerComposer, changed), impl),
                    impl, 196614, 30);
            // Second column, padded by the same 16 units, holds the info icon, the two explanatory
            // texts and the learn-more button.
            final Modifier paddedModifier = PaddingModifiers.padding(companion, padding);
            final MeasurePolicy columnMeasure2 = ColumnMeasurePolicies.columnMeasure(alignment, arrangement, impl, 0);
            final int hashCode2 = Long.hashCode(impl.compoundKeyHash);
            final CompositionLocalMap currentScope2 = impl.getCurrentCompositionLocalMap();
            final Modifier materialize2 = ComposedModifierKt.materializeModifier(impl, paddedModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(impl, columnMeasure2, setMeasurePolicy);
            Updater.set(impl, currentScope2, setDensity);
            ParallelRunner.KeyedParallelRemember(hashCode2, impl, setCompositeKeyHash, impl, setLayoutDirection);
            Updater.set(impl, materialize2, setModifier);
            IconComposables.icon(0, 14, 0L, InfoIconVector.getVector(), impl, null, null);
            SpacerKt.Spacer(SizeModifiers.height(companion, padding), impl, 0);
            TextKt.Text("The old implementation is temporarily available in case the new one has issues. It will eventually be removed.",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 6, 0, 262142);
            SpacerKt.Spacer(SizeModifiers.height(companion, 8.0F), impl, 0);
            TextKt.Text("If the old implementation works better on your end, please let us know.", null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 6, 0, 262142);
            SpacerKt.Spacer(SizeModifiers.height(companion, 8.0F), impl, 0);
            // The learn-more lambda is rebuilt only when state changed or no value is stored yet,
            // so the button keeps the same callback across recompositions.
            final boolean stateChanged = impl.changed(state);
            Object rememberedValue = impl.rememberedValue();
            if (stateChanged || rememberedValue == RememberSentinel.EMPTY) {
                rememberedValue = (Function0<Unit>) () -> onLearnMore(state);
                impl.updateRememberedValue(rememberedValue);
            }
            IconButtons.IconButton((Function0) rememberedValue, null, false, null, null, ComposableSingletons.lambda2, impl, 196608, 30);
            // closes both column nodes and the replace group
            ComposeGroups.endNodes(impl, true, true, false);
        } else {
            // Nothing changed and nothing forced, so the previous output is kept.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit BackendRadioButtons(final BackendState state, final ColumnScope backendScope, final Composer composer, final int flags) {
        boolean shouldRun;
        // Skippable only when the masked value is exactly 16, i.e. bit 4 set and the force bit
        // clear.
        if ((flags & 0x11) != 16) {
            shouldRun = true;
        } else {
            shouldRun = false;
        }
        ComposerImpl impl;
        if ((impl = (ComposerImpl) composer).shouldExecute(flags & 1, shouldRun)) {
            ReadyState readyState;
            boolean isMiniAudio;
            // Callers must pass a ReadyState; BackendContent calls this only from its ReadyState
            // branch.
            if ((readyState = (ReadyState) state).mode == BackendMode.MiniAudio) {
                isMiniAudio = true;
            } else {
                isMiniAudio = false;
            }
            final String miniAudioTitle = "New";
            final Boolean miniAudioSelected = isMiniAudio;
            // Each option remembers its own click lambda; remembered slots are read in call order,
            // so the two remember steps must stay in this sequence.
            final boolean stateChanged = impl.changed(state);
            Object rememberedValue = impl.rememberedValue();
            if (stateChanged || rememberedValue == RememberSentinel.EMPTY) {
                impl.updateRememberedValue(rememberedValue = (Function0<Unit>) () -> selectMiniAudio(state));
            }
            ComposeBlockKt.drawTextField(miniAudioTitle, miniAudioSelected, (Function0) rememberedValue, null, "Since 1.0.0-alpha10", null, false, null, false, impl, 24582, 488);
            final String customTitle = "Old";
            // A row is selected only when the mode matches it, so a mode that is neither MiniAudio
            // nor Custom leaves both rows unselected.
            final Boolean customSelected = readyState.mode == BackendMode.Custom;
            final boolean stateChanged2 = impl.changed(state);
            Object rememberedValue2 = impl.rememberedValue();
            if (stateChanged2 || rememberedValue2 == RememberSentinel.EMPTY) {
                impl.updateRememberedValue(rememberedValue2 = (Function0<Unit>) () -> selectCustom(state));
            }
            ComposeBlockKt.drawTextField(customTitle, customSelected, (Function0) rememberedValue2, null, null, null, false, null, false, impl, 6, 504);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final void AudioBackendSection(final BackendState state, Modifier base, final Composer composer, final int intParam, final int defaultFlags) {
        // Opens a restart group so the block registered at the end can rerun just this section.
        final Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(1387772805);
        int dirty;
        // When the caller gives no information on state (bits 1-2 zero), it is compared with the
        // stored value: 4 means changed, 2 means unchanged.
        if ((intParam & 6) == 0) {
            int stateFlag;
            if (restartComposer.changed(state)) {
                stateFlag = 4;
            } else {
                stateFlag = 2;
            }
            dirty = intParam | stateFlag;
        } else {
            dirty = intParam;
        }
        // bit 2 of defaultFlags: no modifier was passed
        int modifierDefault;
        // A defaulted modifier gets the whole slot 0x30 without a comparison; otherwise, when the
        // caller gave no information, it is compared: 32 changed, 16 same.
        if ((modifierDefault = defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((intParam & 0x30) == 0) {
            int modifierFlag;
            if (restartComposer.changed(base)) {
                modifierFlag = 32;
            } else {
                modifierFlag = 16;
            }
            dirty |= modifierFlag;
        }
        boolean shouldRun;
        // Example: state unchanged (2) plus modifier unchanged (16) gives 18, so the body may be
        // skipped; any changed bit or the force bit makes it run.
        if ((dirty & 0x13) != 18) {
            shouldRun = true;
        } else {
            shouldRun = false;
        }
        ComposerImpl impl;
        if ((impl = (ComposerImpl) restartComposer).shouldExecute(dirty & 1, shouldRun)) {
            // The default modifier is substituted only inside the run branch, after the flags have
            // been computed.
            if (modifierDefault != 0) {
                base = ModifierCompanion.INSTANCE;
            }
            final String sectionTitle = "Audio backend";
            Object rememberedValue = impl.rememberedValue();
            // (dirty & 0xe) == 4 means the state slot was flagged as changed; in that case, or on
            // first composition, the notify lambda is rebuilt.
            if (((dirty & 0xe) == 4 ? 1 : 0) != 0 || rememberedValue == RememberSentinel.EMPTY) {
                impl.updateRememberedValue(rememberedValue = (Function0<Unit>) () -> notifyBackendAction(state));
            }
            // dirty << 3 & 0x380 moves the flags for base from its slot here (bits 4-6) into the
            // bar's third-argument slot (bits 7-9).
            AppBarKt.TopAppBarWithActions(
                    sectionTitle,
                    (Function0) rememberedValue,
                    base,
                    null,
                    null,
                    0,
                    null,
                    ComposableLambdas.composableLambda(1363283601,
                            (Function2<Composer, Integer, Unit>) (innerComposer, changed) -> BackendContent(state, innerComposer, changed), restartComposer),
                    restartComposer,
                    dirty << 3 & 0x380 | 0xc00006, 120);
        } else {
            impl.skipToGroupEnd();
        }

        RecomposeScope endRestartGroup;
        // When a recompose scope is returned, it gets a block that reruns the section with the
        // original flags and the resolved modifier.
        if ((endRestartGroup = impl.endRestartGroup()) != null) {
            final Modifier modifier = base;
            endRestartGroup.block = (Function2<Composer, Integer, Unit>) (innerComposer, changed) -> AudioBackendSectionRecompose(state, modifier, intParam, defaultFlags, innerComposer, changed);
            return;
        }
    }

}
