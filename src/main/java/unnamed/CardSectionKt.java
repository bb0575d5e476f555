/*
 * Renders an expandable card section with Jetpack Compose. CardSection wraps its title, subtitle
 * and body strings in text lambdas and delegates to CardSectionWithActions, which keeps those
 * slots as remembered movable content. CardSectionWithActions then gives ExpandTransition a
 * TitledSlot wrapper and an ExpandableRow. ExpandableRow lays out an optional icon, an
 * ElevatedPanel for title, subtitle and body, and a Switch. ElevatedPanel builds a column with an
 * optional star, a header row, content and a footer. Each composable with a restart group folds
 * argument changes into a dirty bitmask, skips when nothing changed, and registers a lambda that
 * re-enters through its WithDefaults twin.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MovableContentKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Abstract and made only of static members, so every function here is called without an instance.
 */
public abstract class CardSectionKt {

    static {
        TextRepeater.repeat(5, "Long text, ");
    }

    /**
     * Runs the slot with a zero changed mask unless changed reports it unchanged. (changed & 3) ==
     * 2 means bit 1 is set and bit 0 is clear, and in that case the call skips to the group end.
     * ExpandableRow uses this to place the icon inside a Box when the indicator is hidden.
     */
    public static final Unit ActionSlot(Function2 action, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
            action.invoke(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the text with every other Text argument left at its default. It uses the same two-bit
     * skip test as ActionSlot. CardSection only builds this lambda when body is non-null.
     */
    public static final Unit BodyText(String text, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
            TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * String-based entry point: it works out which arguments changed, fills in defaults, wraps the
     * strings as text lambdas and hands everything to CardSectionWithActions. Each parameter owns
     * a three-bit field of changed starting at bit 1, and bit 0 goes to shouldExecute. defaults
     * has one bit per optional parameter, from 0x8 for modifier to 0x400 for starVisibility.
     * starVisibility's flags live in changed1 because outlined already occupies bits 28-30 of
     * changed.
     */
    public static final void CardSection(final String title, final Boolean expanded, final Function1 onExpandedChange, Modifier modifier, Function2 icon, String subtitle, String body, boolean showIndicator, Function2 content, boolean outlined, StarVisibility starVisibility, Composer composer, final int changed, final int changed1, final int defaults) {
        // Opens a restart group under a fixed key. Both the run path and the skip path reach
        // endRestartGroup after the if/else, which keeps the group balanced.
        Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(358337987);
        int dirty;
        // If the caller sent no information for title (bits 1-2 zero), it is compared with the
        // stored value: 4 marks it changed, 2 marks it unchanged. Otherwise the caller's bits are
        // kept as they are.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(expanded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Callbacks and lambdas are compared by instance with changedInstance; plain values
            // such as title and expanded go through changed.
            dirty |= restartComposer.changedInstance(onExpandedChange) ? 256 : 128;
        }
        // An omitted optional parameter gets both bits of its field set (0xc00 for modifier), so
        // it is not compared and still passes the skip test as unchanged. The actual default value
        // is only put in place inside the run branch below.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        }
        int iconDefault = defaults & 0x10;
        if (iconDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(icon) ? 16384 : 8192;
        }
        int subtitleDefault = defaults & 0x20;
        if (subtitleDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(subtitle) ? 131072 : 65536;
        }
        int bodyDefault = defaults & 0x40;
        if (bodyDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changed(body) ? 1048576 : 524288;
        }
        int indicatorDefault = defaults & 0x80;
        if (indicatorDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changed(showIndicator) ? 8388608 : 4194304;
        }
        int contentDefault = defaults & 0x100;
        if (contentDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 67108864 : 33554432;
        }
        int outlinedDefault = defaults & 0x200;
        if (outlinedDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.changed(outlined) ? 536870912 : 268435456;
        }
        int visibilityDefault = defaults & 0x400;
        int dirty1;
        if (visibilityDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            // A null starVisibility is compared as ordinal -1, so null stays distinct from every
            // enum constant, which all have ordinals of 0 or more.
            int ordinal = starVisibility == null ? -1 : starVisibility.ordinal();
            dirty1 = changed1 | (restartComposer.changed(ordinal) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // Skipping requires bit 0 to be clear and the low bit of each of the ten fields in changed
        // to be set. Values 2 (unchanged) and 6 (defaulted) pass; value 4 (changed) does not.
        // 0x12492492 is that pattern, and (dirty1 & 3) == 2 applies the same test to
        // starVisibility. Example: a new title puts 4 in bits 1-2, bit 1 is clear, the comparison
        // fails and the body runs.
        boolean shouldRun = !((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2);
        ComposerImpl composerImpl = (ComposerImpl) restartComposer;
        if (composerImpl.shouldExecute(dirty & 1, shouldRun)) {
            // Defaults are substituted only on the run path, so on the skip path the parameters
            // stay exactly as the caller passed them.
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            if (iconDefault != 0) {
                icon = null;
            }
            if (subtitleDefault != 0) {
                subtitle = null;
            }
            if (bodyDefault != 0) {
                body = null;
            }
            if (indicatorDefault != 0) {
                showIndicator = true;
            }
            if (contentDefault != 0) {
                content = null;
            }
            if (outlinedDefault != 0) {
                outlined = false;
            }
            if (visibilityDefault != 0) {
                starVisibility = StarVisibility.StarOnly;
            }
            // The title is always wrapped, so CardSectionWithActions always receives a non-null
            // title slot.
            ComposableLambda titleLambda = ComposableLambdas.composableLambda(-667150457, (Function2<Composer, Integer, Unit>) (slotComposer, slotChanged) -> TitleText(title, slotComposer, slotChanged), restartComposer);
            ComposableLambda subtitleLambda;
            // Null and non-null subtitle use different replaceable group keys, so switching
            // between them replaces this group instead of shifting the groups that follow. The
            // null branch opens and closes an empty group so the group structure still exists.
            if (subtitle == null) {
                composerImpl.startReplaceableGroup(-2041162690);
                composerImpl.end(false);
                subtitleLambda = null;
            } else {
                composerImpl.startReplaceableGroup(-2041162689);
                // Copied into a final local because subtitle may be reassigned above, and a lambda
                // can only capture effectively final variables.
                final String subtitleText = subtitle;
                subtitleLambda = ComposableLambdas.composableLambda(-601303283, (Function2<Composer, Integer, Unit>) (slotComposer, slotChanged) -> SubtitleText(subtitleText, slotComposer, slotChanged), restartComposer);
                composerImpl.end(false);
            }
            ComposableLambda bodyLambda;
            // Same null versus non-null grouping as subtitle, with its own pair of keys.
            if (body == null) {
                composerImpl.startReplaceableGroup(-2041106146);
                composerImpl.end(false);
                bodyLambda = null;
            } else {
                composerImpl.startReplaceableGroup(-2041106145);
                final String bodyText = body;
                bodyLambda = ComposableLambdas.composableLambda(-1569264212, (Function2<Composer, Integer, Unit>) (slotComposer, slotChanged) -> BodyText(bodyText, slotComposer, slotChanged), restartComposer);
                composerImpl.end(false);
            }
            // Forwards the flags to CardSectionWithActions. Title's field is forced to 6, so the
            // callee treats the title slot as unchanged without comparing it. The subtitle and
            // body fields (0x30000, 0x180000) are left zero, so the callee compares those new
            // lambdas itself. Every other field is copied at the same position, bit 0 is dropped,
            // and defaults is 0 because all defaults were already substituted here.
            CardSectionWithActions(titleLambda, expanded, onExpandedChange, modifier, icon, subtitleLambda, bodyLambda, showIndicator, content, outlined, starVisibility, restartComposer,
                    dirty & 0x70 | 6 | dirty & 0x380 | dirty & 0x1c00 | dirty & 0xe000 | dirty & 0x1c00000 | dirty & 0xe000000
                    | dirty & 0x70000000, dirty1 & 0xe, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, its block re-runs CardSection through CardSectionWithDefaults
        // with the original changed, changed1 and defaults, plus the current locals.
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Final copies are needed because these parameters may have been reassigned with
            // defaults, and the lambda can only capture effectively final locals.
            final Modifier finalModifier = modifier;
            final Function2 finalIcon = icon;
            final String finalSubtitle = subtitle;
            final String finalBody = body;
            final boolean finalShowIndicator = showIndicator;
            final Function2 finalContent = content;
            final boolean finalOutlined = outlined;
            final StarVisibility finalStarVisibility = starVisibility;
            endRestartGroup.block = (Function2<Composer, Integer, Unit>) (slotComposer, slotChanged) -> CardSectionWithDefaults(title, expanded, onExpandedChange, finalModifier, finalIcon, finalSubtitle, finalBody, finalShowIndicator,
                    finalContent, finalOutlined, finalStarVisibility, changed, changed1, defaults, slotComposer, slotChanged);
        }
    }

    /**
     * Slot-based variant of CardSection: title, subtitle and body are composable lambdas, so all
     * three are compared with changedInstance. It uses the same field layout, defaults bits, skip
     * test and restart pattern as CardSection, then builds the expandable row and passes it to
     * ExpandTransition.
     */
    public static final void CardSectionWithActions(final Function2 title, final Boolean expanded, final Function1 onExpandedChange, Modifier modifier, Function2 icon, Function2 subtitle, Function2 body, boolean showIndicator, Function2 content, boolean outlined, StarVisibility starVisibility, Composer composer, final int changed, final int changed1, final int defaults) {
        Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(-326072419);
        int dirty;
        if ((changed & 6) == 0) {
            // Title is a lambda here, so it is compared by instance rather than with changed as in
            // CardSection.
            dirty = changed | (restartComposer.changedInstance(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(expanded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onExpandedChange) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        }
        int iconDefault = defaults & 0x10;
        if (iconDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(icon) ? 16384 : 8192;
        }
        int subtitleDefault = defaults & 0x20;
        if (subtitleDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changedInstance(subtitle) ? 131072 : 65536;
        }
        int bodyDefault = defaults & 0x40;
        if (bodyDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changedInstance(body) ? 1048576 : 524288;
        }
        int indicatorDefault = defaults & 0x80;
        if (indicatorDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changed(showIndicator) ? 8388608 : 4194304;
        }
        int contentDefault = defaults & 0x100;
        if (contentDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 67108864 : 33554432;
        }
        int outlinedDefault = defaults & 0x200;
        if (outlinedDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.changed(outlined) ? 536870912 : 268435456;
        }
        int visibilityDefault = defaults & 0x400;
        int dirty1;
        if (visibilityDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            int ordinal = starVisibility == null ? -1 : starVisibility.ordinal();
            dirty1 = changed1 | (restartComposer.changed(ordinal) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // Same skip rule as CardSection: bit 0 clear and the low bit of every field set in dirty,
        // plus (dirty1 & 3) == 2 for starVisibility.
        boolean shouldRun = !((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2);
        ComposerImpl composerImpl = (ComposerImpl) restartComposer;
        if (composerImpl.shouldExecute(dirty & 1, shouldRun)) {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            if (iconDefault != 0) {
                icon = null;
            }
            if (subtitleDefault != 0) {
                subtitle = null;
            }
            if (bodyDefault != 0) {
                body = null;
            }
            if (indicatorDefault != 0) {
                showIndicator = true;
            }
            if (contentDefault != 0) {
                content = null;
            }
            if (outlinedDefault != 0) {
                outlined = false;
            }
            if (visibilityDefault != 0) {
                starVisibility = StarVisibility.StarOnly;
            }
            // The title becomes movable content only while the remembered slot is still empty.
            // Later compositions reuse the stored value, so a different title lambda passed later
            // is not wrapped again here. Movable content keeps its composed state when it is
            // invoked from a different place in the composition.
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = MovableContentKt.movableContentOf(title);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function2 movableTitle = (Function2) rememberedValue;
            Function2 movableIcon;
            // The icon gets its own replaceable group, so its remembered movable content exists
            // only while icon is non-null. The null and non-null branches use keys that differ by
            // one.
            if (icon == null) {
                composerImpl.startReplaceableGroup(1193104251);
                composerImpl.end(false);
                movableIcon = null;
            } else {
                composerImpl.startReplaceableGroup(1193104252);
                Object rememberedIcon = composerImpl.rememberedValue();
                if (rememberedIcon == empty) {
                    rememberedIcon = MovableContentKt.movableContentOf(icon);
                    composerImpl.updateRememberedValue(rememberedIcon);
                }
                movableIcon = (Function2) rememberedIcon;
                composerImpl.end(false);
            }
            Function2 movableSubtitle;
            // Same grouping as the icon: a remembered movable subtitle exists only in the non-null
            // branch.
            if (subtitle == null) {
                composerImpl.startReplaceableGroup(1193178651);
                composerImpl.end(false);
                movableSubtitle = null;
            } else {
                composerImpl.startReplaceableGroup(1193178652);
                Object rememberedSubtitle = composerImpl.rememberedValue();
                if (rememberedSubtitle == empty) {
                    rememberedSubtitle = MovableContentKt.movableContentOf(subtitle);
                    composerImpl.updateRememberedValue(rememberedSubtitle);
                }
                movableSubtitle = (Function2) rememberedSubtitle;
                composerImpl.end(false);
            }
            Function2 movableBody;
            // Same grouping for body, with its own keys.
            if (body == null) {
                composerImpl.startReplaceableGroup(1193245115);
                composerImpl.end(false);
                movableBody = null;
            } else {
                composerImpl.startReplaceableGroup(1193245116);
                Object rememberedBody = composerImpl.rememberedValue();
                if (rememberedBody == empty) {
                    rememberedBody = MovableContentKt.movableContentOf(body);
                    composerImpl.updateRememberedValue(rememberedBody);
                }
                movableBody = (Function2) rememberedBody;
                composerImpl.end(false);
            }
            // A null expanded makes the row non-toggleable and the switch unchecked. Example:
            // expanded = true gives checked true and toggleable true; expanded = null gives false
            // for both.
            boolean checked = expanded != null ? expanded : false;
            boolean toggleable = expanded != null;
            final Function2 finalContent = content;
            final Modifier rowModifier = modifier;
            final boolean rowShowIndicator = showIndicator;
            final boolean rowOutlined = outlined;
            final StarVisibility rowStarVisibility = starVisibility;
            // The first argument is true only when content exists and the indicator is hidden. The
            // first lambda takes a slot from ExpandTransition and renders it through TitledSlot,
            // with the card's content as TitledSlot's title. The second lambda renders
            // ExpandableRow from the movable slots created above.
            ExpandTransitionKt.ExpandTransition(content != null && !showIndicator,
                    ComposableLambdas.composableLambda(2076102781,
                    (Function3<Function2, Composer, Integer, Unit>) (slot, slotComposer, slotChanged) -> TitledSlot(finalContent, slot, slotComposer,
                    slotChanged), restartComposer),
                    ComposableLambdas.composableLambda(986033587,
                    (Function2<Composer, Integer, Unit>) (slotComposer, slotChanged) -> ExpandableRow(rowModifier, toggleable, rowShowIndicator, onExpandedChange, checked,
                    movableIcon, movableTitle, movableSubtitle, movableBody, rowOutlined, rowStarVisibility, slotComposer, slotChanged), restartComposer), restartComposer, 432);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Restart mirrors CardSection but re-enters through CardSectionWithActionsDefaults with
        // the original flag words.
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier finalModifier = modifier;
            final Function2 finalIcon = icon;
            final Function2 finalSubtitle = subtitle;
            final Function2 finalBody = body;
            final boolean finalShowIndicator = showIndicator;
            final Function2 finalContent = content;
            final boolean finalOutlined = outlined;
            final StarVisibility finalStarVisibility = starVisibility;
            endRestartGroup.block = (Function2<Composer, Integer, Unit>) (slotComposer, slotChanged) -> CardSectionWithActionsDefaults(title, expanded, onExpandedChange, finalModifier, finalIcon,
                    finalSubtitle, finalBody, finalShowIndicator, finalContent, finalOutlined, finalStarVisibility, changed, changed1, defaults, slotComposer, slotChanged);
        }
    }

    /**
     * Same skip test as ActionSlot. ElevatedPanel uses it to run the header inside the provided
     * text style.
     */
    public static final Unit ContentSlot(Function2 content, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
            content.invoke(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same skip test again. ElevatedPanel uses it to draw the footer inside a Box.
     */
    public static final Unit FooterSlot(Function2 footer, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
            footer.invoke(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for CardSection. It sets bit 0 of changed before passing it through
     * updateChangedFlags, and passes the original defaults so omitted parameters get their
     * defaults again. The force argument is not read.
     */
    public static final Unit CardSectionWithDefaults(String title, Boolean expanded, Function1 onExpandedChange, Modifier modifier, Function2 icon, String subtitle, String body, boolean showIndicator, Function2 content, boolean outlined, StarVisibility starVisibility, int changed, int changed1, int defaults, Composer composer, int force) {
        CardSection(title, expanded, onExpandedChange, modifier, icon, subtitle, body, showIndicator, content, outlined, starVisibility, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for CardSectionWithActions. Bit 0 is set the same way and the defaults mask is
     * reused unchanged.
     */
    public static final Unit CardSectionWithActionsDefaults(Function2 title, Boolean expanded, Function1 onExpandedChange, Modifier modifier, Function2 icon, Function2 subtitle, Function2 body, boolean showIndicator, Function2 content, boolean outlined, StarVisibility starVisibility, int changed, int changed1, int defaults, Composer composer, int force) {
        CardSectionWithActions(title, expanded, onExpandedChange, modifier, icon, subtitle, body, showIndicator, content, outlined, starVisibility, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Lays out a column with children spaced 4 apart. On narrow layouts an optional star comes
     * first. Next is a row spaced 16 apart that holds the header and, on wide layouts, the star.
     * Optional content and a Box-wrapped footer follow. Only modifier has a defaults bit (0x20).
     * header is always invoked, while content and footer may be null.
     */
    public static final void ElevatedPanel(final Function2 header, final Function2 content, final Function2 footer, final boolean withTip, final StarVisibility visibility, Modifier modifier, Composer composer, final int changed, final int defaults) {
        Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(-579448959);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changedInstance(header) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(footer) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(withTip) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // visibility is read with ordinal() and no null check, so it must be non-null whenever
            // the caller leaves this field at zero.
            int ordinal = visibility.ordinal();
            dirty |= restartComposer.changed(ordinal) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(modifier) ? 131072 : 65536;
        }
        // Skip test over six fields: bit 0 must be clear and bits 1, 4, 7, 10, 13 and 16 must all
        // be set, which is the pattern 0x12492.
        boolean shouldRun = (dirty & 0x12493) != 74898;
        ComposerImpl composerImpl = (ComposerImpl) restartComposer;
        if (composerImpl.shouldExecute(dirty & 1, shouldRun)) {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            // Wide layouts show the star next to the title instead of above it.
            boolean wideLayout = WindowSizes.isAtLeast(WidthClass.Medium, composerImpl);
            // Column policy that spaces children 4 apart and aligns them to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(4.0F), Alignment.Companion.getStart(), restartComposer, 6);
            // The node setup follows Compose's layout emission order. It starts the node, creates
            // it when inserting or reuses the existing one otherwise, then sets the measure
            // policy, composition locals, compound key hash, init and modifier. This node stays
            // open until the final end(true).
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNodeOps.constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy;
            Updater.set(restartComposer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNodeOps.setCompositionLocals;
            Updater.set(restartComposer, localMap, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNodeOps.setCompositeKeyHash;
            Updater.set(restartComposer, boxedKeyHash, setKeyHash);
            Function1 nodeInit = ComposeUiNodeOps.initNode;
            Updater.init(restartComposer, nodeInit);
            Function2 setModifier = ComposeUiNodeOps.setModifier;
            Updater.set(restartComposer, materialized, setModifier);
            // On narrow layouts the star is the column's first child. Its changed field is
            // visibility's bits 13-15 shifted down by 9 into StarIcon's second field at bits 4-6;
            // for example, 0x4000 becomes 0x20.
            if (withTip && !wideLayout) {
                composerImpl.startReplaceableGroup(4686282);
                StarIconKt.StarIcon(null, visibility, restartComposer, dirty >> 9 & 0x70, 1);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(4729527);
                composerImpl.end(false);
            }
            // Inner row with children spaced 16 apart and centered vertically, using a plain
            // modifier. It reuses the constructor and setter functions fetched for the column.
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.HorizontalOrVertical rowSpacing = Arrangements.spacedBy(16.0F);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, centerVertically, restartComposer, 54);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, companion);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(restartComposer, rowPolicy, setMeasurePolicy);
            Updater.set(restartComposer, rowLocalMap, setLocals);
            NodeUpdates.setKeyHashAndInit(rowKeyHash, restartComposer, setKeyHash, restartComposer, nodeInit);
            Updater.set(restartComposer, rowMaterialized, setModifier);
            ProvidableCompositionLocal themeKey = ThemeLocals.THEME;
            // Reads the theme from the current composition locals and overrides only the font
            // weight of bodyLarge with FontWeights.Title, so the header inherits the rest of that
            // style.
            TextKt.ProvideTextStyle(TextStyles.copy(((ThemeValues) CompositionLocals.read(composerImpl.getCurrentCompositionLocalMap(), themeKey)).typography.bodyLarge, 0L, 0L, FontWeights.Title, null, 0L, 0L, null, null, 0L, null, 16777211),
                    ComposableLambdas.composableLambda(-1566930410, (Function2<Composer, Integer, Unit>) (slotComposer, slotChanged) -> ContentSlot(header, slotComposer, slotChanged),
                    restartComposer), restartComposer, 48);
            // With a tip on wide layouts, the star becomes the row's last child, after the header.
            // For any withTip and wideLayout pair, at most one of the two star branches draws, and
            // neither draws when withTip is false.
            if (withTip && wideLayout) {
                composerImpl.startReplaceableGroup(999493610);
                StarIconKt.StarIcon(null, visibility, restartComposer, dirty >> 9 & 0x70, 1);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(999540699);
                composerImpl.end(false);
            }
            // Closes the row node, so the content and footer that follow are children of the
            // column.
            composerImpl.end(true);
            if (content == null) {
                composerImpl.startReplaceableGroup(5073409);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(5073410);
                // Content's field is moved from bits 4-6 down to bits 1-3 for its own call; for
                // example, 0x20 >> 3 = 0x4.
                ComposableCalls.invokeAndEnd(dirty >> 3 & 0xe, content, restartComposer, composerImpl, false);
            }
            if (footer == null) {
                composerImpl.startReplaceableGroup(5108594);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(5108595);
                // The footer is wrapped in a Box through FooterSlot, and an empty group stands in
                // when footer is null.
                Containers.Box(null,
                        ComposableLambdas.composableLambda(1426744064,
                        (Function2<Composer, Integer, Unit>) (slotComposer, slotChanged) -> FooterSlot(footer, slotComposer, slotChanged), restartComposer), 48, restartComposer,
                        1);
                composerImpl.end(false);
            }
            // Closes the column node opened near the top, matching its startNode.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier finalModifier = modifier;
            // Restart passes the original changed and defaults again, so a null modifier is
            // replaced with the default once more.
            endRestartGroup.block = (Function2<Composer, Integer, Unit>) (slotComposer, slotChanged) -> ElevatedPanelWithDefaults(header, content, footer, withTip, visibility, finalModifier,
                    changed, defaults, slotComposer, slotChanged);
        }
    }

    /**
     * Calls ElevatedPanel with a null modifier and defaults 32 (0x20, the modifier bit), so the
     * modifier becomes the empty companion. changed 6 marks header as unchanged and leaves every
     * other field zero, so ElevatedPanel compares those fields itself.
     */
    public static final Unit ElevatedPanelDefault(Function2 header, Function2 content, Function2 footer, boolean withTip, StarVisibility visibility, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
            ElevatedPanel(header, content, footer, withTip, visibility, null, composerImpl, 6, 32);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart helper for ElevatedPanel. It sets bit 0 of changed and reuses the caller's defaults
     * mask.
     */
    public static final Unit ElevatedPanelWithDefaults(Function2 header, Function2 content, Function2 footer, boolean withTip, StarVisibility visibility, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        ElevatedPanel(header, content, footer, withTip, visibility, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws the card's header row: a padded column holding a row with an optional icon, a weighted
     * panel and a trailing Switch. It has no restart group of its own and only uses the two-bit
     * skip test on the caller's changed bits. Clicking and the switch are both enabled only when
     * toggleable and showIndicator are true.
     */
    public static final Unit ExpandableRow(Modifier modifier, boolean toggleable, boolean showIndicator, final Function1 onExpandedChange, final boolean expanded, Function2 icon, Function2 title, Function2 subtitle, Function2 body, boolean outlined, StarVisibility starVisibility, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
            boolean clickEnabled = toggleable && showIndicator;
            Role role = null;
            // Uses | instead of ||, so both changed calls always run and both stored values stay
            // current. The click callback is rebuilt when either value differs or on the first
            // composition; otherwise the remembered one is reused.
            boolean invalid = composerImpl.changed(onExpandedChange) | composerImpl.changed(expanded);
            Object onClick = composerImpl.rememberedValue();
            if (invalid || onClick == RememberSentinel.EMPTY) {
                // Reports the opposite of the current state; with expanded true the callback sends
                // false.
                onClick = (Function0<Unit>) () -> invokeWithInverted(onExpandedChange, expanded);
                composerImpl.updateRememberedValue(onClick);
            }
            Modifier clickableModifier = Clickables.clickable(modifier, clickEnabled, role, (Function0) onClick, 14);
            float spacing = 16.0F;
            // Adds 16 on every side, chained onto the clickable modifier.
            Modifier paddedModifier = PaddingModifiers.padding(clickableModifier, 16.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNodeOps.constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy;
            Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNodeOps.setCompositionLocals;
            Updater.set(composerImpl, localMap, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNodeOps.setCompositeKeyHash;
            Updater.set(composerImpl, boxedKeyHash, setKeyHash);
            Function1 nodeInit = ComposeUiNodeOps.initNode;
            Updater.init(composerImpl, nodeInit);
            Function2 setModifier = ComposeUiNodeOps.setModifier;
            Updater.set(composerImpl, materialized, setModifier);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, rowPolicy, setMeasurePolicy);
            Updater.set(composerImpl, rowLocalMap, setLocals);
            NodeUpdates.setKeyHashAndInit(rowKeyHash, composerImpl, setKeyHash, composerImpl, nodeInit);
            Updater.set(composerImpl, rowMaterialized, setModifier);
            // With an icon, showIndicator decides how it is drawn: called directly, or wrapped in
            // a Box through ActionSlot. A 16-wide spacer follows either way. A null icon leaves an
            // empty group and no spacer.
            if (icon != null) {
                composerImpl.startReplaceableGroup(1341219924);
                if (showIndicator) {
                    composerImpl.startReplaceableGroup(1341242709);
                    icon.invoke(composerImpl, 0);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceableGroup(1341280994);
                    Containers.Box(null,
                            ComposableLambdas.composableLambda(2141633020,
                            (Function2<Composer, Integer, Unit>) (slotComposer, slotChanged) -> ActionSlot(icon, slotComposer, slotChanged), composerImpl), 48,
                            composerImpl, 1);
                    composerImpl.end(false);
                }
                Spacers.HorizontalSpacer(spacing, null, composerImpl, 6, 2);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(1341374645);
                composerImpl.end(false);
            }
            // With the indicator, title, subtitle and body go straight to ElevatedPanel as header,
            // content and footer, with outlined as withTip and the weight modifier. Without it,
            // ElevatedPanelDefault draws the same panel inside a weighted Box with a default
            // modifier.
            if (showIndicator) {
                composerImpl.startReplaceableGroup(1341418696);
                float weight = 1.0F;
                boolean fill = true;
                // Weight is the constant 1, so this guard does not throw and the clamp below
                // leaves it at 1.
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                float maxWeight = Float.MAX_VALUE;
                if (weight > Float.MAX_VALUE) {
                    weight = maxWeight;
                }
                ElevatedPanel(title, subtitle, body, outlined, starVisibility, companion.then(new WeightElement(weight, fill)), composerImpl, 6, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(1341671284);
                float weight = 1.0F;
                boolean fill = true;
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                float maxWeight = Float.MAX_VALUE;
                if (weight > Float.MAX_VALUE) {
                    weight = maxWeight;
                }
                Containers.Box(companion.then(new WeightElement(weight, fill)),
                        ComposableLambdas.composableLambda(1103575768,
                        (Function2<Composer, Integer, Unit>) (slotComposer, slotChanged) -> ElevatedPanelDefault(title, subtitle, body, outlined, starVisibility,
                        slotComposer, slotChanged), composerImpl), 48, composerImpl, 0);
                composerImpl.end(false);
            }
            Spacers.HorizontalSpacer(spacing, null, composerImpl, 6, 2);
            // The properties function is remembered once, so the switch modifier gets the same
            // function object on every composition. When run, it calls clear on the
            // PropertiesScope it receives.
            Object rememberedScope = composerImpl.rememberedValue();
            if (rememberedScope == RememberSentinel.EMPTY) {
                rememberedScope = (Function1<PropertiesScope, Unit>) CardSectionKt::invokeDispose;
                composerImpl.updateRememberedValue(rememberedScope);
            }
            Function1 switchProperties = (Function1) rememberedScope;
            Modifier switchModifier = companion.then(new PropertiesElement(new PropertiesBlock(switchProperties)));
            boolean switchEnabled = toggleable && showIndicator;
            // The switch gets the raw expanded flag and onExpandedChange directly, separate from
            // the row's inverted click callback. It follows the same toggleable-and-indicator
            // enable rule.
            SwitchKt.Switch(expanded, onExpandedChange, switchModifier, null, switchEnabled, null, null, composerImpl, 0, 104);
            // These two ends close the row and then the column, in reverse order of their
            // startNode calls.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Only content is change-tracked, in bits 1-2; title is captured into the tooltip lambda
     * without comparison. Content's field moves from bits 1-3 to bits 10-12, the fourth argument's
     * field in tooltipBox (for example, 4 << 9 = 0x800), and 6 marks the first argument unchanged.
     * Skipping needs bit 0 clear and bits 1 and 4 set, which is 0x13 compared against 18.
     */
    public static final Unit TitledSlot(final Function2 title, Function2 content, Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(content) ? 4 : 2;
        }
        boolean shouldRun = (changed & 0x13) != 18;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
            Tooltips.tooltipBox(ComposableLambdas.composableLambda(2111635109, (Function2<Composer, Integer, Unit>) (slotComposer, slotChanged) -> SlotContent(title, slotComposer, slotChanged), composerImpl),
                    null, null, content, composerImpl, changed << 9 & 0x1c00 | 6, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders nothing for a null slot, inside its own empty group. This lets TitledSlot's tooltip
     * lambda be built even when CardSectionWithActions received no content.
     */
    public static final Unit SlotContent(Function2 content, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
            if (content == null) {
                composerImpl.startReplaceableGroup(-664431088);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-664431087);
                content.invoke(composerImpl, 0);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same two-bit skip test as TitleText and BodyText; built only for a non-null subtitle.
     */
    public static final Unit SubtitleText(String text, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
            TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the title string with default Text settings. CardSection wraps it for every call.
     */
    public static final Unit TitleText(String text, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
            TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Clears the scope it is given. ExpandableRow remembers a reference to this function as the
     * switch's properties block.
     */
    public static final Unit invokeDispose(PropertiesScope properties) {
        properties.clear();
        return Unit.INSTANCE;
    }

    /**
     * Sends the negation of checked to onChange, so checked false delivers true. The value is
     * boxed with Boolean.valueOf because Function1 takes an Object.
     */
    public static final Unit invokeWithInverted(Function1 onChange, boolean checked) {
        onChange.invoke(Boolean.valueOf(!checked));
        return Unit.INSTANCE;
    }
}
