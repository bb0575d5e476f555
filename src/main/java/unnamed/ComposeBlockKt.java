package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeBlockKt {
    public static final void drawTextField(String text, Boolean selected, Function0 onClick, wz8 modifier, String label, String caption, boolean showRating, RatingStyle ratingStyle, boolean enabled, xa6 composer, int changed, int defaults) {
        // The integer is this function's group key. Every branch below must leave the start and
        // end calls balanced, so the restart scope read from h() belongs to this group.
        xa6 restartComposer = ((fb5) composer).e(348770680);
        // Every parameter takes two bits of the change mask; defaulted ones are marked as static
        int dirty;
        // Each parameter has a three-bit field, starting at bit 1. A value of 4 means it differs
        // from the stored value, 2 means it is equal, and 6 means the caller or a default marked
        // it static. Fields already set by the caller are not compared again.
        if ((changed & 6) == 0) {
            dirty = changed | (((fb5) restartComposer).a(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((fb5) restartComposer).a(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= ((fb5) restartComposer).b(onClick) ? 256 : 128;
        }
        // A defaulted parameter gets 6 in its field, because its value is the fixed default
        // applied below, not what the caller passed.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= ((fb5) restartComposer).a(modifier) ? 2048 : 1024;
        }
        int labelDefault = defaults & 16;
        if (labelDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= ((fb5) restartComposer).a(label) ? 16384 : 8192;
        }
        int captionDefault = defaults & 32;
        if (captionDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= ((fb5) restartComposer).a(caption) ? 131072 : 65536;
        }
        int showRatingDefault = defaults & 64;
        if (showRatingDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= ((fb5) restartComposer).a(showRating) ? 1048576 : 524288;
        }
        int ratingStyleDefault = defaults & 128;
        if (ratingStyleDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            // A null style is compared as ordinal -1. This keeps null distinct from every real
            // constant without touching the enum.
            dirty |= ((fb5) restartComposer).a(ratingStyle != null ? ratingStyle.ordinal() : -1) ? 8388608 : 4194304;
        }
        int enabledDefault = defaults & 256;
        if (enabledDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= ((fb5) restartComposer).a(enabled) ? 67108864 : 33554432;
        }
        // The mask keeps bit 0 (force) and the low bit of each parameter's three-bit field. It
        // equals the mask minus one only when every field reads "same" (2) or "static" (6) and bit
        // 0 is clear. In that case nothing changed, the call was not forced, and the body can be
        // skipped.
        boolean shouldCompose = (dirty & 38347923) != 38347922;
        fb5 impl = (fb5) restartComposer;
        // Defaults are applied only inside the composing branch. When the call is skipped, the
        // parameters keep what was passed, and those are what the restart lambda captures.
        if (impl.a(dirty & 1, shouldCompose)) {
            if (modifierDefault != 0) {
                modifier = tz8.a;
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
                ratingStyle = RatingStyle.StarOnly;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            vk1 titleContent = wk1.a(-1146189235, (Function2<xa6, Integer, p4g>) (slotComposer, slotChanged) -> drawText(text, slotComposer, slotChanged), restartComposer);
            vk1 labelContent;
            // The null and non-null branches open groups with different keys, and each closes its
            // own group. This keeps the group structure consistent when a label appears or
            // disappears between passes.
            if (label == null) {
                impl.d(701883893);
                impl.b(false);
                labelContent = null;
            } else {
                impl.d(701883894);
                final String labelText = label;
                labelContent = wk1.a(-451113018, (Function2<xa6, Integer, p4g>) (slotComposer, slotChanged) -> drawLabel(labelText, slotComposer, slotChanged), restartComposer);
                impl.b(false);
            }
            vk1 captionContent;
            // This uses the same keyed-group rule as the label branch above, with its own pair of
            // keys.
            if (caption == null) {
                impl.d(701928533);
                impl.b(false);
                captionContent = null;
            } else {
                impl.d(701928534);
                final String captionText = caption;
                captionContent = wk1.a(1058908807, (Function2<xa6, Integer, p4g>) (slotComposer, slotChanged) -> drawCaption(captionText, slotComposer, slotChanged), restartComposer);
                impl.b(false);
            }
            // The callee's parameters use the same field positions, so each field is passed
            // through unmasked. The title field is set to 6 (static) because titleContent is built
            // locally. The label and caption fields are dropped, so drawTextFieldSlots compares
            // those slots itself. 3670016 covers bits 19 to 21, the showRating field.
            drawTextFieldSlots(titleContent, selected, onClick, modifier, labelContent, captionContent, showRating, ratingStyle, enabled, restartComposer, (dirty & 112) | 6 | (dirty & 896) | (dirty & 7168) | (dirty & 3670016) | (dirty & 29360128) | (dirty & 234881024), 0);
        } else {
            impl.v();
        }
        afc scope = impl.h();
        if (scope != null) {
            final wz8 finalModifier = modifier;
            final String finalLabel = label;
            final String finalCaption = caption;
            final boolean finalShowRating = showRating;
            final RatingStyle finalRatingStyle = ratingStyle;
            final boolean finalEnabled = enabled;
            // The restart lambda passes the original changed and defaults masks, not the resolved
            // values. The default-handling branches therefore run again on restart. The finalized
            // copies exist because lambdas can only capture effectively final locals.
            scope.d = (Function2<xa6, Integer, p4g>) (scopeComposer, force) -> restartTextField(text, selected, onClick, finalModifier, finalLabel, finalCaption, finalShowRating, finalRatingStyle, finalEnabled, changed, defaults, scopeComposer, force);
        }
    }

    /**
     * This renders the row from prebuilt slots, as a clickable padded row holding a radio control
     * and a column of status and label/caption rows. A null selected still renders, but the radio
     * is then unchecked and disabled.
     */
    public static final void drawTextFieldSlots(Function2 titleSlot, Boolean selected, Function0 onClick, wz8 modifier, Function2 labelSlot, Function2 captionSlot, boolean showRating, RatingStyle ratingStyle, boolean enabled, xa6 composer, int changed, int defaults) {
        xa6 restartComposer = ((fb5) composer).e(-2080468652);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((fb5) restartComposer).b(titleSlot) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((fb5) restartComposer).a(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= ((fb5) restartComposer).b(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= ((fb5) restartComposer).a(modifier) ? 2048 : 1024;
        }
        int labelDefault = defaults & 16;
        if (labelDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= ((fb5) restartComposer).b(labelSlot) ? 16384 : 8192;
        }
        int captionDefault = defaults & 32;
        if (captionDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= ((fb5) restartComposer).b(captionSlot) ? 131072 : 65536;
        }
        int showRatingDefault = defaults & 64;
        if (showRatingDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= ((fb5) restartComposer).a(showRating) ? 1048576 : 524288;
        }
        int ratingStyleDefault = defaults & 128;
        if (ratingStyleDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= ((fb5) restartComposer).a(ratingStyle != null ? ratingStyle.ordinal() : -1) ? 8388608 : 4194304;
        }
        int enabledDefault = defaults & 256;
        if (enabledDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= ((fb5) restartComposer).a(enabled) ? 67108864 : 33554432;
        }
        boolean shouldCompose = (dirty & 38347923) != 38347922;
        fb5 impl = (fb5) restartComposer;
        if (impl.a(dirty & 1, shouldCompose)) {
            if (modifierDefault != 0) {
                modifier = tz8.a;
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
                ratingStyle = RatingStyle.StarOnly;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            boolean hasSelection = selected != null;
            // A null selected counts as unselected. hasSelection keeps the null case separate, so
            // the radio can be disabled.
            boolean isSelected = selected != null ? selected : false;
            // Without label and caption the row uses tighter vertical padding
            boolean compact = captionSlot == null && labelSlot == null;
            t59 role = null;
            // This is true only when onClick's field reads 4 ("changed"). Every remembered click
            // lambda below is rebuilt in that case, so none of them keeps calling an outdated
            // onClick.
            boolean onClickChanged = (dirty & 896) == 256;
            Object clickAction = impl.s();
            // A new wrapper is stored when onClick changed, or when the slot still holds xs1.a
            // because nothing has been remembered yet. Otherwise the stored lambda is reused,
            // which keeps clickAction stable across recompositions.
            if (onClickChanged || clickAction == xs1.a) {
                clickAction = (Function0<p4g>) () -> invokeAction(onClick);
                impl.e(clickAction);
            }
            wz8 clickableModifier = oc1.a(modifier, enabled, role, (Function0) clickAction, 14);
            float gap = 4.0F;
            float padding = 16.0F;
            // Without a label or caption, both vertical paddings drop from 16 to 8. The horizontal
            // values stay at 4 and 16.
            float topPadding = compact ? 8.0F : padding;
            float bottomPadding = compact ? 8.0F : padding;
            wz8 paddedModifier = n4a.a(clickableModifier, gap, topPadding, padding, bottomPadding);
            f0d rowPolicy = e0d.a(woT.a, AKW.j, restartComposer, 0);
            int compoundKey = Long.hashCode(impl.T);
            cga localMap = impl.d();
            wz8 rowModifier = vs1.b(restartComposer, paddedModifier);
            Function0 nodeFactory = js1.b;
            impl.x();
            // The node is created when the composer reports S set, and otherwise the existing one
            // is reused. After this, the policy, locals, key and modifier setters are applied in
            // the same order either way.
            if (impl.S) {
                impl.a(nodeFactory);
            } else {
                impl.z();
            }
            Function2 setMeasurePolicy = js1.g;
            j8g.a(restartComposer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = js1.f;
            j8g.a(restartComposer, localMap, setLocalMap);
            Integer keyValue = compoundKey;
            Function2 setCompositeKey = js1.j;
            j8g.a(restartComposer, (Object) keyValue, setCompositeKey);
            Function1 applyCompositeKey = js1.k;
            j8g.a(restartComposer, applyCompositeKey);
            Function2 setModifier = js1.d;
            j8g.a(restartComposer, rowModifier, setModifier);
            impl.d(74227184);
            tz8 emptyModifier = tz8.a;
            be0 centerVertically = AKW.k;
            wz8 alignedModifier = new vdg(centerVertically);
            Object semanticsBlock;
            ws1 emptySlot;
            // The semantics block captures nothing, so it is stored once and reused on every later
            // pass.
            if ((semanticsBlock = impl.s()) == (emptySlot = xs1.a)) {
                semanticsBlock = (Function1<a35, p4g>) ComposeBlockKt::invokeScope;
                impl.e(semanticsBlock);
            }
            Function1 semantics = (Function1) semanticsBlock;
            wz8 radioModifier = alignedModifier.a(new b35(new d35(semantics)));
            // Each branch opens and closes its own keyed group, so toggling enabled does not shift
            // the groups that follow.
            if (enabled) {
                impl.d(1904883055);
                Object secondaryAction = impl.s();
                if (onClickChanged || secondaryAction == emptySlot) {
                    secondaryAction = (Function0<p4g>) () -> invokeSecondaryAction(onClick);
                    impl.e(secondaryAction);
                }
                Function0 secondaryFunction = (Function0) secondaryAction;
                radioModifier = v25.a(radioModifier, impl);
                impl.b(false);
            } else {
                impl.d(1905048564);
                impl.b(false);
            }
            impl.b(false);
            // The radio accepts input only when the row is enabled and selected was not null.
            boolean radioEnabled = enabled && hasSelection;
            Object trailingAction = impl.s();
            if (onClickChanged || trailingAction == emptySlot) {
                trailingAction = (Function0<p4g>) () -> invokeTrailingAction(onClick);
                impl.e(trailingAction);
            }
            dac.a(isSelected, (Function0) trailingAction, radioModifier, radioEnabled, null, null, restartComposer, 0, 48);
            // This adds an 11-unit spacer between the radio and the text column.
            nne.a(restartComposer, gfe.d(emptyModifier, 11.0F));
            // The column takes weight 1 with fill, so it takes the width that remains after the
            // radio and spacer.
            wz8 weightedModifier = new xj7(1.0F, true).a(new vdg(centerVertically));
            zi1 columnPolicy = yi1.a(woT.a(gap), AKW.m, restartComposer, 6);
            int columnKey = Long.hashCode(impl.T);
            cga columnLocalMap = impl.d();
            wz8 columnModifier = vs1.b(restartComposer, weightedModifier);
            impl.x();
            if (impl.S) {
                impl.a(nodeFactory);
            } else {
                impl.z();
            }
            j8g.a(restartComposer, columnPolicy, setMeasurePolicy);
            j8g.a(restartComposer, columnLocalMap, setLocalMap);
            Ta.a(columnKey, restartComposer, setCompositeKey, restartComposer, applyCompositeKey);
            j8g.a(restartComposer, columnModifier, setModifier);
            int enabledBits = (dirty >> 24) & 14;
            int shiftedBy12 = dirty >> 12;
            // This remaps fields into drawStatusRow's order. Enabled moves from bits 25-27 to bits
            // 1-3 via >>24 and &14. Title moves from bits 1-3 to bits 4-6 via <<3 and &112.
            // showRating moves from bits 19-21 to bits 7-9, and ratingStyle from bits 22-24 to
            // bits 10-12, both via >>12.
            drawStatusRow(enabled, titleSlot, showRating, ratingStyle, restartComposer, enabledBits | ((dirty << 3) & 112) | (shiftedBy12 & 896) | (shiftedBy12 & 7168));
            int shiftedBy9 = dirty >> 9;
            // The enabled field keeps bits 1-3. labelSlot moves from bits 13-15 and captionSlot
            // from bits 16-18 down by 9, to bits 4-6 and 7-9, which is drawSlotRow's order.
            drawSlotRow(enabled, labelSlot, captionSlot, restartComposer, enabledBits | (shiftedBy9 & 112) | (shiftedBy9 & 896), 0);
            // The two true closes end the column node and then the row node, in reverse order of
            // opening.
            impl.b(true);
            impl.b(true);
        } else {
            impl.v();
        }
        afc scope = impl.h();
        if (scope != null) {
            final wz8 finalModifier = modifier;
            final Function2 finalLabelSlot = labelSlot;
            final Function2 finalCaptionSlot = captionSlot;
            final boolean finalShowRating = showRating;
            final RatingStyle finalRatingStyle = ratingStyle;
            final boolean finalEnabled = enabled;
            scope.d = (Function2<xa6, Integer, p4g>) (scopeComposer, force) -> restartTextFieldSlots(titleSlot, selected, onClick, finalModifier, finalLabelSlot, finalCaptionSlot, finalShowRating, finalRatingStyle, finalEnabled, changed, defaults, scopeComposer, force);
        }
    }

    /**
     * This renders a row where the weighted content box comes first and an optional rating badge
     * follows it. The content is rendered with !enabled as the first argument, matching
     * drawSlotRow.
     */
    public static final void drawStatusRow(boolean enabled, Function2 content, boolean showRating, RatingStyle ratingStyle, xa6 composer, int changed) {
        xa6 restartComposer = ((fb5) composer).e(743964143);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((fb5) restartComposer).a(enabled) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((fb5) restartComposer).b(content) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= ((fb5) restartComposer).a(showRating) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // Like drawTextField, this compares ratingStyle by ordinal, but here it reads the
            // ordinal directly without a null branch.
            int ordinal = ratingStyle.ordinal();
            dirty |= ((fb5) restartComposer).a(ordinal) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and the low bit of the four fields. The body is skipped only when all
        // four read "same" or "static" and the call is not forced.
        boolean shouldCompose = (dirty & 1171) != 1170;
        fb5 impl = (fb5) restartComposer;
        if (impl.a(dirty & 1, shouldCompose)) {
            be0 centerVertically = AKW.k;
            tz8 emptyModifier = tz8.a;
            f0d rowPolicy = e0d.a(woT.a, centerVertically, restartComposer, 48);
            int compoundKey = Long.hashCode(impl.T);
            cga localMap = impl.d();
            wz8 rowModifier = vs1.b(restartComposer, emptyModifier);
            Function0 nodeFactory = js1.b;
            impl.x();
            if (impl.S) {
                impl.a(nodeFactory);
            } else {
                impl.z();
            }
            Function2 setMeasurePolicy = js1.g;
            j8g.a(restartComposer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = js1.f;
            j8g.a(restartComposer, localMap, setLocalMap);
            Integer keyValue = compoundKey;
            Function2 setCompositeKey = js1.j;
            j8g.a(restartComposer, (Object) keyValue, setCompositeKey);
            Function1 applyCompositeKey = js1.k;
            j8g.a(restartComposer, applyCompositeKey);
            Function2 setModifier = js1.d;
            // The weighted modifier is built together with applying the row modifier, so the box
            // below fills the row's remaining width.
            xj7 weightModifier = fac.a(restartComposer, rowModifier, setModifier, 1.0F, true);
            cq8 boxPolicy = lh0.a(AKW.a, false);
            int boxKey = Long.hashCode(impl.T);
            cga boxLocalMap = impl.d();
            wz8 boxModifier = vs1.b(restartComposer, weightModifier);
            impl.x();
            if (impl.S) {
                impl.a(nodeFactory);
            } else {
                impl.z();
            }
            j8g.a(restartComposer, boxPolicy, setMeasurePolicy);
            j8g.a(restartComposer, boxLocalMap, setLocalMap);
            Ta.a(boxKey, restartComposer, setCompositeKey, restartComposer, applyCompositeKey);
            j8g.a(restartComposer, boxModifier, setModifier);
            ylg.a(!enabled, so1.a, wk1.a(-1014273297, (Function2<xa6, Integer, p4g>) (slotComposer, slotChanged) -> drawHeaderContent(content, slotComposer, slotChanged), restartComposer), restartComposer, 432);
            impl.b(true);
            // The badge lives in its own keyed group, and the empty branch uses a different key.
            // Toggling showRating therefore leaves the enclosing row's groups aligned.
            if (showRating) {
                impl.d(1811441058);
                // ratingStyle's field sits at bits 10-12 here, and >>6 with &112 moves it to bits
                // 4-6, the second parameter of draw. The trailing 1 marks the first, null argument
                // as defaulted.
                RatingBadge.draw(null, ratingStyle, restartComposer, (dirty >> 6) & 112, 1);
                impl.b(false);
            } else {
                impl.d(1811484303);
                impl.b(false);
            }
            impl.b(true);
        } else {
            impl.v();
        }
        afc scope = impl.h();
        if (scope != null) {
            scope.d = (Function2<xa6, Integer, p4g>) (scopeComposer, force) -> restartStatusRow(enabled, content, showRating, ratingStyle, changed, scopeComposer, force);
        }
    }

    /**
     * This wraps the label and caption column in the same enabled-dependent call as the header.
     * Bits 2 and 4 of defaults mark the label and caption as defaulted, which makes each null.
     */
    public static final void drawSlotRow(boolean enabled, Function2 labelSlot, Function2 captionSlot, xa6 composer, int changed, int defaults) {
        xa6 restartComposer = ((fb5) composer).e(1002239799);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((fb5) restartComposer).a(enabled) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int labelDefault = defaults & 2;
        if (labelDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= ((fb5) restartComposer).b(labelSlot) ? 32 : 16;
        }
        int captionDefault = defaults & 4;
        if (captionDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ((fb5) restartComposer).b(captionSlot) ? 256 : 128;
        }
        // 147 keeps bit 0 and the low bits of the three fields. A value of 146 means all are
        // unchanged and the call is not forced.
        boolean shouldCompose = (dirty & 147) != 146;
        fb5 impl = (fb5) restartComposer;
        if (impl.a(dirty & 1, shouldCompose)) {
            if (labelDefault != 0) {
                labelSlot = null;
            }
            if (captionDefault != 0) {
                captionSlot = null;
            }
            final Function2 label = labelSlot;
            final Function2 caption = captionSlot;
            ylg.a(!enabled, so1.b, wk1.a(624973281, (Function2<xa6, Integer, p4g>) (slotComposer, slotChanged) -> drawDividedRow(label, caption, slotComposer, slotChanged), restartComposer), restartComposer, 432);
        } else {
            impl.v();
        }
        afc scope = impl.h();
        if (scope != null) {
            final Function2 finalLabelSlot = labelSlot;
            final Function2 finalCaptionSlot = captionSlot;
            scope.d = (Function2<xa6, Integer, p4g>) (scopeComposer, force) -> restartSlotRow(enabled, finalLabelSlot, finalCaptionSlot, changed, defaults, scopeComposer, force);
        }
    }

    public static final p4g drawText(String text, xa6 composer, int changed) {
        boolean shouldCompose;
        // A changed value with low bits 2 means the parent reported nothing changed and no forced
        // pass, so the text call is skipped.
        if ((changed & 3) != 2) {
            shouldCompose = true;
        } else {
            shouldCompose = false;
        }
        fb5 impl = (fb5) composer;
        if (impl.a(changed & 1, shouldCompose)) {
            whf.a(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 262142);
        } else {
            impl.v();
        }
        return p4g.a;
    }

    public static final p4g drawLabel(String text, xa6 composer, int changed) {
        boolean shouldCompose;
        if ((changed & 3) != 2) {
            shouldCompose = true;
        } else {
            shouldCompose = false;
        }
        fb5 impl = (fb5) composer;
        if (impl.a(changed & 1, shouldCompose)) {
            whf.a(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 262142);
        } else {
            impl.v();
        }
        return p4g.a;
    }

    public static final p4g drawCaption(String text, xa6 composer, int changed) {
        boolean shouldCompose;
        if ((changed & 3) != 2) {
            shouldCompose = true;
        } else {
            shouldCompose = false;
        }
        fb5 impl = (fb5) composer;
        if (impl.a(changed & 1, shouldCompose)) {
            whf.a(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 262142);
        } else {
            impl.v();
        }
        return p4g.a;
    }

    public static final p4g restartTextField(String text, Boolean selected, Function0 onClick, wz8 modifier, String label, String caption, boolean showRating, RatingStyle ratingStyle, boolean enabled, int changed, int defaults, xa6 composer, int force) {
        // The changed value is ORed with 1 before being passed on. Bit 0 makes the restarted call
        // skip the "nothing changed" shortcut, so it always recomposes.
        drawTextField(text, selected, onClick, modifier, label, caption, showRating, ratingStyle, enabled, composer, bfc.a(changed | 1), defaults);
        return p4g.a;
    }

    public static final p4g invokeAction(Function0 action) {
        action.invoke();
        return p4g.a;
    }

    public static final p4g invokeScope(a35 scope) {
        scope.a();
        return p4g.a;
    }

    public static final p4g invokeSecondaryAction(Function0 action) {
        action.invoke();
        return p4g.a;
    }

    public static final p4g invokeTrailingAction(Function0 action) {
        action.invoke();
        return p4g.a;
    }

    public static final p4g restartTextFieldSlots(Function2 titleSlot, Boolean selected, Function0 onClick, wz8 modifier, Function2 labelSlot, Function2 captionSlot, boolean showRating, RatingStyle ratingStyle, boolean enabled, int changed, int defaults, xa6 composer, int force) {
        drawTextFieldSlots(titleSlot, selected, onClick, modifier, labelSlot, captionSlot, showRating, ratingStyle, enabled, composer, bfc.a(changed | 1), defaults);
        return p4g.a;
    }

    public static final p4g drawContent(Function2 content, xa6 composer, int changed) {
        fb5 impl = (fb5) composer;
        if (impl.a(changed & 1, (changed & 3) != 2)) {
            content.invoke(impl, 0);
        } else {
            impl.v();
        }
        return p4g.a;
    }

    public static final p4g drawHeaderContent(Function2 content, xa6 composer, int changed) {
        fb5 impl = (fb5) composer;
        if (impl.a(changed & 1, (changed & 3) != 2)) {
            m14 textStyleLocal = whf.a;
            // The style is read from the current locals and copied with a single override, c55.G.
            // The last argument selects which fields the copy takes from the given values. The
            // content is then drawn under that style.
            whf.a(djf.a((djf) mu1.a(impl.d(), textStyleLocal), 0L, 0L, c55.G, null, 0L, 0L, null, null, 0L, null, 16777211), wk1.a(-1315337248, (Function2<xa6, Integer, p4g>) (slotComposer, slotChanged) -> drawContent(content, slotComposer, slotChanged), impl), impl, 48);
        } else {
            impl.v();
        }
        return p4g.a;
    }

    public static final p4g restartStatusRow(boolean enabled, Function2 content, boolean showRating, RatingStyle ratingStyle, int changed, xa6 composer, int force) {
        drawStatusRow(enabled, content, showRating, ratingStyle, composer, bfc.a(changed | 1));
        return p4g.a;
    }

    public static final p4g drawSlot(Function2 content, xa6 composer, int changed) {
        fb5 impl = (fb5) composer;
        if (impl.a(changed & 1, (changed & 3) != 2)) {
            content.invoke(impl, 0);
        } else {
            impl.v();
        }
        return p4g.a;
    }

    /**
     * This draws a column with a gap of 4, holding the label and then the caption. Either one can
     * be null, and a null slot leaves only an empty keyed group.
     */
    public static final p4g drawDividedRow(Function2 labelSlot, Function2 captionSlot, xa6 composer, int changed) {
        fb5 impl = (fb5) composer;
        if (impl.a(changed & 1, (changed & 3) != 2)) {
            v6 arrangement = woT.a(4.0F);
            tz8 emptyModifier = tz8.a;
            zi1 columnPolicy = yi1.a(arrangement, AKW.m, impl, 6);
            int compoundKey = Long.hashCode(impl.T);
            cga localMap = impl.d();
            wz8 columnModifier = vs1.b(impl, emptyModifier);
            Function0 nodeFactory = js1.b;
            impl.x();
            if (impl.S) {
                impl.a(nodeFactory);
            } else {
                impl.z();
            }
            j8g.a(impl, columnPolicy, js1.g);
            j8g.a(impl, localMap, js1.f);
            j8g.a((xa6) impl, (Object) Integer.valueOf(compoundKey), js1.j);
            j8g.a(impl, js1.k);
            j8g.a(impl, columnModifier, js1.d);
            // Distinct keys for the null and present cases keep the column's group order stable
            // when the label toggles.
            if (labelSlot == null) {
                impl.d(1864891826);
                impl.b(false);
            } else {
                impl.d(1864891827);
                labelSlot.invoke(impl, 0);
                impl.b(false);
            }
            if (captionSlot == null) {
                impl.d(1864943875);
                impl.b(false);
            } else {
                impl.d(1864943876);
                // The caption goes through an extra wrapper, unlike the label, which is invoked
                // directly.
                e82.a(null, wk1.a(-1204014524, (Function2<xa6, Integer, p4g>) (slotComposer, slotChanged) -> drawSlot(captionSlot, slotComposer, slotChanged), impl), 48, impl, 1);
                impl.b(false);
            }
            // The true close ends the column node opened above.
            impl.b(true);
        } else {
            impl.v();
        }
        return p4g.a;
    }

    public static final p4g restartSlotRow(boolean enabled, Function2 labelSlot, Function2 captionSlot, int changed, int defaults, xa6 composer, int force) {
        drawSlotRow(enabled, labelSlot, captionSlot, composer, bfc.a(changed | 1), defaults);
        return p4g.a;
    }
}
