/*
 * Builds a top app bar in three forms that share one core: TopAppBar lays out a navigation area
 * and an actions slot, while TopAppBarWithActions and TopAppBarWithSearch each wrap their own body
 * in a lambda and pass it to TopAppBar as that actions slot. Each entry point packs per-parameter
 * change flags into $dirty and resolves its defaults, taking the back arrow style from the
 * back-navigation composition local. Each then registers a restart block that re-enters through a
 * matching *Default wrapper with bit 0 of $changed set. BackNavigationIcon, AppBarContent and
 * AppBarSearchContent are the lambda bodies; the last two build layout nodes by hand, so each
 * startReusableNode must be closed by end(true) in nesting order.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.layout.MeasurePolicy;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Holds only static composables; the class keeps no instance state.
 */
public abstract class AppBarKt {
  /**
   * title, onBackClick and actions have no defaults, while modifier, navigationIcon and
   * backArrowStyle fall back to defaults when their $default bits 4, 8 and 0x10 are set.
   */
  public static final void TopAppBar(String title, Function0 onBackClick, Modifier modifier, Function3 navigationIcon, BackArrowStyle backArrowStyle, Function3 actions, Composer composer, int $changed, int $default) {
    Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(-96138426);
    // Each parameter takes three bits in $dirty: changed, unchanged or static
    int $dirty;
    // A slot the caller already filled ($changed & 6 nonzero) is kept as is; otherwise the
    // composer compares title and records 4 for changed or 2 for unchanged.
    if (($changed & 6) == 0) {
        $dirty = $changed | (restartComposer.changed(title) ? 4 : 2);
    } else {
        $dirty = $changed;
    }
    if (($changed & 0x30) == 0) {
        $dirty |= restartComposer.changedInstance(onBackClick) ? 32 : 16;
    }
    int modifierDefault;
    if ((modifierDefault = $default & 4) != 0) {
        // A defaulted modifier is marked 0x180, the static value for slot 2, because the value
        // used is the fixed default rather than the argument.
        $dirty |= 0x180;
    } else if (($changed & 0x180) == 0) {
        $dirty |= restartComposer.changed(modifier) ? 256 : 128;
    }
    int navigationIconDefault;
    if ((navigationIconDefault = $default & 8) != 0) {
        $dirty |= 0xc00;
    } else if (($changed & 0xc00) == 0) {
        $dirty |= restartComposer.changedInstance(navigationIcon) ? 2048 : 1024;
    }
    if (($changed & 0x6000) == 0) {
        int it;
        if (($default & 0x10) == 0) {
            // The style is compared by ordinal, with -1 standing for null; a defaulted style is
            // recorded as 8192 because its real value is only known after the composition local is
            // read below.
            it = restartComposer.changed(backArrowStyle == null ? -1 : backArrowStyle.ordinal()) ? 16384 : 8192;
        } else {
            it = 8192;
        }
        $dirty |= it;
    }
    if (($changed & 0x30000) == 0) {
        $dirty |= restartComposer.changedInstance(actions) ? 131072 : 65536;
    }
    ComposerImpl composerImpl = (ComposerImpl) restartComposer;
    // Execution is skipped only when bit 0 (forced) is clear and each of the six slots has its low
    // flag bit set, which both unchanged (2 in slot 0) and static (6) carry; mask 0x12493 keeps
    // bit 0 plus those six bits, and 74898 is the same set without bit 0. One changed argument,
    // e.g. title recorded as 4, clears its bit and forces execution.
    if (composerImpl.shouldExecute($dirty & 1, ($dirty & 0x12493) != 74898)) {
        composerImpl.startDefaults();
        // On a restart from the block registered below, bit 0 is set and the earlier defaults are
        // still valid, so defaults are not recomputed and the values the block captured are used
        // as passed.
        if (($changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            if (($default & 0x10) != 0) {
                // Cleared for the same reason as in the defaults branch, so a defaulted style is
                // not forwarded with the placeholder flag set above.
                $dirty &= ~0xe000;
            }
        } else {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            if (navigationIconDefault != 0) {
                navigationIcon = AppBarLambdas.navigationIcon;
            }
            // The resolved style comes from the composition local, not from the caller, so its
            // slot is cleared to unknown before $dirty is forwarded and the callee compares the
            // value itself.
            if (($default & 0x10) != 0) {
                if (((BackNavigationInfo) CompositionLocals.read(composerImpl.getCurrentCompositionLocalMap(), BackNavigationLocals.localBackNavigation)).showBackArrow) {
                    backArrowStyle = BackArrowStyle.Full;
                } else {
                    backArrowStyle = BackArrowStyle.NoBackArrow;
                }
                $dirty &= ~0xe000;
            }
        }
        composerImpl.endDefaults();
        Object remembered;
        // The icon slot is built from navigationIcon, and built again when a new one is given.
        if (composerImpl.changedInstance(navigationIcon) | (remembered = composerImpl.rememberedValue()) == RememberSentinel.EMPTY) {
            composerImpl.updateRememberedValue(remembered = IconSlot.from(navigationIcon));
        }
        Function3 rememberedIcon = (Function3) remembered;
        // The style is copied to a final local because the lambda below can only capture
        // effectively final variables, and backArrowStyle may have been reassigned above.
        final BackArrowStyle slotBackArrowStyle = backArrowStyle;
        // Layout receives the modifier, a lambda drawing the navigation area, and actions; the
        // flags move modifier from bits 7-9 to slot 0 (>> 6 & 0xe), mark the lambda static (0x30),
        // and move actions from bits 16-18 to slot 2 (>> 9 & 0x380), e.g. a changed actions flag
        // 131072 becomes 256.
        TopBarLayout.layout(modifier, ComposableLambdas.composableLambda(-794521743,
                (Function2<Composer, Integer, Unit>) (slotComposer, slotChanged) -> BackNavigationIcon(slotBackArrowStyle, title, rememberedIcon, onBackClick, slotComposer, slotChanged),
                restartComposer), actions, restartComposer, $dirty >> 6 & 0xe | 0x30 | $dirty >> 9 & 0x380, 0);
    } else {
        // Skipped: the composer keeps everything it recorded for this group.
        composerImpl.skipToGroupEnd();
    }
    RecomposeScope endRestartGroup;
    // When endRestartGroup yields no scope, no restart block is stored; otherwise the block
    // re-invokes this composable with the resolved arguments.
    if ((endRestartGroup = composerImpl.endRestartGroup()) != null) {
        final Modifier finalModifier = modifier;
        final Function3 finalNavigationIcon = navigationIcon;
        final BackArrowStyle finalBackArrowStyle = backArrowStyle;
        // The block captures the resolved modifier, icon and style but the original $changed and
        // $default; TopAppBarDefault adds bit 0, which routes the restart into the skip-defaults
        // branch so the captured values are kept.
        endRestartGroup.block = (Function2<Composer, Integer, Unit>) (scopeComposer, force) -> TopAppBarDefault(title, onBackClick, finalModifier, finalNavigationIcon,
                finalBackArrowStyle, actions, $changed, $default, scopeComposer, force);
        return;
    }
  }

  /**
   * Draws the navigation area chosen by the style's ordinal: ordinal 0 emits an empty group, 1
   * renders title and icon without a back action, 2 renders them with onBackClick, and any other
   * ordinal throws.
   */
  public static final Unit BackNavigationIcon(BackArrowStyle backArrowStyle, String title, Function3 navigationIcon, Function0 onBackClick, Composer $composer, int $changed) {
    ComposerImpl composerImpl;
    // Skips when bit 0 is clear and the two-bit flag field reads 2, meaning the composer reported
    // no change.
    if ((composerImpl = (ComposerImpl) $composer).shouldExecute($changed & 1, ($changed & 3) != 2)) {
        int ordinal;
        if ((ordinal = backArrowStyle.ordinal()) != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw WhenErrors.noBranchMatched(968784177, composerImpl, false);
                }
                // Each branch opens its own replace group with a distinct key, so switching style
                // replaces the previous branch's content instead of reusing it.
                composerImpl.startReplaceGroup(968789718);
                AppBarTitle.render(title, null, onBackClick, navigationIcon, composerImpl, 0, 2);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(968786676);
                // Ordinal 1 passes null as the back action, so AppBarTitle gets no click handler.
                AppBarTitle.render(title, null, null, navigationIcon, composerImpl, 384, 2);
                composerImpl.end(false);
            }
        } else {
            // An empty group is still emitted, so every branch occupies a group.
            composerImpl.startReplaceGroup(-32422833);
            composerImpl.end(false);
        }
    } else {
        composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  /**
   * Wraps TopAppBar and puts a scrollable body, with the actions lambda drawn below it, into
   * TopAppBar's actions slot; index goes into the remembered ScrollState and defaults to 0, while
   * content has no default.
   */
  public static final void TopAppBarWithActions(String title, Function0 onBackClick, Modifier modifier, Function3 navigationIcon, BackArrowStyle backArrowStyle, int index, Function2 actions, Function2 content, Composer composer, int $changed, int $default) {
    Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(1479430080);
    int $dirty;
    if (($changed & 6) == 0) {
        $dirty = $changed | (restartComposer.changed(title) ? 4 : 2);
    } else {
        $dirty = $changed;
    }
    if (($changed & 0x30) == 0) {
        $dirty |= restartComposer.changedInstance(onBackClick) ? 32 : 16;
    }
    int modifierDefault;
    if ((modifierDefault = $default & 4) != 0) {
        $dirty |= 0x180;
    } else if (($changed & 0x180) == 0) {
        $dirty |= restartComposer.changed(modifier) ? 256 : 128;
    }
    int navigationIconDefault;
    if ((navigationIconDefault = $default & 8) != 0) {
        $dirty |= 0xc00;
    } else if (($changed & 0xc00) == 0) {
        $dirty |= restartComposer.changedInstance(navigationIcon) ? 2048 : 1024;
    }
    if (($changed & 0x6000) == 0) {
        int it;
        if (($default & 0x10) == 0) {
            it = restartComposer.changed(backArrowStyle == null ? -1 : backArrowStyle.ordinal()) ? 16384 : 8192;
        } else {
            it = 8192;
        }
        $dirty |= it;
    }
    int indexDefault;
    // A defaulted index is marked static (0x30000) because the fixed value 0 is used instead of
    // the argument.
    if ((indexDefault = $default & 0x20) != 0) {
        $dirty |= 0x30000;
    } else if (($changed & 0x30000) == 0) {
        $dirty |= restartComposer.changed(index) ? 131072 : 65536;
    }
    int actionsDefault;
    if ((actionsDefault = $default & 0x40) != 0) {
        $dirty |= 0x180000;
    } else if (($changed & 0x180000) == 0) {
        $dirty |= restartComposer.changedInstance(actions) ? 1048576 : 524288;
    }
    if (($changed & 0xc00000) == 0) {
        $dirty |= restartComposer.changedInstance(content) ? 8388608 : 4194304;
    }
    ComposerImpl composerImpl = (ComposerImpl) restartComposer;
    // Same skip rule as TopAppBar over eight slots: 0x492493 keeps bit 0 and each slot's low flag
    // bit, and 4793490 is that set without bit 0.
    if (composerImpl.shouldExecute($dirty & 1, ($dirty & 0x492493) != 4793490)) {
        composerImpl.startDefaults();
        if (($changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            if (($default & 0x10) != 0) {
                $dirty &= ~0xe000;
            }
        } else {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            if (navigationIconDefault != 0) {
                navigationIcon = AppBarLambdas.navigationIconWithActions;
            }
            if (($default & 0x10) != 0) {
                if (((BackNavigationInfo) CompositionLocals.read(composerImpl.getCurrentCompositionLocalMap(), BackNavigationLocals.localBackNavigation)).showBackArrow) {
                    backArrowStyle = BackArrowStyle.Full;
                } else {
                    backArrowStyle = BackArrowStyle.NoBackArrow;
                }
                $dirty &= ~0xe000;
            }
            if (indexDefault != 0) {
                index = 0;
            }
            if (actionsDefault != 0) {
                actions = AppBarLambdas.actions;
            }
        }
        composerImpl.endDefaults();
        // index flags sit at bits 16-18, and >> 15 & 0xe moves them into slot 0, matching index as
        // the first argument.
        ScrollState scrollState = Scrolling.rememberScrollState(index, $dirty >> 15 & 0xe, 0, restartComposer);
        // wideLayout is true when the current window size is at least WidthClass.Medium;
        // AppBarContent uses it to cap the body width.
        boolean wideLayout = ((WindowSize) CompositionLocals.read(composerImpl.getCurrentCompositionLocalMap(), AdaptiveLocals.localWindowSize)).isAtLeast(WidthClass.Medium, composerImpl);
        // actions may have been replaced by its default above, so it is copied to a final local
        // that the lambda can capture.
        final Function2 slotActions = actions;
        // The first five slots pass through unchanged because TopAppBar takes the same leading
        // parameters in the same order; 0x30000 marks the new lambda in TopAppBar's sixth slot as
        // static.
        TopAppBar(title, onBackClick, modifier, navigationIcon, backArrowStyle,
                ComposableLambdas.composableLambda(1181627438,
                (Function3<PaddingValues, Composer, Integer, Unit>) (innerPadding, slotComposer, slotChanged) -> AppBarContent(scrollState, slotActions, wideLayout, content,
                innerPadding, slotComposer, slotChanged), restartComposer), restartComposer,
                $dirty & 0xe | 0x30000 | $dirty & 0x70 | $dirty & 0x380 | $dirty & 0x1c00 | $dirty & 0xe000, 0);
    } else {
        composerImpl.skipToGroupEnd();
    }
    RecomposeScope endRestartGroup;
    if ((endRestartGroup = composerImpl.endRestartGroup()) != null) {
        final Modifier finalModifier = modifier;
        final Function3 finalNavigationIcon = navigationIcon;
        final BackArrowStyle finalBackArrowStyle = backArrowStyle;
        final int finalIndex = index;
        final Function2 finalActions = actions;
        endRestartGroup.block = (Function2<Composer, Integer, Unit>) (scopeComposer, force) -> TopAppBarWithActionsDefault(title, onBackClick, finalModifier, finalNavigationIcon,
                finalBackArrowStyle, finalIndex, finalActions, content, $changed, $default, scopeComposer, force);
        return;
    }
  }

  /**
   * Wraps TopAppBar with a search body: searchState defaults to Arrangement.Top, searchPadding to
   * PaddingModifiers.defaultValues(3), index to 0 and actions to a stored lambda, while title,
   * onBackClick and onSearch have no defaults.
   */
  public static final void TopAppBarWithSearch(String title, Function0 onBackClick, Modifier modifier, Arrangement.Vertical searchState, PaddingValues searchPadding, Function3 navigationIcon, BackArrowStyle backArrowStyle, int index, Function2 actions, Function1 onSearch, Composer composer, int $changed, int $default) {
    Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(1218007953);
    int $dirty;
    if (($changed & 6) == 0) {
        $dirty = $changed | (restartComposer.changed(title) ? 4 : 2);
    } else {
        $dirty = $changed;
    }
    if (($changed & 0x30) == 0) {
        $dirty |= restartComposer.changedInstance(onBackClick) ? 32 : 16;
    }
    int modifierDefault;
    if ((modifierDefault = $default & 4) != 0) {
        $dirty |= 0x180;
    } else if (($changed & 0x180) == 0) {
        $dirty |= restartComposer.changed(modifier) ? 256 : 128;
    }
    int searchStateDefault;
    if ((searchStateDefault = $default & 8) != 0) {
        $dirty |= 0xc00;
    } else if (($changed & 0xc00) == 0) {
        $dirty |= restartComposer.changed(searchState) ? 2048 : 1024;
    }
    int searchPaddingDefault;
    if ((searchPaddingDefault = $default & 0x10) != 0) {
        $dirty |= 0x6000;
    } else if (($changed & 0x6000) == 0) {
        $dirty |= restartComposer.changed(searchPadding) ? 16384 : 8192;
    }
    int navigationIconDefault;
    if ((navigationIconDefault = $default & 0x20) != 0) {
        $dirty |= 0x30000;
    } else if (($changed & 0x30000) == 0) {
        $dirty |= restartComposer.changedInstance(navigationIcon) ? 131072 : 65536;
    }
    if (($changed & 0x180000) == 0) {
        int it;
        if (($default & 0x40) == 0) {
            // The style is the seventh parameter here, so its flags sit at bits 19-21 and the
            // defaulted mark 524288 is TopAppBar's 8192 shifted by two slots.
            it = restartComposer.changed(backArrowStyle == null ? -1 : backArrowStyle.ordinal()) ? 1048576 : 524288;
        } else {
            it = 524288;
        }
        $dirty |= it;
    }
    int indexDefault;
    if ((indexDefault = $default & 0x80) != 0) {
        $dirty |= 0xc00000;
    } else if (($changed & 0xc00000) == 0) {
        $dirty |= restartComposer.changed(index) ? 8388608 : 4194304;
    }
    int actionsDefault;
    if ((actionsDefault = $default & 0x100) != 0) {
        $dirty |= 0x6000000;
    } else if (($changed & 0x6000000) == 0) {
        $dirty |= restartComposer.changedInstance(actions) ? 67108864 : 33554432;
    }
    if (($changed & 0x30000000) == 0) {
        $dirty |= restartComposer.changedInstance(onSearch) ? 536870912 : 268435456;
    }
    ComposerImpl composerImpl = (ComposerImpl) restartComposer;
    // Ten slots are checked: 0x12492493 holds bit 0 and each slot's low flag bit, and 306783378 is
    // the same set without bit 0.
    if (composerImpl.shouldExecute($dirty & 1, ($dirty & 0x12492493) != 306783378)) {
        composerImpl.startDefaults();
        if (($changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            if (($default & 0x40) != 0) {
                $dirty &= ~0x380000;
            }
        } else {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            if (searchStateDefault != 0) {
                searchState = Arrangement.INSTANCE.getTop();
            }
            if (searchPaddingDefault != 0) {
                searchPadding = PaddingModifiers.defaultValues(3);
            }
            if (navigationIconDefault != 0) {
                navigationIcon = AppBarLambdas.navigationIconWithSearch;
            }
            if (($default & 0x40) != 0) {
                if (((BackNavigationInfo) CompositionLocals.read(composerImpl.getCurrentCompositionLocalMap(), BackNavigationLocals.localBackNavigation)).showBackArrow) {
                    backArrowStyle = BackArrowStyle.Full;
                } else {
                    backArrowStyle = BackArrowStyle.NoBackArrow;
                }
                $dirty &= ~0x380000;
            }
            if (indexDefault != 0) {
                index = 0;
            }
            if (actionsDefault != 0) {
                actions = AppBarLambdas.searchActions;
            }
        }
        composerImpl.endDefaults();
        // index flags at bits 22-24 move by >> 18 into bits 4-6 (0x70), the slot of the second
        // argument, where index is passed.
        LazyListState searchQuery = SearchQueries.remember(0, index, composerImpl, $dirty >> 18 & 0x70, 1);
        int shifted;
        final PaddingValues slotSearchPadding = searchPadding;
        final Arrangement.Vertical slotSearchState = searchState;
        final Function2 slotActions = actions;
        // navigationIcon and backArrowStyle are the sixth and seventh parameters here but the
        // fourth and fifth of TopAppBar, so their flags are shifted down 6 bits (two slots) before
        // masking with 0x1c00 and 0xe000; searchState and searchPadding only reach the lambda.
        TopAppBar(title, onBackClick, modifier, navigationIcon, backArrowStyle,
                ComposableLambdas.composableLambda(609032419,
                (Function3<PaddingValues, Composer, Integer, Unit>) (innerPadding, slotComposer, slotChanged) -> AppBarSearchContent(searchQuery, slotSearchPadding, slotSearchState, onSearch,
                slotActions, innerPadding, slotComposer, slotChanged), restartComposer), restartComposer,
                $dirty & 0xe | 0x30000 | $dirty & 0x70 | $dirty & 0x380 | (shifted = $dirty >> 6) & 0x1c00 | shifted & 0xe000, 0);
    } else {
        composerImpl.skipToGroupEnd();
    }
    RecomposeScope endRestartGroup;
    if ((endRestartGroup = composerImpl.endRestartGroup()) != null) {
        final Modifier finalModifier = modifier;
        final Arrangement.Vertical finalSearchState = searchState;
        final PaddingValues finalSearchPadding = searchPadding;
        final Function3 finalNavigationIcon = navigationIcon;
        final BackArrowStyle finalBackArrowStyle = backArrowStyle;
        final int finalIndex = index;
        final Function2 finalActions = actions;
        // As in TopAppBar, the block captures the resolved defaults and re-enters through
        // TopAppBarWithSearchDefault with bit 0 set.
        endRestartGroup.block = (Function2<Composer, Integer, Unit>) (scopeComposer, force) -> TopAppBarWithSearchDefault(title, onBackClick, finalModifier, finalSearchState,
                finalSearchPadding, finalNavigationIcon, finalBackArrowStyle, finalIndex, finalActions, onSearch, $changed, $default, scopeComposer, force);
        return;
    }
  }

  /**
   * Restart entry for TopAppBar: restartFlags is ignored and $changed gets bit 0 before
   * updateChangedFlags, so the re-entry takes the skip-defaults path.
   */
  public static final Unit TopAppBarDefault(String title, Function0 onBackClick, Modifier modifier, Function3 navigationIcon, BackArrowStyle backArrowStyle, Function3 actions, int $changed, int $default, Composer composer, int restartFlags) {
    TopAppBar(title, onBackClick, modifier, navigationIcon, backArrowStyle, actions, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
    return Unit.INSTANCE;
  }

  /**
   * Body of TopAppBarWithActions: a box padded by the bar's inner padding holds a column whose
   * weighted, vertically scrolling part carries $actions (the content lambda) and whose part below
   * carries $logo (the actions lambda); a scrollbar on the same ScrollState sits at the box's
   * center end.
   */
  public static final Unit AppBarContent(ScrollState $screenWidthTier, Function2 $logo, boolean $searching, Function2 $actions, PaddingValues $searchBarPadding, Composer $composer, int $changed) {
    // Only the padding is compared here; the captured values take no part in the skip check.
    if (($changed & 6) == 0) {
        $changed |= $composer.changed($searchBarPadding) ? 4 : 2;
    }
    ComposerImpl composerImpl;
    if ((composerImpl = (ComposerImpl) $composer).shouldExecute($changed & 1, ($changed & 0x13) != 18)) {
        Modifier columnModifier;
        // columnModifier keeps the plain companion, so the outer column gets no modifier; it is
        // reassigned later only for the innermost column.
        Modifier boxModifier = PaddingModifiers.padding(columnModifier = ModifierCompanion.INSTANCE, $searchBarPadding);
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        // Each node is set up in the same order: read key hash and locals, materialize the
        // modifier, create the node while inserting or reuse it afterwards, then apply measure
        // policy, locals, key hash and modifier.
        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
        Function0 createNode = ComposeUiNodeOps.constructor;
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(createNode);
        } else {
            composerImpl.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy;
        Updater.set(composerImpl, boxPolicy, setMeasurePolicy);
        Function2 setLocalMap = ComposeUiNodeOps.setCompositionLocals;
        Updater.set(composerImpl, localMap, setLocalMap);
        Integer keyHashValue = keyHash;
        Function2 setKeyHash = ComposeUiNodeOps.setCompositeKeyHash;
        Updater.set(composerImpl, keyHashValue, setKeyHash);
        Function1 onAttach = ComposeUiNodeOps.initNode;
        Updater.init(composerImpl, onAttach);
        Function2 setModifier = ComposeUiNodeOps.setModifier;
        Updater.set(composerImpl, materialized, setModifier);
        MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
        int keyHash1 = Long.hashCode(composerImpl.compoundKeyHash);
        CompositionLocalMap localMap1 = composerImpl.getCurrentCompositionLocalMap();
        Modifier materialized1 = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(createNode);
        } else {
            composerImpl.useNode();
        }
        Updater.set(composerImpl, outerPolicy, setMeasurePolicy);
        Updater.set(composerImpl, localMap1, setLocalMap);
        NodeUpdates.setKeyHashAndInit(keyHash1, composerImpl, setKeyHash, composerImpl, onAttach);
        Updater.set(composerImpl, materialized1, setModifier);
        // Weight 1 makes the scrolling column take the height left after the actions below it;
        // verticalScroll binds it to the ScrollState the scrollbar also reads.
        Modifier scrollModifier = Scrolling.verticalScroll(new WeightElement(1.0F, true), $screenWidthTier, true).then(SizeModifiers.fillMaxSize);
        MeasurePolicy scrollPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
        int keyHash2 = Long.hashCode(composerImpl.compoundKeyHash);
        CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
        Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, scrollModifier);
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(createNode);
        } else {
            composerImpl.useNode();
        }
        Updater.set(composerImpl, scrollPolicy, setMeasurePolicy);
        Updater.set(composerImpl, localMap2, setLocalMap);
        NodeUpdates.setKeyHashAndInit(keyHash2, composerImpl, setKeyHash, composerImpl, onAttach);
        Updater.set(composerImpl, materialized2, setModifier);
        // $searching carries wideLayout from TopAppBarWithActions.
        if ($searching) {
            List widthBreakpoints = WidthBreakpoints.all;
            // Limit the content width on wide layouts
            columnModifier = SizeModifiers.widthRange(columnModifier, 0.0F, 960.0F, 1);
        }
        MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
        int keyHash3 = Long.hashCode(composerImpl.compoundKeyHash);
        CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
        Modifier materialized3 = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(createNode);
        } else {
            composerImpl.useNode();
        }
        Updater.set(composerImpl, innerPolicy, setMeasurePolicy);
        Updater.set(composerImpl, localMap3, setLocalMap);
        NodeUpdates.setKeyHashAndInit(keyHash3, composerImpl, setKeyHash, composerImpl, onAttach);
        Updater.set(composerImpl, materialized3, setModifier);
        // The content fills the innermost column; the two end(true) calls close it and then the
        // scrolling column.
        $actions.invoke(composerImpl, 0);
        composerImpl.end(true);
        composerImpl.end(true);
        // The actions lambda is emitted in the outer column after the scrolling part, so it stays
        // below it; the next end(true) closes the outer column.
        $logo.invoke(composerImpl, 0);
        composerImpl.end(true);
        // The scrollbar is a sibling of the column inside the box, aligned to the center end; the
        // last end(true) closes the box.
        Scrollbars.scrollbar($screenWidthTier, new BoxAlignElement(Alignment.Companion.getCenterEnd(), false, InspectableValueKt.getNoInspectorInfo()), composerImpl, 0, 0);
        composerImpl.end(true);
    } else {
        composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  /**
   * Restart entry for TopAppBarWithActions; bit 0 is added to $changed the same way as in
   * TopAppBarDefault.
   */
  public static final Unit TopAppBarWithActionsDefault(String title, Function0 onBackClick, Modifier modifier, Function3 navigationIcon, BackArrowStyle backArrowStyle, int index, Function2 actions, Function2 content, int $changed, int $default, Composer composer, int restartFlags) {
    TopAppBarWithActions(title, onBackClick, modifier, navigationIcon, backArrowStyle, index, actions, content, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
    return Unit.INSTANCE;
  }

  /**
   * Body of TopAppBarWithSearch: a box filling the space inside the bar's padding holds a column
   * with the weighted search list on top and the actions lambda below, plus a list scrollbar bound
   * to the same LazyListState.
   */
  public static final Unit AppBarSearchContent(LazyListState $searchQueryState, PaddingValues $searchPadding, Arrangement.Vertical $searchState, Function1 $onSearch, Function2 $actions, PaddingValues innerPadding, Composer $composer, int $changed) {
    if (($changed & 6) == 0) {
        $changed |= $composer.changed(innerPadding) ? 4 : 2;
    }
    ComposerImpl composerImpl;
    if ((composerImpl = (ComposerImpl) $composer).shouldExecute($changed & 1, ($changed & 0x13) != 18)) {
        ModifierCompanion columnModifier;
        Modifier fillMax;
        // fillMax is kept so the same fill modifier also sizes the search list below.
        Modifier boxModifier = PaddingModifiers.padding(columnModifier = ModifierCompanion.INSTANCE, innerPadding).then(fillMax = SizeModifiers.fillMaxSize);
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
        Function0 createNode = ComposeUiNodeOps.constructor;
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(createNode);
        } else {
            composerImpl.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy;
        Updater.set(composerImpl, boxPolicy, setMeasurePolicy);
        Function2 setLocalMap = ComposeUiNodeOps.setCompositionLocals;
        Updater.set(composerImpl, localMap, setLocalMap);
        Integer keyHashValue = keyHash;
        Function2 setKeyHash = ComposeUiNodeOps.setCompositeKeyHash;
        Updater.set(composerImpl, keyHashValue, setKeyHash);
        Function1 onAttach = ComposeUiNodeOps.initNode;
        Updater.init(composerImpl, onAttach);
        Function2 setModifier = ComposeUiNodeOps.setModifier;
        Updater.set(composerImpl, materialized, setModifier);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
        int keyHash1 = Long.hashCode(composerImpl.compoundKeyHash);
        CompositionLocalMap localMap1 = composerImpl.getCurrentCompositionLocalMap();
        Modifier materialized1 = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(createNode);
        } else {
            composerImpl.useNode();
        }
        Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
        Updater.set(composerImpl, localMap1, setLocalMap);
        NodeUpdates.setKeyHashAndInit(keyHash1, composerImpl, setKeyHash, composerImpl, onAttach);
        Updater.set(composerImpl, materialized1, setModifier);
        // Weight 1 lets the list take the height the actions below leave free; the list is driven
        // by the LazyListState remembered in TopAppBarWithSearch.
        SearchContent.render(new WeightElement(1.0F, true).then(fillMax), $searchQueryState, $searchPadding, false, $searchState, null, null, false, $onSearch, composerImpl, 0, 488);
        $actions.invoke(composerImpl, 0);
        composerImpl.end(true);
        // Emitted after end(true) closes the column, so the scrollbar sits in the box at its
        // center end, beside the list.
        Scrollbars.listScrollbar($searchQueryState, new BoxAlignElement(Alignment.Companion.getCenterEnd(), false, InspectableValueKt.getNoInspectorInfo()), composerImpl, 0, 0);
        composerImpl.end(true);
    } else {
        composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  /**
   * Restart entry for TopAppBarWithSearch; like the other wrappers it sets bit 0 of $changed and
   * ignores restartFlags.
   */
  public static final Unit TopAppBarWithSearchDefault(String title, Function0 onBackClick, Modifier modifier, Arrangement.Vertical searchState, PaddingValues searchPadding, Function3 navigationIcon, BackArrowStyle backArrowStyle, int index, Function2 actions, Function1 onSearch, int $changed, int $default, Composer composer, int restartFlags) {
    TopAppBarWithSearch(title, onBackClick, modifier, searchState, searchPadding, navigationIcon, backArrowStyle, index, actions, onSearch, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
    return Unit.INSTANCE;
  }
}
