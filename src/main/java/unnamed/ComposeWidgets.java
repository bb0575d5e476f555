/*
 * Builds list rows with Jetpack Compose. textItem takes a string title, titledItem takes a
 * composable title, and each wraps it with an optional subtitle into one content slot. Both pass
 * that slot to item, along with optional leading, trailing and click handlers. item draws a
 * tinted, padded, optionally clickable Box and lays the slots out through itemRow: leading
 * content, a weighted column holding the content, then trailing content. Every composable method
 * builds a dirty bitmask from its changed and defaults arguments, may skip its body, and stores a
 * restart block that calls itself again through a matching *Restart method.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MovableContentKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Holds only static composables and the static lambda bodies they pass to each other. The class is
 * never instantiated in the shown code.
 */
public abstract class ComposeWidgets {
    /**
     * Composable row with a composable title. A subtitle, when given, goes under the title through
     * titleBlock, and everything else is forwarded to item. defaults has one bit per optional
     * argument, from bit 1 (modifier) to bit 6 (trailing). changed packs three bits per argument,
     * starting at bit 1, plus a force flag in bit 0.
     */
    public static final void titledItem(final Function2 title, Modifier modifier, boolean enabled, Function2 subtitle,
            Function2 leading, Function0 onClick, Function2 trailing, Composer composer, final int changed,
            final int defaults) {
        // Opens a restart group under a fixed key. Every path below must reach endRestartGroup so
        // that groups stay balanced in the slot table.
        Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(229455127);
        int dirty;
        // Title holds bits 1 to 3. When the caller left them at zero (state unknown), the composer
        // compares the instance with the last one stored: 4 marks it different and 2 marks it the
        // same.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changedInstance(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // An argument that takes its default is flagged with both of its low bits set, 48 for
        // modifier. The skip test below reads that as unchanged, because the default value is
        // fixed.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(enabled) ? 256 : 128;
        }
        int subtitleDefault = defaults & 8;
        if (subtitleDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(subtitle) ? 2048 : 1024;
        }
        int leadingDefault = defaults & 16;
        if (leadingDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.changedInstance(leading) ? 16384 : 8192;
        }
        int onClickDefault = defaults & 32;
        if (onClickDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 131072 : 65536;
        }
        int trailingDefault = defaults & 64;
        if (trailingDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= restartComposer.changedInstance(trailing) ? 1048576 : 524288;
        }
        // 599187 keeps bit 0 and the low bit of each of the seven argument fields. With every
        // argument the same, dirty is 2+16+128+1024+8192+65536+524288 = 599186 and bit 0 is clear,
        // so the test is false and the body may be skipped. If title changed, it adds 4 instead of
        // 2, the masked value becomes 599184 and the body runs.
        boolean shouldRun = (dirty & 599187) != 599186;
        ComposerImpl impl = (ComposerImpl) restartComposer;
        // shouldExecute gets the force bit and the skip test and decides whether to run the body.
        // Otherwise the else branch skips to the end of the group.
        if (impl.shouldExecute(dirty & 1, shouldRun)) {
            // Defaults are applied only inside the executing branch. The values captured for
            // restart are taken after this point, but the original defaults mask is passed again,
            // so a restart re-applies the same defaults.
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (subtitleDefault != 0) {
                subtitle = null;
            }
            if (leadingDefault != 0) {
                leading = null;
            }
            if (onClickDefault != 0) {
                onClick = null;
            }
            // With no trailing slot given, the default one captures onClick after its own default
            // is applied. It shows the trailing icon only when a click handler exists, through
            // titledItemTrailing.
            if (trailingDefault != 0) {
                final Function0 clickAction = onClick;
                trailing = ComposableLambdas.composableLambda(-1444280384, new Function2<Composer, Integer, Unit>() {
                    public final Unit invoke(Composer slotComposer, Integer slotChanged) {
                        return ComposeWidgets.titledItemTrailing(clickAction, slotComposer, slotChanged);
                    }
                }, restartComposer);
            }
            final Function2 subtitleContent = subtitle;
            // Forwards the flags to item's argument layout. Modifier (bits 4-6) and enabled (bits
            // 7-9) stay in place. Leading, onClick and trailing shift down three bits, leading
            // going from bits 13-15 to 10-12 (mask 7168), because item takes no subtitle. Content
            // gets 6, both bits set, marking the remembered lambda as stable.
            ComposeWidgets.item(ComposableLambdas.composableLambda(-1984312756, new Function2<Composer, Integer, Unit>() {
                public final Unit invoke(Composer slotComposer, Integer slotChanged) {
                    return ComposeWidgets.titleBlockContent(title, subtitleContent, slotComposer, slotChanged);
                }
            }, restartComposer), modifier, enabled, leading, onClick, trailing, restartComposer,
                    (dirty & 112) | 6 | (dirty & 896) | ((dirty >> 3) & 7168) | ((dirty >> 3) & 57344)
                            | ((dirty >> 3) & 458752), 0);
        } else {
            // Skipping leaves the emitted nodes and remembered values of this group as they were.
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the composer may need to re-run this call on
        // its own. The block stored there calls the method again with the captured arguments.
        RecomposeScope updateScope = impl.endRestartGroup();
        if (updateScope != null) {
            final Modifier finalModifier = modifier;
            final boolean finalEnabled = enabled;
            final Function2 finalSubtitle = subtitle;
            final Function2 finalLeading = leading;
            final Function0 finalOnClick = onClick;
            final Function2 finalTrailing = trailing;
            // Captures the final local values, since the parameters were reassigned above and Java
            // lambdas need effectively final variables.
            updateScope.block = (Function2<Composer, Integer, Unit>) new Function2<Composer, Integer, Unit>() {
                public final Unit invoke(Composer slotComposer, Integer slotChanged) {
                    return ComposeWidgets.titledItemRestart(title, finalModifier, finalEnabled, finalSubtitle, finalLeading, finalOnClick,
                            finalTrailing, changed, defaults, slotComposer, slotChanged);
                }
            };
        }
    }

