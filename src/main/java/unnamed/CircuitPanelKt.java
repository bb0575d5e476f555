/*
 * Compose functions that render one circuit node inside a sub-circuit. RenderSubCircuit picks an
 * input adapter from the spec's input providers and an output helper from its output providers,
 * taking the first non-null result of resolve for the node. It remembers each choice until the
 * node or the spec changes. When both are found it renders through RenderSubCircuitWithPorts, and
 * otherwise it calls the fallback content. Each function records a restart lambda, which re-enters
 * it through its restart* twin with bit 0 of changed set.
 */
package unnamed;

import java.util.Iterator;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.Unit;

public abstract class CircuitPanelKt {

    /**
     * Used as fallbackContent when bit 0x10 of defaults is set.
     */
    public static final Function5 defaultValue = CircuitDefaults.fallbackContent;

    public static final void RenderSubCircuit(final CircuitNode circuitNode, final Function1 additionalOutputs,
            Modifier modifier, SubCircuitSpec subCircuit, Function5 fallbackContent, Object key, Composer composer,
            final int changed, final int defaults) {
        Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(-1376751412);
        int dirty;
        // Each parameter owns three bits of changed and dirty: the node owns bits 1 to 3,
        // additionalOutputs 4 to 6, and so on. When a slot is zero, the composer compares the
        // value and stores "different" (4 for the node) or "same" (2).
        if ((changed & 6) == 0) {
            int flag;
            if (restartComposer.changed(circuitNode)) {
                flag = 4;
            } else {
                flag = 2;
            }
            dirty = changed | flag;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            int flag;
            if (restartComposer.changedInstance(additionalOutputs)) {
                flag = 32;
            } else {
                flag = 16;
            }
            dirty |= flag;
        }
        int modifierDefault;
        // Bits 2 to 5 of defaults mark modifier, subCircuit, fallbackContent and key as defaulted.
        // A defaulted modifier is marked static (0x180), so it never forces recomposition.
        if ((modifierDefault = defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            int flag;
            if (restartComposer.changed(modifier)) {
                flag = 256;
            } else {
                flag = 128;
            }
            dirty |= flag;
        }
        if ((changed & 0xc00) == 0) {
            int flag;
            if ((defaults & 8) == 0 && restartComposer.changed(subCircuit)) {
                flag = 2048;
            } else {
                flag = 1024;
            }
            dirty |= flag;
        }
        int fallbackDefault;
        if ((fallbackDefault = defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            int flag;
            if (restartComposer.changedInstance(fallbackContent)) {
                flag = 16384;
            } else {
                flag = 8192;
            }
            dirty |= flag;
        }
        if ((changed & 0x30000) == 0) {
            int flag;
            if ((defaults & 0x20) == 0 && restartComposer.changedInstance(key)) {
                flag = 131072;
            } else {
                flag = 65536;
            }
            dirty |= flag;
        }
        boolean notSkippable;
        // 0x12493 selects bit 0 (forced) and the low bit of each slot. Skipping needs those bits
        // to equal 0x12492, meaning not forced and every slot same or static. For example, a
        // changed node puts 4 in bits 1 to 3 and clears bit 1, so the body runs.
        if ((dirty & 0x12493) != 74898) {
            notSkippable = true;
        } else {
            notSkippable = false;
        }
        ComposerImpl composerImpl;
        if ((composerImpl = (ComposerImpl) restartComposer).shouldExecute(dirty & 1, notSkippable)) {
            composerImpl.startDefaults();
            // On a recompose restart whose defaults are still valid, the defaults group is
            // skipped. The previously computed defaults are kept, and the slots of defaulted
            // parameters are cleared to unknown.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = ModifierCompanion.INSTANCE;
                }
                if ((defaults & 8) != 0) {
                    ProvidableCompositionLocal localModel = SubCircuitDefaults.localSubCircuit;
                    Object provided;
                    // A defaulted subCircuit comes from the composition local. Without one there
                    // is nothing to render, so the call fails.
                    if ((provided = CompositionLocals.read(composerImpl.getCurrentCompositionLocalMap(), localModel)) == null) {
                        throw new IllegalArgumentException("No SubCircuit provided!");
                    }
                    subCircuit = (SubCircuitSpec) provided;
                    dirty &= ~0x1c00;
                }
                if (fallbackDefault != 0) {
                    fallbackContent = CircuitPanelKt.defaultValue;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                    // A defaulted key falls back to the node itself.
                    key = circuitNode;
                }
            }
            composerImpl.endDefaults();
            int nodeFlags;
            int nodeChanged;
            // The node counts as changed only if its slot says different (4).
            if ((nodeFlags = dirty & 0xe) == 4) {
                nodeChanged = 1;
            } else {
                nodeChanged = 0;
            }
            int specFlags;
            int specChanged;
            // After XOR with 0xc00 the subCircuit slot maps as follows: unknown (0) becomes 0xc00,
            // so the composer is asked; same (0x400) becomes 0x800, so no change; different
            // (0x800) becomes 0x400, which is caught by the second test; static (0xc00) becomes 0,
            // so no change.
            if ((specFlags = dirty & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changed(subCircuit)
                    || (dirty & 0xc00) == 2048) {
                specChanged = 1;
            } else {
                specChanged = 0;
            }
            Object rememberedInputs = composerImpl.rememberedValue();
            // The remembered input adapter is recomputed when the node or the spec changed, or on
            // first composition. Otherwise the stored choice is reused.
            if ((nodeChanged | specChanged) != 0 || rememberedInputs == RememberSentinel.EMPTY) {
                // The first provider whose resolve gives non-null wins. If none does, null is
                // remembered.
                Iterator iterator = ((Iterable) subCircuit.inputs).iterator();
                // first provider that resolves this node, or null
                while (true) {
                    if (iterator.hasNext()) {
                        adapter resolved;
                        if ((resolved = ((InputProvider) iterator.next()).resolve(circuitNode)) == null) {
                            continue;
                        }
                        rememberedInputs = resolved;
                    } else {
                        rememberedInputs = null;
                    }
                    composerImpl.updateRememberedValue(rememberedInputs);
                    break;
                }
            }
            adapter inputAdapter = (adapter) rememberedInputs;
            int nodeChanged2;
            if (nodeFlags == 4) {
                nodeChanged2 = 1;
            } else {
                nodeChanged2 = 0;
            }
            int specChanged2;
            // The same change test runs again for the outputs memo, which is read from its own
            // remembered slot.
            if (specFlags > 2048 && composerImpl.changed(subCircuit) || (dirty & 0xc00) == 2048) {
                specChanged2 = 1;
            } else {
                specChanged2 = 0;
            }
            Object rememberedOutputs = composerImpl.rememberedValue();
            if ((nodeChanged2 | specChanged2) != 0 || rememberedOutputs == RememberSentinel.EMPTY) {
                Iterator iterator = ((Iterable) subCircuit.outputs).iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        helper resolved;
                        if ((resolved = ((OutputProvider) iterator.next()).resolve(circuitNode)) == null) {
                            continue;
                        }
                        rememberedOutputs = resolved;
                    } else {
                        rememberedOutputs = null;
                    }
                    composerImpl.updateRememberedValue(rememberedOutputs);
                    break;
                }
            }
            helper outputHelper = (helper) rememberedOutputs;
            // Ports are rendered only when both an input adapter and an output helper resolved.
            // Each branch sits in its own replace group, so switching branches replaces the
            // content.
            if (inputAdapter != null && outputHelper != null) {
                composerImpl.startReplaceGroup(2136993039);
                int shifted;
                // The flags are remapped to the callee's slots. The node keeps bits 1 to 3; inputs
                // and outputs are passed as unknown. additionalOutputs moves from bits 4 to 6 up
                // to 10 to 12, modifier moves from 7 to 9 up to 13 to 15, and key stays at 16 to
                // 18.
                RenderSubCircuitWithPorts(circuitNode, inputAdapter, outputHelper, additionalOutputs, modifier, key,
                        restartComposer,
                        nodeFlags | (shifted = dirty << 6) & 0x1c00 | shifted & 0xe000 | dirty & 0x70000, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(2137257779);
                // The fallback receives the node, whether no output helper resolved, and whether
                // no input adapter resolved. The fallbackContent slot bits 13 to 15 are shifted
                // down to 10 to 12.
                fallbackContent.invoke(circuitNode, outputHelper == null, inputAdapter == null, restartComposer,
                        nodeFlags | dirty >> 3 & 0x1c00);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope;
        // The captured finals carry the values after defaults were applied, so a restart replays
        // with the same modifier, spec, fallback and key.
        if ((scope = composerImpl.endRestartGroup()) != null) {
            final Modifier finalModifier = modifier;
            final SubCircuitSpec finalSubCircuit = subCircuit;
            final Function5 finalFallbackContent = fallbackContent;
            final Object finalKey = key;
            scope.block = (Function2<Composer, Integer, Unit>) (nextComposer, force) -> restartRenderSubCircuit(
                    circuitNode, additionalOutputs, finalModifier, finalSubCircuit, finalFallbackContent, finalKey,
                    changed, defaults, nextComposer, force);
            return;
        }
    }

    public static final void RenderSubCircuitWithPorts(final CircuitNode circuitNode, final adapter inputs,
            final helper outputs, final Function1 additionalOutputs, Modifier modifier, Object key,
            Composer composer, final int changed, final int defaults) {
        Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(-449164827);
        int dirty;
        // The slots are node (4/2), inputs (32/16), outputs (256/128), additionalOutputs
        // (2048/1024), modifier (16384/8192, static when defaulted) and key (131072/65536).
        if ((changed & 6) == 0) {
            int flag;
            if (restartComposer.changed(circuitNode)) {
                flag = 4;
            } else {
                flag = 2;
            }
            dirty = changed | flag;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            int flag;
            if (restartComposer.changed(inputs)) {
                flag = 32;
            } else {
                flag = 16;
            }
            dirty |= flag;
        }
        if ((changed & 0x180) == 0) {
            int flag;
            if (restartComposer.changed(outputs)) {
                flag = 256;
            } else {
                flag = 128;
            }
            dirty |= flag;
        }
        if ((changed & 0xc00) == 0) {
            int flag;
            if (restartComposer.changedInstance(additionalOutputs)) {
                flag = 2048;
            } else {
                flag = 1024;
            }
            dirty |= flag;
        }
        int modifierDefault;
        if ((modifierDefault = defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            int flag;
            if (restartComposer.changed(modifier)) {
                flag = 16384;
            } else {
                flag = 8192;
            }
            dirty |= flag;
        }
        if ((changed & 0x30000) == 0) {
            int flag;
            if ((defaults & 0x20) == 0 && restartComposer.changedInstance(key)) {
                flag = 131072;
            } else {
                flag = 65536;
            }
            dirty |= flag;
        }
        boolean notSkippable;
        if ((dirty & 0x12493) != 74898) {
            notSkippable = true;
        } else {
            notSkippable = false;
        }
        ComposerImpl composerImpl;
        if ((composerImpl = (ComposerImpl) restartComposer).shouldExecute(dirty & 1, notSkippable)) {
            composerImpl.startDefaults();
            // On a restart with valid defaults, the defaults are kept, and the key slot is cleared
            // to unknown when key was defaulted.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = ModifierCompanion.INSTANCE;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                    key = circuitNode;
                }
            }
            composerImpl.endDefaults();
            // The movable group is keyed by key (the node by default), so the rendered content
            // stays tied to that key.
            composerImpl.startMovableGroup(2144307628, key);
            // After shifting by 9, the additionalOutputs slot lands in bits 1 to 3 for bind,
            // alongside the inputs slot. The modifier slot lands in bits 4 to 6 for render,
            // alongside the outputs slot in bits 7 to 9.
            int shifted = dirty >> 9;
            outputs.render(inputs.bind(additionalOutputs, composerImpl, shifted & 0xe | dirty & 0x70), modifier,
                    composerImpl, shifted & 0x70 | dirty & 0x380);
            composerImpl.end(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope;
        if ((scope = composerImpl.endRestartGroup()) != null) {
            final Modifier finalModifier = modifier;
            final Object finalKey = key;
            scope.block = (Function2<Composer, Integer, Unit>) (nextComposer, force) -> restartRenderSubCircuitWithPorts(
                    circuitNode, inputs, outputs, additionalOutputs, finalModifier, finalKey, changed, defaults,
                    nextComposer, force);
            return;
        }
    }

    /**
     * Restart entry for the recompose scope. It sets bit 0 of changed, passes the flags through
     * updateChangedFlags, and reruns with the same defaults.
     */
    public static final Unit restartRenderSubCircuit(CircuitNode circuitNode, Function1 additionalOutputs,
            Modifier modifier, SubCircuitSpec subCircuit, Function5 fallbackContent, Object key, int changed,
            int defaults, Composer composer, int force) {
        RenderSubCircuit(circuitNode, additionalOutputs, modifier, subCircuit, fallbackContent, key, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for RenderSubCircuitWithPorts, built the same way as restartRenderSubCircuit.
     */
    public static final Unit restartRenderSubCircuitWithPorts(CircuitNode circuitNode, adapter inputs,
            helper outputs, Function1 additionalOutputs, Modifier modifier, Object key, int changed, int defaults,
            Composer composer, int force) {
        RenderSubCircuitWithPorts(circuitNode, inputs, outputs, additionalOutputs, modifier, key, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
