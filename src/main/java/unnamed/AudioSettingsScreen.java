/*
 * Builds an audio settings screen with Compose. It has a top app bar titled Audio, whose back
 * action sends BackEvent, over a padded column of cards: audio configs, input (native mode only)
 * and output (modes that support output). Every tap becomes an event passed to the state's onEvent
 * function, often wrapping a route such as the mic, silence or implementation page. The three
 * public composables each open a restart group, build dirty flags from the changed bitmask, and
 * skip when their inputs are reported unchanged. Each then registers a restart lambda that reruns
 * it with bit 0 forced, and click handlers are remembered and rebuilt only when the value they
 * capture changes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;

public abstract class AudioSettingsScreen {
  /**
   * Entry composable for the whole screen; in the defaults mask, bit value 2 means the caller
   * omitted modifier, and the companion modifier is then used.
   */
  public static final void AudioSettingsWithModifier(AudioState state, Modifier modifier, Composer composer, int changed, int defaults) {
    Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(325511735);
    int dirty;
    // Bits 1 and 2 of changed describe state; when both are zero the caller did not know, so the
    // composer compares state with its previous value and records 4 for different or 2 for same.
    if ((changed & 6) == 0) {
      dirty = changed | (restartComposer.changed(state) ? 4 : 2);
    } else {
      dirty = changed;
    }
    int modifierDefault;
    // An omitted modifier gets 0x30 without any comparison; otherwise the composer compares it and
    // records 32 for different or 16 for same in bits 4 and 5.
    if ((modifierDefault = defaults & 2) != 0) {
      dirty |= 0x30;
    } else if ((changed & 0x30) == 0) {
      dirty |= restartComposer.changed(modifier) ? 32 : 16;
    }
    // Masking with 0x13 keeps bit 0 (force) and the low bits of both parameter slots, so only 18
    // allows skipping; for example 2 | 16 = 18 skips, while 4 | 16 = 20 masks to 16 and runs the
    // body.
    boolean parametersChanged = (dirty & 0x13) != 18;
    ComposerImpl composerImpl = (ComposerImpl) restartComposer;
    if (composerImpl.shouldExecute(dirty & 1, parametersChanged)) {
      // The default is applied only when the body runs; the restart lambda passes defaults along
      // again, so a rerun repeats this substitution.
      if (modifierDefault != 0) {
        modifier = ModifierCompanion.INSTANCE;
      }
      // The handler is read once here so that the back action and the body lambda share the same
      // onEvent value from this composition.
      Function1 onEvent = state.onEvent;
      String title = "Audio";
      boolean invalid = composerImpl.changed(onEvent);
      // The remembered back action is reused across recompositions and replaced only when onEvent
      // differs or the slot is still empty, keeping the app bar's onClick argument stable.
      Object onClick = composerImpl.rememberedValue();
      if (invalid || onClick == RememberSentinel.EMPTY) {
        composerImpl.updateRememberedValue(onClick = (Function0<Unit>) () -> navigateBack(onEvent));
      }
      // In the flags, dirty << 3 & 0x380 moves the modifier's bits 4 to 6 into bits 7 to 9, the
      // slot of the app bar's third argument. 0xc00006 fills both high bits of the first slot (the
      // literal title) and of the eighth (the content lambda). The mask 120 (bits 3 to 6) tells
      // the app bar to use its own defaults for the fourth to seventh arguments.
      AppBarKt.TopAppBarWithActions(title, (Function0) onClick, modifier, null, null, 0, null,
          ComposableLambdas.composableLambda(280983107,
              (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> audioSettingsBody(state, onEvent, innerComposer, innerChanged),
              restartComposer),
          restartComposer, dirty << 3 & 0x380 | 0xc00006, 120);
    } else {
      // Skipping leaves the content emitted by the previous composition in place.
      composerImpl.skipToGroupEnd();
    }
    RecomposeScope recomposeScope;
    // When a restart scope is returned, its block is what the runtime calls to rerun this function
    // on its own.
    if ((recomposeScope = composerImpl.endRestartGroup()) != null) {
      // A separate final copy is needed because modifier is reassigned above and a Java lambda may
      // only capture effectively final locals.
      final Modifier finalModifier = modifier;
      // The original changed and defaults are passed, not dirty, so the rerun recomputes its flags
      // from scratch.
      recomposeScope.block = (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> AudioSettingsWithModifierRestart(state, finalModifier, changed, defaults, innerComposer, innerChanged);
    }
  }

  /**
   * Emits the input card for the given state, or nothing, inside its own restart group.
   */
  public static final void AudioSettingsContent(AudioState state, Composer composer, int changed) {
    Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(-475958059);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = changed | (restartComposer.changed(state) ? 4 : 2);
    } else {
      dirty = changed;
    }
    // Only state has a slot here, so masking with 3 gives 2 when state is reported same and the
    // call is not forced; 4, 6 or any value with bit 0 set runs the body.
    boolean parametersChanged = (dirty & 3) != 2;
    ComposerImpl composerImpl = (ComposerImpl) restartComposer;
    if (composerImpl.shouldExecute(dirty & 1, parametersChanged)) {
      // the input card is only shown in the native mode
      if (Intrinsics.areEqual(state.config.mode, AudioMode.Native)) {
        // The flag 196608 is 3 << 16, filling the high bits of the sixth argument's slot (the
        // content lambda), and the mask 31 makes the card use defaults for its first five
        // arguments.
        SettingsCard.Card(null, null, null, null, null,
            ComposableLambdas.composableLambda(-1981088629,
                (Function3<ColumnScope, Composer, Integer, Unit>) (innerScope, innerComposer, innerChanged) -> inputCard(state, innerScope, innerComposer, innerChanged),
                restartComposer),
            restartComposer, 196608, 31);
      }
    } else {
      composerImpl.skipToGroupEnd();
    }
    RecomposeScope recomposeScope;
    if ((recomposeScope = composerImpl.endRestartGroup()) != null) {
      recomposeScope.block = (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> AudioSettingsContentRestart(state, changed, innerComposer, innerChanged);
    }
  }

  /**
   * Emits the output card when the state's mode supports output; otherwise it emits nothing but
   * stays recomposable so the card appears once the mode changes.
   */
  public static final void AudioOutputContent(AudioState state, Composer composer, int changed) {
    Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(472883048);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = changed | (restartComposer.changed(state) ? 4 : 2);
    } else {
      dirty = changed;
    }
    boolean parametersChanged = (dirty & 3) != 2;
    ComposerImpl composerImpl = (ComposerImpl) restartComposer;
    if (composerImpl.shouldExecute(dirty & 1, parametersChanged)) {
      // This early-exit path must close the restart group and register its own restart block
      // itself, because the return skips the shared endRestartGroup at the end of the method.
      if (!AudioModeChecks.supportsOutput(state.config.mode)) {
        RecomposeScope recomposeScope;
        if ((recomposeScope = composerImpl.endRestartGroup()) != null) {
          recomposeScope.block = (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> AudioOutputContentHiddenRestart(state, changed, innerComposer, innerChanged);
          return;
        }
        return;
      }
      SettingsCard.Card(null, null, null, null, null,
          ComposableLambdas.composableLambda(1945410263,
              (Function3<ColumnScope, Composer, Integer, Unit>) (innerScope, innerComposer, innerChanged) -> outputCard(state, innerScope, innerComposer, innerChanged),
              restartComposer),
          restartComposer, 196608, 31);
    } else {
      composerImpl.skipToGroupEnd();
    }
    RecomposeScope recomposeScope;
    if ((recomposeScope = composerImpl.endRestartGroup()) != null) {
      recomposeScope.block = (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> AudioOutputContentRestart(state, changed, innerComposer, innerChanged);
    }
  }

  /**
   * Sends BackEvent through the given handler; the Unit return lets it serve as the body of the
   * remembered Function0.
   */
  public static final Unit navigateBack(Function1 onEvent) {
    onEvent.invoke(BackEvent.INSTANCE);
    return Unit.INSTANCE;
  }

  /**
   * Asks the handler to navigate to the audio configs route, wrapped in an AudioEvent.
   */
  public static final Unit openAudioConfigs(Function1 onEvent) {
    onEvent.invoke(new AudioEvent(AudioConfigsRoute.INSTANCE));
    return Unit.INSTANCE;
  }

  /**
   * Content lambda of the configs card; the scope argument is not used, and onEvent is the value
   * captured by the screen body.
   */
  public static final Unit audioConfigsCard(Function1 onEvent, ColumnScope scope, Composer composer, int changed) {
    // The 0x11 mask keeps bit 0 and bit 4, so the body is skipped only when the masked value is 16
    // and no forced run is requested.
    boolean parametersChanged = (changed & 0x11) != 16;
    ComposerImpl composerImpl;
    if ((composerImpl = (ComposerImpl) composer).shouldExecute(changed & 1, parametersChanged)) {
      String title = "Audio configs";
      Modifier itemModifier = null;
      boolean selected = false;
      String subtitle = "Manage input and output configs";
      ComposableLambda icon = AudioSettingsSingletons.audioConfigsIcon;
      // The click handler is keyed on onEvent, so a new handler is built only when a different
      // event function arrives.
      boolean invalid = composerImpl.changed(onEvent);
      Object onClick = composerImpl.rememberedValue();
      if (invalid || onClick == RememberSentinel.EMPTY) {
        composerImpl.updateRememberedValue(onClick = (Function0<Unit>) () -> openAudioConfigs(onEvent));
      }
      // 27654 and 70 are the flag and default masks passed on to textItem; the literal title and
      // subtitle are why this value differs from the calls in the output card.
      ComposeWidgets.textItem(27654, 70, composerImpl, itemModifier, title, subtitle, (Function0) onClick, icon, null, selected);
    } else {
      composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  /**
   * Body of the app bar. It emits a column node by hand and then composes, in order, the configs
   * card, the input section and the output section.
   */
  public static final Unit audioSettingsBody(AudioState state, Function1 onEvent, Composer composer, int changed) {
    boolean parametersChanged = (changed & 3) != 2;
    ComposerImpl composerImpl;
    if ((composerImpl = (ComposerImpl) composer).shouldExecute(changed & 1, parametersChanged)) {
      // Padding of 16 around the column and spacing of 16 between the cards.
      Modifier modifier = PaddingModifiers.padding(ModifierCompanion.INSTANCE, 16.0F);
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(16.0F), Alignment.Companion.getStart(), composerImpl, 6);
      // The compound key hash is stored on the node so the node can be tied to its position in the
      // composition.
      int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
      CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
      Function0 constructor = ComposeUiNodeOps.constructor;
      // A new layout node is created only while the composer is inserting; on later passes the
      // existing node is reused.
      composerImpl.startReusableNode();
      if (composerImpl.inserting) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      // Updater.set applies each value on insertion or when it differs from the stored one, while
      // Updater.init runs the node setup only on insertion. The modifier is applied after the
      // other values.
      Updater.set(composerImpl, measurePolicy, ComposeUiNodeOps.setMeasurePolicy);
      Updater.set(composerImpl, localMap, ComposeUiNodeOps.setCompositionLocals);
      Updater.set(composerImpl, Integer.valueOf(hashCode), ComposeUiNodeOps.setCompositeKeyHash);
      Updater.init(composerImpl, ComposeUiNodeOps.initNode);
      Updater.set(composerImpl, materialized, ComposeUiNodeOps.setModifier);
      SettingsCard.Card(null, null, null, null, null,
          ComposableLambdas.composableLambda(611384508,
              (Function3<ColumnScope, Composer, Integer, Unit>) (innerScope, innerComposer, innerChanged) -> audioConfigsCard(onEvent, innerScope, innerComposer, innerChanged),
              composerImpl),
          composerImpl, 196608, 31);
      // Passing 0 leaves both parameter slots unknown, so each child compares state itself before
      // deciding to skip.
      AudioSettingsContent(state, composerImpl, 0);
      AudioOutputContent(state, composerImpl, 0);
      // The device-selection part sits in its own replace group, so whether the mode supports
      // selection changes only the inner group and not the siblings around it.
      composerImpl.startReplaceGroup(443023908);
      AudioConfig config;
      if (AudioModeChecks.supportsDeviceSelection((config = state.config).mode)) {
        AudioDevice device = config.deviceSelection.device;
        composerImpl.startReplaceGroup(-1736398116);
        composerImpl.end(false);
      }
      composerImpl.end(false);
      // end(true) closes the node opened by startReusableNode above, after all three sections are
      // emitted.
      composerImpl.end(true);
    } else {
      composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  /**
   * Restart entry: it reruns the screen with bit 0 set through updateChangedFlags, so the rerun
   * cannot skip; the composer's own flag argument is not used.
   */
  public static final Unit AudioSettingsWithModifierRestart(AudioState state, Modifier modifier, int changed, int defaults, Composer composer, int ignored) {
    AudioSettingsWithModifier(state, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    return Unit.INSTANCE;
  }

  /**
   * Asks the state's handler to open the mic route.
   */
  public static final Unit openMic(AudioState state) {
    state.onEvent.invoke(new AudioEvent(MicRoute.INSTANCE));
    return Unit.INSTANCE;
  }

  /**
   * Content lambda of the input card. It emits a padded column holding the Input header, followed
   * by the Mic item.
   */
  public static final Unit inputCard(AudioState state, ColumnScope scope, Composer composer, int changed) {
    boolean parametersChanged = (changed & 0x11) != 16;
    ComposerImpl composerImpl;
    if ((composerImpl = (ComposerImpl) composer).shouldExecute(changed & 1, parametersChanged)) {
      // Padding of 16 and spacing of 8 inside the header column.
      Modifier modifier = PaddingModifiers.padding(ModifierCompanion.INSTANCE, 16.0F);
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(8.0F), Alignment.Companion.getStart(), composerImpl, 6);
      int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
      CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
      Function0 constructor = ComposeUiNodeOps.constructor;
      composerImpl.startReusableNode();
      if (composerImpl.inserting) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      Updater.set(composerImpl, measurePolicy, ComposeUiNodeOps.setMeasurePolicy);
      Updater.set(composerImpl, localMap, ComposeUiNodeOps.setCompositionLocals);
      Updater.set(composerImpl, Integer.valueOf(hashCode), ComposeUiNodeOps.setCompositeKeyHash);
      Updater.init(composerImpl, ComposeUiNodeOps.initNode);
      Updater.set(composerImpl, materialized, ComposeUiNodeOps.setModifier);
      SettingsHeader.header(6, 2, composerImpl, null, "Input");
      // The column node closes right after the header, so the Mic item below is emitted directly
      // in the card's content rather than inside the padded column.
      composerImpl.end(true);
      String title = "Mic";
      Modifier itemModifier = null;
      boolean selected = false;
      String subtitle = "Mic mode, audio effects";
      ComposableLambda icon = AudioSettingsSingletons.micIcon;
      // The handler is keyed on state here rather than on onEvent, because openMic reads onEvent
      // from state when the item is tapped.
      boolean invalid = composerImpl.changed(state);
      Object onClick = composerImpl.rememberedValue();
      if (invalid || onClick == RememberSentinel.EMPTY) {
        onClick = (Function0<Unit>) () -> openMic(state);
        composerImpl.updateRememberedValue(onClick);
      }
      ComposeWidgets.textItem(27654, 70, composerImpl, itemModifier, title, subtitle, (Function0) onClick, icon, null, selected);
      composerImpl.startReplaceGroup(-1465089385);
      composerImpl.end(false);
    } else {
      composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  /**
   * Restart entry for AudioSettingsContent; it forces a rerun by setting bit 0 of the original
   * flags.
   */
  public static final Unit AudioSettingsContentRestart(AudioState state, int changed, Composer composer, int ignored) {
    AudioSettingsContent(state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * Restart entry used by the hidden path of AudioOutputContent; it reruns the same composable
   * with bit 0 forced, so the card can appear if the mode now supports output.
   */
  public static final Unit AudioOutputContentHiddenRestart(AudioState state, int changed, Composer composer, int ignored) {
    AudioOutputContent(state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * Asks the state's handler to open the native output route.
   */
  public static final Unit openNativeOutput(AudioState state) {
    state.onEvent.invoke(new AudioEvent(NativeOutputRoute.INSTANCE));
    return Unit.INSTANCE;
  }

  /**
   * Sends OutputModeEvent directly, without wrapping it in an AudioEvent as the route handlers do.
   */
  public static final Unit openOutputMode(AudioState state) {
    state.onEvent.invoke(OutputModeEvent.INSTANCE);
    return Unit.INSTANCE;
  }

  /**
   * Shows whether silence handling is on, as secondary text under the silence item.
   */
  public static final Unit silenceStatus(AudioState state, Composer composer, int changed) {
    boolean parametersChanged = (changed & 3) != 2;
    ComposerImpl composerImpl;
    if ((composerImpl = (ComposerImpl) composer).shouldExecute(changed & 1, parametersChanged)) {
      // Comparing with Boolean.TRUE through areEqual makes both null and false show Disabled.
      TextKt.Text(Intrinsics.areEqual(state.silenceEnabled, Boolean.TRUE) ? "Enabled" : "Disabled", null, 0L, 0L, null, null, null, 0L, null, null,
          0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
    } else {
      composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  /**
   * Description of the silence item: explanatory text, a gap of 4, then the status text from
   * silenceStatus, all in a plain top-aligned column.
   */
  public static final Unit silenceDescription(AudioState state, Composer composer, int changed) {
    boolean parametersChanged = (changed & 3) != 2;
    ComposerImpl composerImpl;
    if ((composerImpl = (ComposerImpl) composer).shouldExecute(changed & 1, parametersChanged)) {
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      // The flag is 0 here, not 6, because the modifier is the plain companion with no padding.
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
      int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
      CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
      Function0 constructor = ComposeUiNodeOps.constructor;
      composerImpl.startReusableNode();
      if (composerImpl.inserting) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      Updater.set(composerImpl, measurePolicy, ComposeUiNodeOps.setMeasurePolicy);
      Updater.set(composerImpl, localMap, ComposeUiNodeOps.setCompositionLocals);
      Updater.set(composerImpl, Integer.valueOf(hashCode), ComposeUiNodeOps.setCompositeKeyHash);
      Updater.init(composerImpl, ComposeUiNodeOps.initNode);
      Updater.set(composerImpl, materialized, ComposeUiNodeOps.setModifier);
      // The flag 6 fills the high bits of the first slot, which here holds a literal string; the
      // status text at the top of silenceStatus passes 0 because its string depends on state.
      TextKt.Text("On some devices, the app stops playing after a period of silence", null, 0L, 0L, null, null, null,
          0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
      SpacerKt.Spacer(SizeModifiers.height(modifier, 4.0F), composerImpl, 0);
      SecondaryContent.wrap(null,
          ComposableLambdas.composableLambda(-1814939184,
              (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> silenceStatus(state, innerComposer, innerChanged),
              composerImpl),
          48, composerImpl, 1);
      composerImpl.end(true);
    } else {
      composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  /**
   * Asks the state's handler to open the silence route.
   */
  public static final Unit openSilence(AudioState state) {
    state.onEvent.invoke(new AudioEvent(SilenceRoute.INSTANCE));
    return Unit.INSTANCE;
  }

  /**
   * Shows which audio implementation is in use, or nothing when the state holds none.
   */
  public static final Unit implementationLabel(AudioState state, Composer composer, int changed) {
    boolean parametersChanged = (changed & 3) != 2;
    ComposerImpl composerImpl;
    if ((composerImpl = (ComposerImpl) composer).shouldExecute(changed & 1, parametersChanged)) {
      AudioImplementation implementation = state.implementation;
      // An empty group is still opened for null, so moving between null and a value replaces a
      // group rather than shifting the groups after it.
      if (implementation == null) {
        composerImpl.startReplaceGroup(-1343893633);
        composerImpl.end(false);
      } else {
        // Each case opens a group with its own key, so switching between New and Old replaces the
        // text rather than updating it in place.
        switch (implementation) {
          case New:
            composerImpl.startReplaceGroup(-1344046711);
            TextKt.Text("New implementation", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composerImpl, 6, 0, 262142);
            composerImpl.end(false);
            break;
          case Old:
            composerImpl.startReplaceGroup(-1343968343);
            TextKt.Text("Old implementation", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composerImpl, 6, 0, 262142);
            composerImpl.end(false);
            break;
          default:
            // Any enum constant other than New and Old throws instead of rendering.
            throw WhenErrors.noBranchMatched(-1567378745, composerImpl, false);
        }
      }
    } else {
      composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  /**
   * Asks the state's handler to open the implementation route.
   */
  public static final Unit openImplementation(AudioState state) {
    state.onEvent.invoke(new AudioEvent(ImplementationRoute.INSTANCE));
    return Unit.INSTANCE;
  }

  /**
   * Content lambda of the output card. It emits the Output header column and then up to four
   * items: native output, output mode, silence and implementation, each guarded by a check on the
   * mode.
   */
  public static final Unit outputCard(AudioState state, ColumnScope scope, Composer composer, int changed) {
    boolean parametersChanged = (changed & 0x11) != 16;
    ComposerImpl composerImpl;
    if ((composerImpl = (ComposerImpl) composer).shouldExecute(changed & 1, parametersChanged)) {
      Modifier modifier = PaddingModifiers.padding(ModifierCompanion.INSTANCE, 16.0F);
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(8.0F), Alignment.Companion.getStart(), composerImpl, 6);
      int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
      CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
      Function0 constructor = ComposeUiNodeOps.constructor;
      composerImpl.startReusableNode();
      if (composerImpl.inserting) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      Updater.set(composerImpl, measurePolicy, ComposeUiNodeOps.setMeasurePolicy);
      Updater.set(composerImpl, localMap, ComposeUiNodeOps.setCompositionLocals);
      Updater.set(composerImpl, Integer.valueOf(hashCode), ComposeUiNodeOps.setCompositeKeyHash);
      Updater.init(composerImpl, ComposeUiNodeOps.initNode);
      Updater.set(composerImpl, materialized, ComposeUiNodeOps.setModifier);
      SettingsHeader.header(6, 2, composerImpl, null, "Output");
      composerImpl.end(true);
      // The native output item is wrapped in a replace group, so adding or removing it does not
      // disturb the items that follow.
      composerImpl.startReplaceGroup(1228494012);
      AudioMode nativeMode;
      if (Intrinsics.areEqual(state.config.mode, nativeMode = AudioMode.Native)) {
        // Title and summary are read from string resources during composition, so they follow the
        // current locale.
        String title = StringResourcesKt.stringResource((StringResource) NativeOutputStrings.title.getValue(), composerImpl, 0);
        Modifier itemModifier = null;
        boolean selected = false;
        String subtitle = StringResourcesKt.stringResource((StringResource) NativeOutputStrings.summary.getValue(), composerImpl, 0);
        ComposableLambda icon = AudioSettingsSingletons.nativeOutputIcon;
        boolean invalid = composerImpl.changed(state);
        Object onClick = composerImpl.rememberedValue();
        if (invalid || onClick == RememberSentinel.EMPTY) {
          onClick = (Function0<Unit>) () -> openNativeOutput(state);
          composerImpl.updateRememberedValue(onClick);
        }
        // Here the flag is 24576; it lacks the 0xC06 bits set in the calls that pass literal
        // strings, because the title and subtitle are computed.
        ComposeWidgets.textItem(24576, 70, composerImpl, itemModifier, title, subtitle, (Function0) onClick, icon, null, selected);
      }
      composerImpl.end(false);
      composerImpl.startReplaceGroup(1228507231);
      if (AudioModeChecks.supportsOutput(state.config.mode)) {
        String title = StringResourcesKt.stringResource((StringResource) OutputModeStrings.title.getValue(), composerImpl, 0);
        Modifier itemModifier = null;
        boolean selected = false;
        composerImpl.startReplaceGroup(1228511642);
        // The subtitle is the output mode summary followed by a newline character.
        StringBuilder builder = new StringBuilder();
        builder.append(StringResourcesKt.stringResource((StringResource) OutputModeStrings.summary.getValue(), composerImpl, 0)).append('\n');
        String subtitle = builder.toString();
        composerImpl.end(false);
        ComposableLambda icon = AudioSettingsSingletons.outputModeIcon;
        boolean invalid = composerImpl.changed(state);
        Object onClick = composerImpl.rememberedValue();
        if (invalid || onClick == RememberSentinel.EMPTY) {
          onClick = (Function0<Unit>) () -> openOutputMode(state);
          composerImpl.updateRememberedValue(onClick);
        }
        ComposeWidgets.textItem(24576, 70, composerImpl, itemModifier, title, subtitle, (Function0) onClick, icon, null, selected);
      }
      composerImpl.end(false);
      // This group is opened and closed with no content, so it emits nothing.
      composerImpl.startReplaceGroup(1228521177);
      composerImpl.end(false);
      // The silence item needs output support. Otherwise an empty group with a different key is
      // opened, so the structure stays the same whether or not the item is shown.
      if (AudioModeChecks.supportsOutput(state.config.mode)) {
        composerImpl.startReplaceGroup(-569507389);
        ComposableLambda headline = AudioSettingsSingletons.silenceTitle;
        Modifier itemModifier = null;
        boolean selected = false;
        // The description is a composable lambda that reads state when it runs, so the silence
        // status shown always reflects the state passed to this card.
        ComposableLambda description = ComposableLambdas.composableLambda(1452837802,
            (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> silenceDescription(state, innerComposer, innerChanged),
            composerImpl);
        ComposableLambda icon = AudioSettingsSingletons.silenceIcon;
        boolean invalid = composerImpl.changed(state);
        Object onClick = composerImpl.rememberedValue();
        if (invalid || onClick == RememberSentinel.EMPTY) {
          onClick = (Function0<Unit>) () -> openSilence(state);
          composerImpl.updateRememberedValue(onClick);
        }
        ComposeWidgets.titledItem(headline, itemModifier, selected, description, icon, (Function0) onClick, null, composerImpl, 27654, 70);
        composerImpl.end(false);
      } else {
        composerImpl.startReplaceGroup(-569007669);
        composerImpl.end(false);
      }
      // The implementation item appears only when the mode equals the standard mode object;
      // otherwise an empty group keeps the structure in step.
      if (Intrinsics.areEqual(state.config.mode, StandardAudioMode.INSTANCE)) {
        composerImpl.startReplaceGroup(-568955868);
        ComposableLambda headline = AudioSettingsSingletons.implementationTitle;
        Modifier itemModifier = null;
        boolean selected = false;
        ComposableLambda description = ComposableLambdas.composableLambda(-19508063,
            (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> implementationLabel(state, innerComposer, innerChanged),
            composerImpl);
        ComposableLambda icon = AudioSettingsSingletons.implementationIcon;
        boolean invalid = composerImpl.changed(state);
        Object onClick = composerImpl.rememberedValue();
        if (invalid || onClick == RememberSentinel.EMPTY) {
          onClick = (Function0<Unit>) () -> openImplementation(state);
          composerImpl.updateRememberedValue(onClick);
        }
        ComposeWidgets.titledItem(headline, itemModifier, selected, description, icon, (Function0) onClick, null, composerImpl, 27654, 70);
        composerImpl.end(false);
      } else {
        composerImpl.startReplaceGroup(-568487861);
        composerImpl.end(false);
      }
    } else {
      composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  /**
   * Restart entry for the visible path of AudioOutputContent, forcing a rerun with bit 0.
   */
  public static final Unit AudioOutputContentRestart(AudioState state, int changed, Composer composer, int ignored) {
    AudioOutputContent(state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    return Unit.INSTANCE;
  }
}