    /**
     * Core row composable, which emits one Box layout node holding itemRow. The Box's modifier
     * paints a background from the theme tint at 10% alpha, adds a key action handler when
     * enabled, then a clickable region, then 16 of padding. defaults bits 1 to 5 cover modifier,
     * enabled, leading, onClick and trailing.
     */
    public static final void item(final Function2 content, Modifier modifier, boolean enabled, Function2 leading,
            Function0 onClick, Function2 trailing, Composer composer, final int changed, final int defaults) {
        Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(1084944984);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changedInstance(content) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(enabled) ? 256 : 128;
        }
        int leadingDefault = defaults & 8;
        if (leadingDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(leading) ? 2048 : 1024;
        }
        int onClickDefault = defaults & 16;
        if (onClickDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 16384 : 8192;
        }
        int trailingDefault = defaults & 32;
        if (trailingDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restartComposer.changedInstance(trailing) ? 131072 : 65536;
        }
        // 74899 keeps bit 0 and the low bit of each of the six argument fields. If all six are
        // unchanged, dirty masks to 74898 and the body may be skipped.
        boolean shouldRun = (dirty & 74899) != 74898;
        ComposerImpl impl = (ComposerImpl) restartComposer;
        if (impl.shouldExecute(dirty & 1, shouldRun)) {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (leadingDefault != 0) {
                leading = null;
            }
            if (onClickDefault != 0) {
                onClick = null;
            }
            // The default trailing slot is built as in titledItem, only under its own lambda key
            // and with itemTrailing as the body.
            if (trailingDefault != 0) {
                final Function0 clickAction = onClick;
                trailing = ComposableLambdas.composableLambda(1936913281, new Function2<Composer, Integer, Unit>() {
                    public final Unit invoke(Composer slotComposer, Integer slotChanged) {
                        return ComposeWidgets.itemTrailing(clickAction, slotComposer, slotChanged);
                    }
                }, restartComposer);
            }
            // the slot contents are remembered as movable content so they keep their state across both layouts
            Object remembered = impl.rememberedValue();
            // The sentinel is what rememberedValue returns for a slot that has not been written
            // yet. Comparing with it is how each remembered value below is created only on the
            // first run of its group.
            Object empty = RememberSentinel.EMPTY;
            if (remembered == empty) {
                remembered = MovableContentKt.movableContentOf(content);
                impl.updateRememberedValue(remembered);
            }
            final Function2 movableContent = (Function2) remembered;
            final Function2 movableLeading;
            // Separate replace groups with distinct keys for the null and non-null cases keep the
            // remembered wrapper inside its own group. When leading switches between null and a
            // value, the composer replaces that group instead of misreading slots.
            if (leading == null) {
                impl.startReplaceGroup(1967486240);
                impl.end(false);
                movableLeading = null;
            } else {
                impl.startReplaceGroup(1967486241);
                Object rememberedLeading = impl.rememberedValue();
                if (rememberedLeading == empty) {
                    rememberedLeading = MovableContentKt.movableContentOf(leading);
                    impl.updateRememberedValue(rememberedLeading);
                }
                movableLeading = (Function2) rememberedLeading;
                impl.end(false);
            }
            final Function2 movableTrailing;
            // Same pattern as leading, but for trailing, with its own pair of group keys.
            if (trailing == null) {
                impl.startReplaceGroup(1967556672);
                impl.end(false);
                movableTrailing = null;
            } else {
                impl.startReplaceGroup(1967556673);
                Object rememberedTrailing = impl.rememberedValue();
                if (rememberedTrailing == empty) {
                    rememberedTrailing = MovableContentKt.movableContentOf(trailing);
                    impl.updateRememberedValue(rememberedTrailing);
                }
                movableTrailing = (Function2) rememberedTrailing;
                impl.end(false);
            }
            ProvidableCompositionLocal themeLocal = ThemeLocals.THEME;
            // Reads the current theme values from the composition locals. Only the palette tint is
            // used below.
            ThemePalette palette = ((ThemeValues) CompositionLocals.read(impl.getCurrentCompositionLocalMap(), themeLocal)).colors;
            Shape shape = RectangleShapeKt.getRectangleShape();
            // Order of modifiers matters: background first, then the optional key handler, then
            // clickable, then padding. The tint therefore also fills the padded area.
            Modifier backgroundModifier = BackgroundModifiers.background(modifier, ColorMath.withAlpha(palette.tint, 0.1F));
            // Keeps onClick's argument field (bits 13-15). The value 16384 means the composer saw
            // a different instance, so the remembered wrappers below are rebuilt. Values 8192
            // (same), 24576 (default) or a caller-supplied state keep the stored wrappers.
            int clickFlags = dirty & 57344;
            int clickChanged = clickFlags == 16384 ? 1 : 0;
            Object rememberedAction = impl.rememberedValue();
            // Rebuilt when onClick changed or on the first run. handleAction ignores a null
            // onClick, so the wrapper is safe to attach even without a handler.
            if (clickChanged != 0 || rememberedAction == empty) {
                final Function0 clickAction = onClick;
                rememberedAction = (Function0<Unit>) new Function0<Unit>() {
                    public final Unit invoke() {
                        return ComposeWidgets.handleAction(clickAction);
                    }
                };
                impl.updateRememberedValue(rememberedAction);
            }
            Function0 action = (Function0) rememberedAction;
            // The key action handler is attached whenever enabled is true, even when onClick is
            // null, and then invoking it does nothing.
            if (enabled) {
                KeyActionHandler handler = new KeyActionHandler(action);
                backgroundModifier = backgroundModifier.then(new KeyActionElement(handler, null));
            }
            // Click handling is turned on only when a handler exists and the row is enabled. With
            // enabled false or onClick null, the clickable modifier is passed false.
            boolean clickable = onClick != null && enabled;
            MutableInteractionSource interactionTracker = null;
            Object rememberedClick = impl.rememberedValue();
            // Uses its own remembered slot, read after the action wrapper's. Both wrappers are
            // rebuilt under the same condition, so they stay in step with onClick.
            if ((clickFlags == 16384 ? 1 : 0) != 0 || rememberedClick == empty) {
                final Function0 clickAction = onClick;
                rememberedClick = (Function0<Unit>) new Function0<Unit>() {
                    public final Unit invoke() {
                        return ComposeWidgets.handleClick(clickAction);
                    }
                };
                impl.updateRememberedValue(rememberedClick);
            }
            // Padding is applied outside the clickable modifier, so the 16 of padding sits inside
            // the clickable, tinted bounds.
            Modifier paddedModifier = PaddingModifiers.padding(
                    Clickables.clickable(backgroundModifier, clickable, interactionTracker, (Function0) rememberedClick, 14),
                    16.0F);
            // Top-start Box policy with propagateMinConstraints false; a single child is placed at
            // the top left.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
            Function0 constructor = ComposeUiNodeOps.constructor;
            // Starts the Box node. On first composition the node is created, on later passes the
            // existing node is reused, and then the updaters below push the policy, locals, key
            // hash and modifier.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            // Updater.set writes a value only when it differs from the one stored before.
            // reconcile runs initNode against the node, placed between the key hash and the
            // modifier as in the other nodes here.
            Updater.set(restartComposer, boxPolicy, ComposeUiNodeOps.setMeasurePolicy);
            Updater.set(restartComposer, localMap, ComposeUiNodeOps.setCompositionLocals);
            Updater.set(restartComposer, (Object) Integer.valueOf(hashCode), ComposeUiNodeOps.setCompositeKeyHash);
            Updater.reconcile(restartComposer, ComposeUiNodeOps.initNode);
            Updater.set(restartComposer, materialized, ComposeUiNodeOps.setModifier);
            // itemRow gets onClick's fields moved from bits 13-15 to its own bits 4-6 by shifting
            // right 9. For example, 16384 becomes 32, still meaning changed. Content gets 384
            // (both bits) and leading and trailing get 0, so itemRow compares them itself.
            if (enabled) {
                impl.startReplaceGroup(1133765666);
                ComposeWidgets.itemRow(movableLeading, onClick, movableContent, movableTrailing, restartComposer,
                        ((dirty >> 9) & 112) | 384);
                impl.end(false);
            } else {
                // The disabled path nests the row in an extra Containers.Box. A remembered lambda
                // calls itemRowContent, capturing the movable wrappers and the click handler.
                impl.startReplaceGroup(1133869423);
                final Function0 clickAction = onClick;
                Containers.Box(null, ComposableLambdas.composableLambda(80828466, new Function2<Composer, Integer, Unit>() {
                    public final Unit invoke(Composer slotComposer, Integer slotChanged) {
                        return ComposeWidgets.itemRowContent(movableLeading, clickAction, movableContent, movableTrailing,
                                slotComposer, slotChanged);
                    }
                }, restartComposer), 48, restartComposer, 1);
                impl.end(false);
            }
            // Closes the Box node opened by startReusableNode. Without this the node tree and the
            // slot table would fall out of step.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        // Restart block for item. It reuses the values captured after defaulting and passes the
        // original changed and defaults masks back.
        RecomposeScope updateScope = impl.endRestartGroup();
        if (updateScope != null) {
            final Modifier finalModifier = modifier;
            final boolean finalEnabled = enabled;
            final Function2 finalLeading = leading;
            final Function0 finalOnClick = onClick;
            final Function2 finalTrailing = trailing;
            updateScope.block = (Function2<Composer, Integer, Unit>) new Function2<Composer, Integer, Unit>() {
                public final Unit invoke(Composer slotComposer, Integer slotChanged) {
                    return ComposeWidgets.itemRestart(content, finalModifier, finalEnabled, finalLeading, finalOnClick, finalTrailing,
                            changed, defaults, slotComposer, slotChanged);
                }
            };
        }
    }

