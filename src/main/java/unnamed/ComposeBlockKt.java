/*
 * Draws a selectable list row: a radio button, then a column holding a title line with an optional
 * star icon, followed by an optional label and caption. drawTextField wraps plain strings into
 * composable slots and hands them to drawTextFieldSlots. drawTextFieldSlots builds the clickable
 * row, the radio button and the column, then delegates the two lines to drawStatusRow and
 * drawSlotRow. Each drawing method compares its arguments with the last composition through a
 * change mask and skips its body when nothing changed. It also registers a restart function that
 * calls it again with the same arguments and the force bit set. The small invoke helpers are the
 * bodies of click and focus lambdas kept in remembered slots, so the same lambda survives
 * recompositions while onClick is unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material.RadioButtonKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusPropertiesKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeBlockKt {
    /**
     * Entry point taking plain strings. Parameter i is defaulted when bit 1 << i of defaults is
     * set: 8, 16, 32, 64, 128 and 256 select the defaults for modifier, label, caption,
     * showRating, ratingStyle and enabled. A null selected later yields an unselected, disabled
     * radio button.
     */
    public static final void drawTextField(String text, Boolean selected, Function0 onClick, Modifier modifier, String label, String caption, boolean showRating, StarVisibility ratingStyle, boolean enabled, Composer composer, int changed, int defaults) {
        Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(348770680);
        // Every parameter takes two bits of the change mask; defaulted ones are marked as static
        int dirty;
        // Parameter i owns the mask slot 6 << 3*i, so text uses 6, selected 48 and onClick 384. An
        // empty slot is filled with 4 when the value differs from the remembered one, or with 2
        // when it is the same.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            // A defaulted parameter gets both slot bits (3072 = 6 << 9), which marks it static so
            // it never counts as changed.
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        }
        int labelDefault = defaults & 16;
        if (labelDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(label) ? 16384 : 8192;
        }
        int captionDefault = defaults & 32;
        if (captionDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restartComposer.changed(caption) ? 131072 : 65536;
        }
        int showRatingDefault = defaults & 64;
        if (showRatingDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= restartComposer.changed(showRating) ? 1048576 : 524288;
        }
        int ratingStyleDefault = defaults & 128;
        if (ratingStyleDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            // The enum is compared by ordinal, with -1 standing for null, so only its position in
            // the enum matters.
            dirty |= restartComposer.changed(ratingStyle != null ? ratingStyle.ordinal() : -1) ? 8388608 : 4194304;
        }
        int enabledDefault = defaults & 256;
        if (enabledDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= restartComposer.changed(enabled) ? 67108864 : 33554432;
        }
        // Skips only when the force bit (value 1) is clear and every slot has its low bit set,
        // meaning it holds 2 or 6. The mask 38347923 is that low bit (2 << 3*i) for all nine slots
        // plus the force bit. For example, a changed text puts 4 in slot 0, bit value 2 is then
        // clear, the comparison fails and the body runs.
        boolean shouldCompose = (dirty & 38347923) != 38347922;
        ComposerImpl impl = (ComposerImpl) restartComposer;
        if (impl.shouldExecute(dirty & 1, shouldCompose)) {
            // When the body is skipped these locals keep the caller's placeholder values. The
            // restart lambda forwards defaults again, so they are resolved on the next run.
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            if (labelDefault != 0) {
                label = null;
            }
            if (captionDefault != 0) {
                caption = null;
            }
            if (showRatingDefault != 0) {
                showRating = false;
            }
            if (ratingStyleDefault != 0) {
                ratingStyle = StarVisibility.StarOnly;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // Turns the text into a composable lambda so the slots version can treat title, label
            // and caption uniformly as content.
            ComposableLambda titleContent = ComposableLambdas.composableLambda(-1146189235, (Function2<Composer, Integer, Unit>) (slotComposer, slotChanged) -> drawText(text, slotComposer, slotChanged), restartComposer);
            ComposableLambda labelContent;
            // A null label produces no lambda at all. Each branch uses its own replace group key,
            // so switching between them replaces the group's contents instead of reusing them.
            if (label == null) {
                impl.startReplaceGroup(701883893);
                impl.end(false);
                labelContent = null;
            } else {
                impl.startReplaceGroup(701883894);
                // Copied into a final local because the lambda must capture an effectively final
                // value, while label itself is reassigned above.
                final String labelText = label;
                labelContent = ComposableLambdas.composableLambda(-451113018, (Function2<Composer, Integer, Unit>) (slotComposer, slotChanged) -> drawLabel(labelText, slotComposer, slotChanged), restartComposer);
                impl.end(false);
            }
            ComposableLambda captionContent;
            if (caption == null) {
                impl.startReplaceGroup(701928533);
                impl.end(false);
                captionContent = null;
            } else {
                impl.startReplaceGroup(701928534);
                final String captionText = caption;
                captionContent = ComposableLambdas.composableLambda(1058908807, (Function2<Composer, Integer, Unit>) (slotComposer, slotChanged) -> drawCaption(captionText, slotComposer, slotChanged), restartComposer);
                impl.end(false);
            }
            // Slots 1-3 and 6-8 keep their positions because both signatures share the same
            // parameter order. Slot 0 is forced to 6 (static) because the title lambda is built
            // right here. The label and caption slots are left empty, so the callee compares the
            // new lambdas itself. Defaults 0 is passed because every value is already resolved.
            drawTextFieldSlots(titleContent, selected, onClick, modifier, labelContent, captionContent, showRating, ratingStyle, enabled, restartComposer, (dirty & 112) | 6 | (dirty & 896) | (dirty & 7168) | (dirty & 3670016) | (dirty & 29360128) | (dirty & 234881024), 0);
        } else {
            // Nothing changed, so the composer keeps the whole group from the last composition.
            impl.skipToGroupEnd();
        }
        // A non-null scope means this group can be restarted. Its block re-enters with the
        // captured arguments.
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            final Modifier finalModifier = modifier;
            final String finalLabel = label;
            final String finalCaption = caption;
            final boolean finalShowRating = showRating;
            final StarVisibility finalRatingStyle = ratingStyle;
            final boolean finalEnabled = enabled;
            // The lambda's force argument is unused, because restartTextField always sets the
            // force bit itself.
            scope.block = (Function2<Composer, Integer, Unit>) (scopeComposer, force) -> restartTextField(text, selected, onClick, finalModifier, finalLabel, finalCaption, finalShowRating, finalRatingStyle, finalEnabled, changed, defaults, scopeComposer, force);
        }
    }

    /**
     * Lays out the row from slot lambdas: a padded, clickable Row holding the radio button, an
     * 11-wide spacer and a weighted Column with the status row above the label/caption row. It
     * uses the same parameter order and default bits as drawTextField, but compares titleSlot,
     * labelSlot and captionSlot by instance.
     */
    public static final void drawTextFieldSlots(Function2 titleSlot, Boolean selected, Function0 onClick, Modifier modifier, Function2 labelSlot, Function2 captionSlot, boolean showRating, StarVisibility ratingStyle, boolean enabled, Composer composer, int changed, int defaults) {
        Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(-2080468652);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changedInstance(titleSlot) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        }
        int labelDefault = defaults & 16;
        if (labelDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.changedInstance(labelSlot) ? 16384 : 8192;
        }
        int captionDefault = defaults & 32;
        if (captionDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restartComposer.changedInstance(captionSlot) ? 131072 : 65536;
        }
        int showRatingDefault = defaults & 64;
        if (showRatingDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= restartComposer.changed(showRating) ? 1048576 : 524288;
        }
        int ratingStyleDefault = defaults & 128;
        if (ratingStyleDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= restartComposer.changed(ratingStyle != null ? ratingStyle.ordinal() : -1) ? 8388608 : 4194304;
        }
        int enabledDefault = defaults & 256;
        if (enabledDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= restartComposer.changed(enabled) ? 67108864 : 33554432;
        }
        boolean shouldCompose = (dirty & 38347923) != 38347922;
        ComposerImpl impl = (ComposerImpl) restartComposer;
        if (impl.shouldExecute(dirty & 1, shouldCompose)) {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            if (labelDefault != 0) {
                labelSlot = null;
            }
            if (captionDefault != 0) {
                captionSlot = null;
            }
            if (showRatingDefault != 0) {
                showRating = false;
            }
            if (ratingStyleDefault != 0) {
                ratingStyle = StarVisibility.StarOnly;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // With a null selected the radio is drawn unselected and, further down, disabled
            // whatever enabled says.
            boolean hasSelection = selected != null;
            boolean isSelected = selected != null ? selected : false;
            // Without label and caption the row uses tighter vertical padding
            boolean compact = captionSlot == null && labelSlot == null;
            Role role = null;
            // True only when slot 2 holds 4 (different). A same (2) or static (6) onClick keeps
            // the cached click lambdas.
            boolean onClickChanged = (dirty & 896) == 256;
            Object clickAction = impl.rememberedValue();
            // On first composition the remembered slot holds EMPTY, so the wrapper is created then
            // and rebuilt only when onClick changes. Reading and updating must keep this order so
            // that slot positions stay aligned across compositions.
            if (onClickChanged || clickAction == RememberSentinel.EMPTY) {
                clickAction = (Function0<Unit>) () -> invokeAction(onClick);
                impl.updateRememberedValue(clickAction);
            }
            // A tap anywhere on the row calls onClick. The role is null, so no semantics role is
            // set.
            Modifier clickableModifier = Clickables.clickable(modifier, enabled, role, (Function0) clickAction, 14);
            // gap is both the leading padding and the spacing of the inner column, so changing it
            // moves both.
            float gap = 4.0F;
            float padding = 16.0F;
            float topPadding = compact ? 8.0F : padding;
            float bottomPadding = compact ? 8.0F : padding;
            Modifier paddedModifier = PaddingModifiers.padding(clickableModifier, gap, topPadding, padding, bottomPadding, 0);
            // Children start at the left and align to the top unless they override it, as the
            // radio and the column do with VerticalAlignElement.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), restartComposer, 0);
            int compoundKey = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
            Function0 nodeFactory = ComposeUiNodeOps.constructor;
            // The order of node emission matters: create or reuse the node, then apply the measure
            // policy, locals, key hash, init and modifier. The node stays open until its matching
            // end(true).
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy;
            Updater.set(restartComposer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNodeOps.setCompositionLocals;
            Updater.set(restartComposer, localMap, setLocalMap);
            Integer keyValue = compoundKey;
            Function2 setCompositeKey = ComposeUiNodeOps.setCompositeKeyHash;
            Updater.set(restartComposer, (Object) keyValue, setCompositeKey);
            Function1 applyCompositeKey = ComposeUiNodeOps.initNode;
            Updater.init(restartComposer, applyCompositeKey);
            Function2 setModifier = ComposeUiNodeOps.setModifier;
            Updater.set(restartComposer, rowModifier, setModifier);
            // Wraps the remembered focus block and the radio's click lambda, so their slot
            // positions stay fixed whichever enabled branch runs.
            impl.startReplaceGroup(74227184);
            Modifier emptyModifier = ModifierCompanion.INSTANCE;
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier alignedModifier = new VerticalAlignElement(centerVertically);
            Object semanticsBlock;
            Object emptySlot;
            // The focus block depends on no argument, so it is remembered once and never rebuilt.
            if ((semanticsBlock = impl.rememberedValue()) == (emptySlot = RememberSentinel.EMPTY)) {
                semanticsBlock = (Function1<FocusProperties, Unit>) ComposeBlockKt::invokeScope;
                impl.updateRememberedValue(semanticsBlock);
            }
            Function1 semantics = (Function1) semanticsBlock;
            // invokeScope turns focus off for the radio button, leaving the row's clickable as the
            // focus target.
            Modifier radioModifier = FocusPropertiesKt.focusProperties(alignedModifier, semantics);
            // Only an enabled row makes the radio area respond to taps, without indication, by
            // calling onClick.
            if (enabled) {
                impl.startReplaceGroup(1904883055);
                Object secondaryAction = impl.rememberedValue();
                if (onClickChanged || secondaryAction == emptySlot) {
                    secondaryAction = (Function0<Unit>) () -> invokeSecondaryAction(onClick);
                    impl.updateRememberedValue(secondaryAction);
                }
                Function0 secondaryFunction = (Function0) secondaryAction;
                radioModifier = Clickables.clickWithoutIndication(radioModifier, secondaryFunction, impl, 0);
                impl.end(false);
            } else {
                impl.startReplaceGroup(1905048564);
                impl.end(false);
            }
            impl.end(false);
            // Example: enabled true with selected null gives a disabled radio, and enabled false
            // disables it whatever selected holds.
            boolean radioEnabled = enabled && hasSelection;
            Object trailingAction = impl.rememberedValue();
            if (onClickChanged || trailingAction == emptySlot) {
                trailingAction = (Function0<Unit>) () -> invokeTrailingAction(onClick);
                impl.updateRememberedValue(trailingAction);
            }
            // changed 0 leaves every RadioButton slot for it to compare. Defaults 48 sets bits 4
            // and 5, so the two trailing null arguments are defaulted.
            RadioButtonKt.RadioButton(isSelected, (Function0) trailingAction, radioModifier, radioEnabled, null, null, restartComposer, 0, 48);
            SpacerKt.Spacer(SizeModifiers.width(emptyModifier, 11.0F), restartComposer, 0);
            // Weight 1 with fill true makes the column take all the width left after the radio and
            // the spacer.
            Modifier weightedModifier = new LayoutWeightElement(1.0F, true).then(new VerticalAlignElement(centerVertically));
            // Children are spaced by gap (4). The 6 marks the first argument static.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(gap), Alignment.Companion.getStart(), restartComposer, 6);
            int columnKey = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap columnLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(restartComposer, weightedModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Updater.set(restartComposer, columnPolicy, setMeasurePolicy);
            Updater.set(restartComposer, columnLocalMap, setLocalMap);
            NodeUpdates.setKeyHashAndInit(columnKey, impl, setCompositeKey, impl, applyCompositeKey);
            Updater.set(restartComposer, columnModifier, setModifier);
            // Remaps this method's mask onto drawStatusRow's slots. enabled moves down 24, from
            // slot 8 (bits 25-27) to slot 0. titleSlot moves up 3, from slot 0 to slot 1.
            // showRating and ratingStyle move down 12, from slots 6 and 7 to slots 2 and 3.
            int enabledBits = (dirty >> 24) & 14;
            int shiftedBy12 = dirty >> 12;
            drawStatusRow(enabled, titleSlot, showRating, ratingStyle, restartComposer, enabledBits | ((dirty << 3) & 112) | (shiftedBy12 & 896) | (shiftedBy12 & 7168));
            // label and caption move down 9, from slots 4 and 5 to slots 1 and 2. drawSlotRow's
            // defaults are 0, so null slots pass through as real values.
            int shiftedBy9 = dirty >> 9;
            drawSlotRow(enabled, labelSlot, captionSlot, restartComposer, enabledBits | (shiftedBy9 & 112) | (shiftedBy9 & 896), 0);
            // Closes the column node, then the row node, in the reverse order of opening.
            impl.end(true);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            final Modifier finalModifier = modifier;
            final Function2 finalLabelSlot = labelSlot;
            final Function2 finalCaptionSlot = captionSlot;
            final boolean finalShowRating = showRating;
            final StarVisibility finalRatingStyle = ratingStyle;
            final boolean finalEnabled = enabled;
            scope.block = (Function2<Composer, Integer, Unit>) (scopeComposer, force) -> restartTextFieldSlots(titleSlot, selected, onClick, finalModifier, finalLabelSlot, finalCaptionSlot, finalShowRating, finalRatingStyle, finalEnabled, changed, defaults, scopeComposer, force);
        }
    }

    /**
     * Draws the title line: a vertically centred Row with a weighted Box for the title and, when
     * showRating is set, a star icon after it. ratingStyle must not be null whenever its slot
     * needs comparing, because its ordinal is read directly.
     */
    public static final void drawStatusRow(boolean enabled, Function2 content, boolean showRating, StarVisibility ratingStyle, Composer composer, int changed) {
        Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(743964143);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(enabled) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(showRating) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            int ordinal = ratingStyle.ordinal();
            dirty |= restartComposer.changed(ordinal) ? 2048 : 1024;
        }
        // Four slots: 1170 is the low bit of each (2 + 16 + 128 + 1024), and adding the force bit
        // gives 1171.
        boolean shouldCompose = (dirty & 1171) != 1170;
        ComposerImpl impl = (ComposerImpl) restartComposer;
        if (impl.shouldExecute(dirty & 1, shouldCompose)) {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier emptyModifier = ModifierCompanion.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, restartComposer, 48);
            int compoundKey = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(restartComposer, emptyModifier);
            Function0 nodeFactory = ComposeUiNodeOps.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy;
            Updater.set(restartComposer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNodeOps.setCompositionLocals;
            Updater.set(restartComposer, localMap, setLocalMap);
            Integer keyValue = compoundKey;
            Function2 setCompositeKey = ComposeUiNodeOps.setCompositeKeyHash;
            Updater.set(restartComposer, (Object) keyValue, setCompositeKey);
            Function1 applyCompositeKey = ComposeUiNodeOps.initNode;
            Updater.init(restartComposer, applyCompositeKey);
            Function2 setModifier = ComposeUiNodeOps.setModifier;
            // The returned modifier, built with weight 1 and fill true, is materialized for the
            // inner Box, so the title takes the spare width ahead of the star.
            Modifier weightModifier = NodeUpdates.setModifierThenWeight(restartComposer, rowModifier, setModifier, 1.0F, true);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKey = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap boxLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(restartComposer, weightModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Updater.set(restartComposer, boxPolicy, setMeasurePolicy);
            Updater.set(restartComposer, boxLocalMap, setLocalMap);
            NodeUpdates.setKeyHashAndInit(boxKey, impl, setCompositeKey, impl, applyCompositeKey);
            Updater.set(restartComposer, boxModifier, setModifier);
            // Emphasis.Provide receives !enabled together with the High level. 432 (48 + 384)
            // marks its second and third arguments static.
            Emphasis.Provide(!enabled, EmphasisLevel.High, (Function2) ComposableLambdas.composableLambda(-1014273297, (Function2<Composer, Integer, Unit>) (slotComposer, slotChanged) -> drawHeaderContent(content, slotComposer, slotChanged), restartComposer), restartComposer, 432);
            impl.end(true);
            // The two branches use separate group keys, so the star's slots are kept apart from
            // the empty branch when showRating toggles.
            if (showRating) {
                impl.startReplaceGroup(1811441058);
                // ratingStyle's slot moves down 6, from slot 3 (bits 10-12) to StarIcon's slot 1.
                // Defaults 1 leaves StarIcon's first argument defaulted.
                StarIconKt.StarIcon(null, ratingStyle, restartComposer, (dirty >> 6) & 112, 1);
                impl.end(false);
            } else {
                impl.startReplaceGroup(1811484303);
                impl.end(false);
            }
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2<Composer, Integer, Unit>) (scopeComposer, force) -> restartStatusRow(enabled, content, showRating, ratingStyle, changed, scopeComposer, force);
        }
    }

    /**
     * Draws the optional label and caption with medium emphasis. Here defaults bits 2 and 4 mark
     * labelSlot and captionSlot as defaulted, which turns them into null.
     */
    public static final void drawSlotRow(boolean enabled, Function2 labelSlot, Function2 captionSlot, Composer composer, int changed, int defaults) {
        Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(1002239799);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(enabled) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int labelDefault = defaults & 2;
        if (labelDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(labelSlot) ? 32 : 16;
        }
        int captionDefault = defaults & 4;
        if (captionDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(captionSlot) ? 256 : 128;
        }
        // Three slots: 146 = 2 + 16 + 128, and adding the force bit gives 147.
        boolean shouldCompose = (dirty & 147) != 146;
        ComposerImpl impl = (ComposerImpl) restartComposer;
        if (impl.shouldExecute(dirty & 1, shouldCompose)) {
            if (labelDefault != 0) {
                labelSlot = null;
            }
            if (captionDefault != 0) {
                captionSlot = null;
            }
            final Function2 label = labelSlot;
            final Function2 caption = captionSlot;
            // Uses the same static marking (432) as the status row; only the emphasis level
            // differs.
            Emphasis.Provide(!enabled, EmphasisLevel.Medium, (Function2) ComposableLambdas.composableLambda(624973281, (Function2<Composer, Integer, Unit>) (slotComposer, slotChanged) -> drawDividedRow(label, caption, slotComposer, slotChanged), restartComposer), restartComposer, 432);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            final Function2 finalLabelSlot = labelSlot;
            final Function2 finalCaptionSlot = captionSlot;
            scope.block = (Function2<Composer, Integer, Unit>) (scopeComposer, force) -> restartSlotRow(enabled, finalLabelSlot, finalCaptionSlot, changed, defaults, scopeComposer, force);
        }
    }

    /**
     * Draws the text with every other Text argument defaulted, since 262142 sets bits 1 to 17.
     * When the low two bits of changed equal 2 (no force, nothing invalid), the body is skipped.
     */
    public static final Unit drawText(String text, Composer composer, int changed) {
        boolean shouldCompose;
        if ((changed & 3) != 2) {
            shouldCompose = true;
        } else {
            shouldCompose = false;
        }
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(changed & 1, shouldCompose)) {
            TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 262142);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same body as drawText, used for the label slot.
     */
    public static final Unit drawLabel(String text, Composer composer, int changed) {
        boolean shouldCompose;
        if ((changed & 3) != 2) {
            shouldCompose = true;
        } else {
            shouldCompose = false;
        }
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(changed & 1, shouldCompose)) {
            TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 262142);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same body as drawText, used for the caption slot, which drawDividedRow wraps in a
     * SelectionContainer.
     */
    public static final Unit drawCaption(String text, Composer composer, int changed) {
        boolean shouldCompose;
        if ((changed & 3) != 2) {
            shouldCompose = true;
        } else {
            shouldCompose = false;
        }
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(changed & 1, shouldCompose)) {
            TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 262142);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: ORing in 1 sets the force bit, so the body runs even if every slot reports
     * same. Defaults are forwarded as received, so the defaulted parameters are resolved again.
     */
    public static final Unit restartTextField(String text, Boolean selected, Function0 onClick, Modifier modifier, String label, String caption, boolean showRating, StarVisibility ratingStyle, boolean enabled, int changed, int defaults, Composer composer, int force) {
        drawTextField(text, selected, onClick, modifier, label, caption, showRating, ratingStyle, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Body of the row's click wrapper, remembered in drawTextFieldSlots.
     */
    public static final Unit invokeAction(Function0 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Turns focus off for the modifier it is attached to; drawTextFieldSlots applies it to the
     * radio button.
     */
    public static final Unit invokeScope(FocusProperties scope) {
        scope.setCanFocus(false);
        return Unit.INSTANCE;
    }

    /**
     * Body of the radio area's tap wrapper. It acts like invokeAction but fills its own remembered
     * slot.
     */
    public static final Unit invokeSecondaryAction(Function0 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Passed as RadioButton's onClick, so a click on the radio itself also calls onClick.
     */
    public static final Unit invokeTrailingAction(Function0 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for drawTextFieldSlots, setting the force bit in the same way as
     * restartTextField.
     */
    public static final Unit restartTextFieldSlots(Function2 titleSlot, Boolean selected, Function0 onClick, Modifier modifier, Function2 labelSlot, Function2 captionSlot, boolean showRating, StarVisibility ratingStyle, boolean enabled, int changed, int defaults, Composer composer, int force) {
        drawTextFieldSlots(titleSlot, selected, onClick, modifier, labelSlot, captionSlot, showRating, ratingStyle, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Runs the title content with changed 0 so the content compares its own inputs. It is used
     * inside the text style provider.
     */
    public static final Unit drawContent(Function2 content, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            content.invoke(impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Gives the title the current text style with only its font weight replaced. Copy's default
     * mask 16777211 has every low 24 bits set except bit 2, so FontWeights.Title, the third
     * argument, is the only value taken.
     */
    public static final Unit drawHeaderContent(Function2 content, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ProvidableCompositionLocal textStyleLocal = androidx.compose.material.TextKt.getLocalTextStyle();
            androidx.compose.material.TextKt.ProvideTextStyle(TextStyles.copy((TextStyle) CompositionLocals.read(impl.getCurrentCompositionLocalMap(), textStyleLocal), 0L, 0L, FontWeights.Title, null, 0L, 0L, null, null, 0L, null, 16777211), (Function2) ComposableLambdas.composableLambda(-1315337248, (Function2<Composer, Integer, Unit>) (slotComposer, slotChanged) -> drawContent(content, slotComposer, slotChanged), impl), impl, 48);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for drawStatusRow, forcing its body to run again.
     */
    public static final Unit restartStatusRow(boolean enabled, Function2 content, boolean showRating, StarVisibility ratingStyle, int changed, Composer composer, int force) {
        drawStatusRow(enabled, content, showRating, ratingStyle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Runs the caption content inside the SelectionContainer.
     */
    public static final Unit drawSlot(Function2 content, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            content.invoke(impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Stacks the label above the caption, 4 apart. Either may be null, and a null one emits only
     * an empty replace group.
     */
    public static final Unit drawDividedRow(Function2 labelSlot, Function2 captionSlot, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(4.0F);
            Modifier emptyModifier = ModifierCompanion.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), impl, 6);
            int compoundKey = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(impl, emptyModifier);
            Function0 nodeFactory = ComposeUiNodeOps.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Updater.set(impl, columnPolicy, ComposeUiNodeOps.setMeasurePolicy);
            Updater.set(impl, localMap, ComposeUiNodeOps.setCompositionLocals);
            Updater.set(impl, (Object) Integer.valueOf(compoundKey), ComposeUiNodeOps.setCompositeKeyHash);
            Updater.init(impl, ComposeUiNodeOps.initNode);
            Updater.set(impl, columnModifier, ComposeUiNodeOps.setModifier);
            if (labelSlot == null) {
                impl.startReplaceGroup(1864891826);
                impl.end(false);
            } else {
                impl.startReplaceGroup(1864891827);
                labelSlot.invoke(impl, 0);
                impl.end(false);
            }
            if (captionSlot == null) {
                impl.startReplaceGroup(1864943875);
                impl.end(false);
            } else {
                impl.startReplaceGroup(1864943876);
                // Only the caption is made selectable. 48 marks its content static and defaults 1
                // keeps the modifier at its default.
                SelectionContainerKt.SelectionContainer(null, (Function2) ComposableLambdas.composableLambda(-1204014524, (Function2<Composer, Integer, Unit>) (slotComposer, slotChanged) -> drawSlot(captionSlot, slotComposer, slotChanged), impl), impl, 48, 1);
                impl.end(false);
            }
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for drawSlotRow. It forwards defaults so that absent slots become null again.
     */
    public static final Unit restartSlotRow(boolean enabled, Function2 labelSlot, Function2 captionSlot, int changed, int defaults, Composer composer, int force) {
        drawSlotRow(enabled, labelSlot, captionSlot, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