    /**
     * Stacks a string title and an optional string subtitle by calling titleBlock with two text
     * lambdas.
     */
    public static final void textBlock(final String title, final String subtitle, Composer composer, final int changed) {
        Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(11349604);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(subtitle) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 plus the low bit of title's and subtitle's fields. If both are
        // unchanged, 2+16 = 18 and the body may be skipped.
        boolean shouldRun = (dirty & 19) != 18;
        ComposerImpl impl = (ComposerImpl) restartComposer;
        if (impl.shouldExecute(dirty & 1, shouldRun)) {
            // Changed value 54 is 6 | 48: both fields have both bits set, so titleBlock treats the
            // two remembered lambdas as stable. defaults is 0, so the subtitle slot is always
            // non-null here and subtitleText handles a null string.
            ComposeWidgets.titleBlock(ComposableLambdas.composableLambda(-2103373665, new Function2<Composer, Integer, Unit>() {
                public final Unit invoke(Composer slotComposer, Integer slotChanged) {
                    return ComposeWidgets.titleText(title, slotComposer, slotChanged);
                }
            }, restartComposer), ComposableLambdas.composableLambda(-502207618, new Function2<Composer, Integer, Unit>() {
                public final Unit invoke(Composer slotComposer, Integer slotChanged) {
                    return ComposeWidgets.subtitleText(subtitle, slotComposer, slotChanged);
                }
            }, restartComposer), restartComposer, 54, 0);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope updateScope = impl.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = (Function2<Composer, Integer, Unit>) new Function2<Composer, Integer, Unit>() {
                public final Unit invoke(Composer slotComposer, Integer slotChanged) {
                    return ComposeWidgets.textBlockRestart(title, subtitle, changed, slotComposer, slotChanged);
                }
            };
        }
    }

    /**
     * Emits a Column whose first child is the title, drawn in the theme's titleLarge style with
     * the title font weight. The subtitle slot follows only when it is non-null. defaults bit 1
     * marks the subtitle as omitted, and it then becomes null.
     */
    public static final void titleBlock(final Function2 title, Function2 subtitle, Composer composer, final int changed,
            final int defaults) {
        Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(-1757177982);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changedInstance(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int subtitleDefault = defaults & 2;
        if (subtitleDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(subtitle) ? 32 : 16;
        }
        boolean shouldRun = (dirty & 19) != 18;
        ComposerImpl impl = (ComposerImpl) restartComposer;
        if (impl.shouldExecute(dirty & 1, shouldRun)) {
            if (subtitleDefault != 0) {
                subtitle = null;
            }
            // Items are 4 apart vertically and start-aligned. The Column has the plain modifier,
            // so it wraps its content.
            Arrangement.HorizontalOrVertical spacerHeight = Arrangements.spacedBy(4.0F);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacerHeight, Alignment.Companion.getStart(), restartComposer, 6);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, companion);
            Function0 constructor = ComposeUiNodeOps.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(restartComposer, columnPolicy, ComposeUiNodeOps.setMeasurePolicy);
            Updater.set(restartComposer, localMap, ComposeUiNodeOps.setCompositionLocals);
            Updater.set(restartComposer, (Object) Integer.valueOf(hashCode), ComposeUiNodeOps.setCompositeKeyHash);
            Updater.reconcile(restartComposer, ComposeUiNodeOps.initNode);
            Updater.set(restartComposer, materialized, ComposeUiNodeOps.setModifier);
            ProvidableCompositionLocal themeLocal = ThemeLocals.THEME;
            // The copied style changes only the font weight, and the trailing bitmask tells copy
            // which arguments were given. Inside ProvideTextStyle, styledTitle runs the title slot
            // with this style as the current one.
            TextKt.ProvideTextStyle(TextStyles.copy(
                    ((ThemeValues) CompositionLocals.read(impl.getCurrentCompositionLocalMap(), themeLocal)).typography.titleLarge,
                    0L, 0L, FontWeights.Title, null, 0L, 0L, null, null, 0L, null, 16777211),
                    ComposableLambdas.composableLambda(1087738985, new Function2<Composer, Integer, Unit>() {
                        public final Unit invoke(Composer slotComposer, Integer slotChanged) {
                            return ComposeWidgets.styledTitle(title, slotComposer, slotChanged);
                        }
                    }, restartComposer), restartComposer, 48);
            // An empty replace group with its own key keeps the slot layout stable when the
            // subtitle switches between present and absent.
            if (subtitle == null) {
                impl.startReplaceGroup(-1405613599);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1985005024);
                // Moves the subtitle's fields from bits 4-6 to bits 1-3 with (dirty >> 3) & 14,
                // which is the first-argument position the slot expects. This branch has no end
                // call of its own; closing the group is left to invokeAndEnd.
                ComposableCalls.invokeAndEnd((dirty >> 3) & 14, subtitle, restartComposer, impl, false);
            }
            // Closes the Column node started by startReusableNode.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope updateScope = impl.endRestartGroup();
        if (updateScope != null) {
            final Function2 finalSubtitle = subtitle;
            updateScope.block = (Function2<Composer, Integer, Unit>) new Function2<Composer, Integer, Unit>() {
                public final Unit invoke(Composer slotComposer, Integer slotChanged) {
                    return ComposeWidgets.titleBlockRestart(title, finalSubtitle, changed, defaults, slotComposer, slotChanged);
                }
            };
        }
    }

    /**
     * Row layout used by item: optional leading slot with a 16 spacer, then a Column of weight 1
     * holding the content, then an optional trailing slot, all vertically centred. Every argument
     * is final, because the restart block captures each one directly.
     */
    public static final void itemRow(final Function2 leading, final Function0 onClick, final Function2 content,
            final Function2 trailing, Composer composer, final int changed) {
        Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(1248300845);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changedInstance(leading) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(trailing) ? 2048 : 1024;
        }
        // Mask 1171 keeps bit 0 and the low bit of each of the four argument fields. With all
        // unchanged, dirty masks to 1170 and the body may be skipped.
        boolean shouldRun = (dirty & 1171) != 1170;
        ComposerImpl impl = (ComposerImpl) restartComposer;
        if (impl.shouldExecute(dirty & 1, shouldRun)) {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Start arrangement with centred vertical alignment. Children are packed from the
            // start edge, and the weighted column takes the width left over.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, restartComposer, 48);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, companion);
            Function0 constructor = ComposeUiNodeOps.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy;
            Updater.set(restartComposer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNodeOps.setCompositionLocals;
            Updater.set(restartComposer, localMap, setLocals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNodeOps.setCompositeKeyHash;
            Updater.set(restartComposer, (Object) keyHash, setKeyHash);
            Function1 onAttach = ComposeUiNodeOps.initNode;
            Updater.reconcile(restartComposer, onAttach);
            Function2 setModifier = ComposeUiNodeOps.setModifier;
            Updater.set(restartComposer, materialized, setModifier);
            // Leading is invoked with its own fields (dirty & 14) and is followed by a fixed 16
            // spacer. With no leading slot, neither is emitted.
            if (leading == null) {
                impl.startReplaceGroup(1714631710);
                impl.end(false);
            } else {
                impl.startReplaceGroup(1714631711);
                leading.invoke(restartComposer, dirty & 14);
                Spacers.HorizontalSpacer(16.0F, null, restartComposer, 6, 2);
                impl.end(false);
            }

            // Weight 1 with fill true makes the column take all the width left after leading and
            // trailing are measured, which pushes trailing to the end edge.
            Modifier columnModifier = new WeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            int hashCode1 = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap2 = impl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(restartComposer, columnPolicy, setMeasurePolicy);
            Updater.set(restartComposer, localMap2, setLocals);
            // Combines the key hash update and the initNode reconcile for the inner column node,
            // in the same order the outer node uses.
            NodeUpdates.setKeyHashAndReconcile(hashCode1, restartComposer, setKeyHash, restartComposer, onAttach);
            Updater.set(restartComposer, materialized2, setModifier);
            // ExpandTransition receives whether onClick is null as its first argument, and its
            // lambda shows the content slot through switchedContent.
            boolean noClick = onClick == null;
            ExpandTransitionKt.ExpandTransition(noClick, VisibilityDefaults.DEFAULT,
                    ComposableLambdas.composableLambda(1509018685, new Function2<Composer, Integer, Unit>() {
                        public final Unit invoke(Composer slotComposer, Integer slotChanged) {
                            return ComposeWidgets.switchedContent(content, slotComposer, slotChanged);
                        }
                    }, restartComposer), restartComposer, 432);
            // Closes the inner column node. The trailing slot is emitted after it, as the Row's
            // last child.
            impl.end(true);
            // Empty replace group when trailing is absent, so the slot layout differs only inside
            // this group.
            if (trailing == null) {
                impl.startReplaceGroup(1714844773);
                impl.end(false);
            } else {
                impl.startReplaceGroup(1714844774);
                ComposableCalls.invokeAndEnd((dirty >> 9) & 14, trailing, restartComposer, impl, false);
            }
            // Closes the Row node. The restart group is closed separately by endRestartGroup.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope updateScope = impl.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = (Function2<Composer, Integer, Unit>) new Function2<Composer, Integer, Unit>() {
                public final Unit invoke(Composer slotComposer, Integer slotChanged) {
                    return ComposeWidgets.itemRowRestart(leading, onClick, content, trailing, changed, slotComposer, slotChanged);
                }
            };
        }
    }

    /**
     * Default trailing slot body for textItem. It shows the trailing icon only when a click
     * handler exists, and otherwise emits an empty replace group. Bits 0 and 1 of changed decide
     * whether it may skip: value 2 with no force bit means unchanged.
     */
    public static final Unit textItemTrailing(Function0 onClick, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(changed & 1, shouldRun)) {
            if (onClick == null) {
                impl.startReplaceGroup(1164414527);
                impl.end(false);
            } else {
                impl.startReplaceGroup(1164414528);
                IconComposables.icon(0, 14, 0L, IconAssets.trailing(), impl, null, null);
                impl.end(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content slot body for textItem, which hands the strings to textBlock with changed 0 so
     * textBlock compares them itself.
     */
    public static final Unit textBlockContent(String title, String subtitle, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(changed & 1, shouldRun)) {
            ComposeWidgets.textBlock(title, subtitle, impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for textItem. It maps the captured arguments back into textItem's parameter
     * order and sets the force bit, so the re-run never skips. changed1 is not used.
     */
    public static final Unit textItemRestart(String title, Modifier modifier, boolean enabled, String subtitle,
            Function2 leading, Function0 onClick, Function2 trailing, int changed, int defaults, Composer composer,
            int changed1) {
        // Setting bit 0 makes the skip test fail, since each mask includes bit 0 and the compared
        // value does not. The body therefore runs on restart.
        ComposeWidgets.textItem(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, composer, modifier, title, subtitle, onClick,
                leading, trailing, enabled);
        return Unit.INSTANCE;
    }

    /**
     * Default trailing slot body for titledItem. It does the same as textItemTrailing with its own
     * group keys.
     */
    public static final Unit titledItemTrailing(Function0 onClick, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(changed & 1, shouldRun)) {
            if (onClick == null) {
                impl.startReplaceGroup(425463675);
                impl.end(false);
            } else {
                impl.startReplaceGroup(425463676);
                IconComposables.icon(0, 14, 0L, IconAssets.trailing(), impl, null, null);
                impl.end(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content slot body for titledItem. Passing defaults 0 means the subtitle slot is taken as
     * given, even when null, and titleBlock then emits no subtitle.
     */
    public static final Unit titleBlockContent(Function2 title, Function2 subtitle, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(changed & 1, shouldRun)) {
            ComposeWidgets.titleBlock(title, subtitle, impl, 0, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for titledItem. It forces execution through the force bit and keeps the
     * original defaults mask.
     */
    public static final Unit titledItemRestart(Function2 title, Modifier modifier, boolean enabled, Function2 subtitle,
            Function2 leading, Function0 onClick, Function2 trailing, int changed, int defaults, Composer composer,
            int changed1) {
        ComposeWidgets.titledItem(title, modifier, enabled, subtitle, leading, onClick, trailing, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Default trailing slot body for item, with its own replace group keys. The icon appears only
     * when onClick is non-null.
     */
    public static final Unit itemTrailing(Function0 onClick, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(changed & 1, shouldRun)) {
            if (onClick == null) {
                impl.startReplaceGroup(-302055398);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-302055397);
                IconComposables.icon(0, 14, 0L, IconAssets.trailing(), impl, null, null);
                impl.end(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of the remembered key action wrapper. A null handler is ignored.
     */
    public static final Unit handleAction(Function0 onClick) {
        if (onClick != null) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of the remembered clickable callback. A null handler is ignored, although the clickable
     * is already off in that case.
     */
    public static final Unit handleClick(Function0 onClick) {
        if (onClick != null) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lambda body used on item's disabled path. It calls itemRow with 384, marking the content
     * slot stable and leaving the other fields for itemRow to compare.
     */
    public static final Unit itemRowContent(Function2 leading, Function0 onClick, Function2 content, Function2 trailing,
            Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(changed & 1, shouldRun)) {
            ComposeWidgets.itemRow(leading, onClick, content, trailing, impl, 384);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for item. It forces execution and keeps the defaults mask.
     */
    public static final Unit itemRestart(Function2 content, Modifier modifier, boolean enabled, Function2 leading,
            Function0 onClick, Function2 trailing, int changed, int defaults, Composer composer, int changed1) {
        ComposeWidgets.item(content, modifier, enabled, leading, onClick, trailing, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Title slot body for textBlock, which draws the string with default text arguments. 262142
     * marks every optional argument after the text as defaulted.
     */
    public static final Unit titleText(String title, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(changed & 1, shouldRun)) {
            TextKt.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl,
                    0, 0, 262142);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Subtitle slot body for textBlock. A null subtitle emits only an empty replace group, so
     * nothing is drawn.
     */
    public static final Unit subtitleText(String subtitle, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(changed & 1, shouldRun)) {
            if (subtitle == null) {
                impl.startReplaceGroup(-1896039997);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1896039996);
                TextKt.Text(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        impl, 0, 0, 262142);
                impl.end(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for textBlock. It sets the force bit so the re-run always executes.
     */
    public static final Unit textBlockRestart(String title, String subtitle, int changed, Composer composer,
            int changed1) {
        ComposeWidgets.textBlock(title, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Runs the caller's title slot inside the text style set up by titleBlock. It passes changed
     * 0, so the slot decides for itself whether to skip.
     */
    public static final Unit styledTitle(Function2 title, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(changed & 1, shouldRun)) {
            title.invoke(impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for titleBlock. It forces execution and keeps the original defaults, so an
     * omitted subtitle stays null.
     */
    public static final Unit titleBlockRestart(Function2 title, Function2 subtitle, int changed, int defaults,
            Composer composer, int changed1) {
        ComposeWidgets.titleBlock(title, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Body of the lambda given to ExpandTransition, which runs the remembered content slot with
     * changed 0.
     */
    public static final Unit switchedContent(Function2 content, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(changed & 1, shouldRun)) {
            content.invoke(impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for itemRow, which forces execution with the captured slots.
     */
    public static final Unit itemRowRestart(Function2 leading, Function0 onClick, Function2 content, Function2 trailing,
            int changed, Composer composer, int changed1) {
        ComposeWidgets.itemRow(leading, onClick, content, trailing, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same row as titledItem, but taking string title and subtitle, and with changed and defaults
     * first in the parameter list. The field layout still follows the argument order title,
     * modifier, enabled, subtitle, leading, onClick, trailing. Strings are compared by equality
     * with changed, while the function slots are compared by instance.
     */
    public static final void textItem(final int changed, final int defaults, Composer composer, Modifier modifier,
            final String title, String subtitle, Function0 onClick, Function2 leading, Function2 trailing,
            boolean enabled) {
        Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(127028115);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(enabled) ? 256 : 128;
        }
        int subtitleDefault = defaults & 8;
        if (subtitleDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(subtitle) ? 2048 : 1024;
        }
        int leadingDefault = defaults & 16;
        if (leadingDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.changedInstance(leading) ? 16384 : 8192;
        }
        int onClickDefault = defaults & 32;
        if (onClickDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 131072 : 65536;
        }
        int trailingDefault = defaults & 64;
        if (trailingDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= restartComposer.changedInstance(trailing) ? 1048576 : 524288;
        }
        // Same seven-field skip test as titledItem: with every field unchanged and bit 0 clear,
        // dirty masks to 599186 and the body may be skipped.
        boolean shouldRun = (dirty & 599187) != 599186;
        ComposerImpl impl = (ComposerImpl) restartComposer;
        if (impl.shouldExecute(dirty & 1, shouldRun)) {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (subtitleDefault != 0) {
                subtitle = null;
            }
            if (leadingDefault != 0) {
                leading = null;
            }
            if (onClickDefault != 0) {
                onClick = null;
            }
            // Default trailing slot, built the same way as in titledItem, but under its own key
            // and with textItemTrailing as the body.
            if (trailingDefault != 0) {
                final Function0 clickAction = onClick;
                trailing = ComposableLambdas.composableLambda(1813553020, new Function2<Composer, Integer, Unit>() {
                    public final Unit invoke(Composer slotComposer, Integer slotChanged) {
                        return ComposeWidgets.textItemTrailing(clickAction, slotComposer, slotChanged);
                    }
                }, restartComposer);
            }
            final String subtitleText = subtitle;
            // Subtitle is captured in a final local for the content lambda. The flags are remapped
            // as in titledItem: the subtitle field is dropped and leading, onClick and trailing
            // are shifted down three bits into item's layout.
            ComposeWidgets.item(ComposableLambdas.composableLambda(-2027915000, new Function2<Composer, Integer, Unit>() {
                public final Unit invoke(Composer slotComposer, Integer slotChanged) {
                    return ComposeWidgets.textBlockContent(title, subtitleText, slotComposer, slotChanged);
                }
            }, restartComposer), modifier, enabled, leading, onClick, trailing, restartComposer,
                    (dirty & 112) | 6 | (dirty & 896) | ((dirty >> 3) & 7168) | ((dirty >> 3) & 57344)
                            | ((dirty >> 3) & 458752), 0);
        } else {
            impl.skipToGroupEnd();
        }
        // Restart block for textItem. It stores the values after defaulting, and textItemRestart
        // puts them back into textItem's parameter order.
        RecomposeScope updateScope = impl.endRestartGroup();
        if (updateScope != null) {
            final Modifier finalModifier = modifier;
            final boolean finalEnabled = enabled;
            final String finalSubtitle = subtitle;
            final Function2 finalLeading = leading;
            final Function0 finalOnClick = onClick;
            final Function2 finalTrailing = trailing;
            updateScope.block = (Function2<Composer, Integer, Unit>) new Function2<Composer, Integer, Unit>() {
                public final Unit invoke(Composer slotComposer, Integer slotChanged) {
                    return ComposeWidgets.textItemRestart(title, finalModifier, finalEnabled, finalSubtitle, finalLeading, finalOnClick,
                            finalTrailing, changed, defaults, slotComposer, slotChanged);
                }
            };
        }
    }
}
