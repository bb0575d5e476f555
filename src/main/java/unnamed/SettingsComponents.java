/*
 * Draws a settings screen for audio-style input/output channel selection with Jetpack Compose and
 * turns every user action into an event object passed to a callback. settingItemRow builds a top
 * app bar whose body is settingItemContent. That body dispatches on the kind of SettingItem and,
 * for an editable entry, lays out a dialog, error banner, control panel, optional name editor,
 * notice and settingEditorRow. settingEditorRow shows one or two settingValueField blocks
 * depending on which channel has focus. Each composable packs per-parameter change bits into a
 * "dirty" int to decide whether it may skip, remembers its callback lambdas in composer slots, and
 * on exit registers a *Recompose helper that calls it again with the force bit set.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;

/**
 * Holds only static composables and their callback helpers; nothing is instantiated and no state
 * lives in the class itself, since all UI state sits in the composer's remembered slots.
 */
public abstract class SettingsComponents {
	//region Sub-composables
	public static final void settingItemRow(SettingItem item, Modifier modifier, Composer composer, int changed, int defaults)
	{
		// Opens a restart group that must be closed by the endRestartGroup call at the end, on
		// both the run and the skip path, or the composer's group stack is left unbalanced.
		Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(-1790080498);
		int dirty;
		// Each parameter has a slot in "changed": bits 1-3 for the first, 4-6 for the second, and
		// so on. A zero slot means the caller gave no information, so the composer compares the
		// value itself and records 4 for changed or 2 for unchanged.
		if ((changed & 6) == 0) {
			dirty = changed | (restartComposer.changed(item) ? 4 : 2);
		} else {
			dirty = changed;
		}
		int modifierDefault;
		// Bit 2 of "defaults" means the caller omitted the modifier. Its slot is then filled with
		// 0x30 so it is never compared, and the empty modifier is substituted below.
		if ((modifierDefault = defaults & 2) != 0) {
			dirty |= 0x30;
		} else if ((changed & 0x30) == 0) {
			dirty |= restartComposer.changed(modifier) ? 32 : 16;
		}
		ComposerImpl composerImpl = (ComposerImpl) restartComposer;
		// Skips only when the force bit is clear and both slots read "unchanged". For example,
		// item=2 and modifier=16 gives dirty&0x13 = 18, so the body is skipped and skipToGroupEnd
		// reuses the previous output.
		if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			if (modifierDefault != 0) {
				modifier = ModifierCompanion.INSTANCE;
			}
			String title = StringResourcesKt.stringResource((StringResource) SettingsStrings.TITLE.getValue(), composerImpl, 0);
			int barMode = item.topBarMode();
			Object onBack = composerImpl.rememberedValue();
			// The back lambda is rebuilt when the item slot reads 4 (changed) or the slot is still
			// empty on first composition. Otherwise the same instance is reused, so the app bar
			// does not see a new callback each pass.
			if ((dirty & 0xe) == 4 || onBack == RememberSentinel.EMPTY) {
				composerImpl.updateRememberedValue(onBack = (Function0<Unit>) () -> onBackClicked(item));
			}
			// Shifting dirty left by 3 moves the modifier slot (0x30) into 0x180, the callee's
			// slot for its third argument, which is where modifier is passed. The item-dependent
			// body is wrapped as a composable lambda that calls settingItemContent.
			AppBarKt.TopAppBarWithActions(title, (Function0) onBack, modifier, null, null, barMode, null,
					ComposableLambdas.composableLambda(-1105745126,
							(Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> settingItemContent(item, innerComposer, innerChanged),
							restartComposer),
					restartComposer, dirty << 3 & 0x380 | 0xc00000, 88);
		} else {
			composerImpl.skipToGroupEnd();
		}
		RecomposeScope scope;
		// endRestartGroup returns a scope only when something read inside this group can
		// invalidate it. The stored block lets the runtime re-run just this function with the same
		// arguments.
		if ((scope = composerImpl.endRestartGroup()) != null) {
			final Modifier finalModifier = modifier;
			scope.block = (Function2<Composer, Integer, Unit>) (recomposer, forceFlags) -> settingItemRowRecompose(item, finalModifier, changed, defaults, recomposer, forceFlags);
		}
	}

	/**
	 * Lays out the editor for one entry as an outer column spaced 16 apart, holding the input
	 * field, a loading spinner and the output field, hiding parts according to which channel holds
	 * focus.
	 */
	public static final void settingEditorRow(SettingEntry row, Function1 onEvent, Modifier modifier, Composer composer, int changed, int defaults)
	{
		Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(1452492526);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = changed | (restartComposer.changed(row) ? 4 : 2);
		} else {
			dirty = changed;
		}
		// onEvent is compared with changedInstance, that is by identity, unlike the data row,
		// which is compared with changed.
		if ((changed & 0x30) == 0) {
			dirty |= restartComposer.changedInstance(onEvent) ? 32 : 16;
		}
		int modifierDefault;
		if ((modifierDefault = defaults & 4) != 0) {
			dirty |= 0x180;
		} else if ((changed & 0x180) == 0) {
			dirty |= restartComposer.changed(modifier) ? 256 : 128;
		}
		ComposerImpl composerImpl = (ComposerImpl) restartComposer;
		// 0x93 masks the "unchanged" bits of all three slots (0x2, 0x10, 0x80). The body is
		// skipped only when the result equals 0x92 (146) and no force bit is set.
		if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
			if (modifierDefault != 0) {
				modifier = ModifierCompanion.INSTANCE;
			}
			SettingValue settingValue = row.value;
			String inputCaption = row.inputCaption;
			String outputCaption = row.outputCaption;
			Alignment.Horizontal start;
			// The start alignment captured here is reused by the inner column below, so both
			// columns align their children to the start edge.
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(16.0F), start = Alignment.Companion.getStart(), restartComposer, 6);
			int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
			CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, modifier);
			UiNode.COMPANION.getClass();
			Function0 constructor = ComposeUiNodeOps.constructor;
			// Every layout node follows the same sequence: create the node when the composer is
			// inserting new content, otherwise reuse the existing one, then apply the measure
			// policy, locals, key hash, init and modifier through Updater. Updater writes only
			// when the value differs from the stored one.
			composerImpl.startReusableNode();
			if (composerImpl.inserting) {
				composerImpl.createNode(constructor);
			} else {
				composerImpl.useNode();
			}
			Function2 setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy;
			Updater.set(restartComposer, columnPolicy, setMeasurePolicy);
			Function2 setLocalMap = ComposeUiNodeOps.setCompositionLocals;
			Updater.set(restartComposer, localMap, setLocalMap);
			Integer keyHashValue = keyHash;
			Function2 setKeyHash = ComposeUiNodeOps.setCompositeKeyHash;
			Updater.set(restartComposer, (Object) keyHashValue, setKeyHash);
			Function1 initNode = ComposeUiNodeOps.initNode;
			Updater.init(restartComposer, initNode);
			Function2 setModifier = ComposeUiNodeOps.setModifier;
			Updater.set(restartComposer, materialized, setModifier);
			Arrangement.HorizontalOrVertical innerSpacing = Arrangements.spacedBy(8.0F);
			ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
			// The inner column uses 8 spacing and the empty modifier, so it wraps the input field
			// separately from the outer 16-spaced column.
			MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(innerSpacing, start, restartComposer, 6);
			int innerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
			CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier innerMaterialized = ComposedModifierKt.materializeModifier(restartComposer, emptyModifier);
			composerImpl.startReusableNode();
			if (composerImpl.inserting) {
				composerImpl.createNode(constructor);
			} else {
				composerImpl.useNode();
			}
			Updater.set(restartComposer, innerPolicy, setMeasurePolicy);
			Updater.set(restartComposer, innerLocalMap, setLocalMap);
			NodeUpdates.setKeyHashAndInit(innerKeyHash, restartComposer, setKeyHash, restartComposer, initNode);
			Updater.set(restartComposer, innerMaterialized, setModifier);
			ChannelMode input = ChannelMode.Input;
			// Input is hidden only when some channel is focused and it is not Input. Not focused:
			// the input field is shown. Focused on Input: shown. Focused on Output: only an empty
			// replace group is emitted, keeping the group structure stable.
			if (settingValue.focused && settingValue.focusedChannel != input) {
				composerImpl.startReplaceGroup(729537960);
				composerImpl.end(false);
			} else {
				composerImpl.startReplaceGroup(729231153);
				// dirty<<12 & 0x70000 moves onEvent's slot (0x30) into the callee's
				// sixth-parameter slot. The constant pre-fills the role and extras slots, so
				// settingValueField does not compare those two itself. The trailing 64 marks the
				// modifier as defaulted.
				settingValueField(inputCaption, settingValue, input, settingValue.focusedChannel == input, row.showDetails, onEvent, null, SettingsLambdas.INPUT_EXTRAS, restartComposer, dirty << 12 & 0x70000 | 0xc00180, 64);
				composerImpl.end(false);
			}
			// Closes the inner column node opened above. The output field that follows belongs to
			// the outer column.
			composerImpl.end(true);
			ChannelMode output = ChannelMode.Output;
			boolean focused;
			// This is true whenever focused is set, because focusedChannel cannot differ from
			// neither Output nor Input. So the spinner box appears only while nothing is focused,
			// and is otherwise replaced by an empty group.
			if ((focused = settingValue.focused) && settingValue.focusedChannel != output || focused && settingValue.focusedChannel != input) {
				composerImpl.startReplaceGroup(1384346814);
				composerImpl.end(false);
			} else {
				composerImpl.startReplaceGroup(1384197859);
				Modifier boxModifier = emptyModifier.then(FillModifiers.FILL_MAX_WIDTH);
				MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
				int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
				CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
				Modifier boxMaterialized = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
				composerImpl.startReusableNode();
				if (composerImpl.inserting) {
					composerImpl.createNode(constructor);
				} else {
					composerImpl.useNode();
				}
				Updater.set(restartComposer, boxPolicy, setMeasurePolicy);
				Updater.set(restartComposer, boxLocalMap, setLocalMap);
				NodeUpdates.setKeyHashAndInit(boxKeyHash, restartComposer, setKeyHash, restartComposer, initNode);
				Updater.set(restartComposer, boxMaterialized, setModifier);
				SpinnerStyle spinnerStyle = SpinnerStyles.standard();
				Alignment center = Alignment.Companion.getCenter();
				// The spinner is centred inside a full-width box, so it sits in the middle of the
				// row between the two fields.
				Spinners.spinner(0, 12, 0L, spinnerStyle, restartComposer, new AlignModifier(center, false, DebugInspectors.NO_OP), null);
				composerImpl.end(true);
				composerImpl.end(false);
			}
			// Mirrors the input rule for the output channel. Not focused or focused on Output
			// shows the field, while focused on Input hides it.
			if (settingValue.focused && settingValue.focusedChannel != output) {
				composerImpl.startReplaceGroup(1384706910);
				composerImpl.end(false);
			} else {
				composerImpl.startReplaceGroup(1384411697);
				settingValueField(outputCaption, settingValue, output, settingValue.focusedChannel == output, row.showDetails, onEvent, null, SettingsLambdas.OUTPUT_EXTRAS, restartComposer, dirty << 12 & 0x70000 | 0xc00180, 64);
				composerImpl.end(false);
			}
			// Closes the outer column. The node opens and closes in this method must stay balanced
			// across every branch.
			composerImpl.end(true);
		} else {
			composerImpl.skipToGroupEnd();
		}
		RecomposeScope scope;
		if ((scope = composerImpl.endRestartGroup()) != null) {
			final Modifier finalModifier = modifier;
			scope.block = (Function2<Composer, Integer, Unit>) (recomposer, forceFlags) -> settingEditorRowRecompose(row, onEvent, finalModifier, changed, defaults, recomposer, forceFlags);
		}
	}

	/**
	 * Renders one channel block: a role label and optional caption, a device selector row,
	 * optional "Edit config"/"View all" buttons, a driver warning for the output role, and finally
	 * the caller's extras content.
	 */
	public static final void settingValueField(String caption, SettingValue value, ChannelMode role, boolean showActions, boolean showDetails, Function1 onEvent, Modifier modifier, Function2 extras, Composer composer, int changed, int defaults)
	{
		Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(1862887659);
		int dirty;
		if ((changed & 6) == 0) {
			// The caption is compared through a wrapper object, and a null caption is compared as
			// null, so switching between no caption and a caption marks the slot changed.
			Result captionKey = caption != null ? new Result(caption) : null;
			dirty = changed | (restartComposer.changed(captionKey) ? 4 : 2);
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= restartComposer.changed(value) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			// The role enum is compared by ordinal as an int, not by reference.
			int roleOrdinal = role.ordinal();
			dirty |= restartComposer.changed(roleOrdinal) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= restartComposer.changed(showActions) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= restartComposer.changed(showDetails) ? 16384 : 8192;
		}
		if ((changed & 0x30000) == 0) {
			dirty |= restartComposer.changedInstance(onEvent) ? 131072 : 65536;
		}
		int modifierDefault;
		if ((modifierDefault = defaults & 0x40) != 0) {
			dirty |= 0x180000;
		} else if ((changed & 0x180000) == 0) {
			dirty |= restartComposer.changed(modifier) ? 1048576 : 524288;
		}
		if ((changed & 0xc00000) == 0) {
			dirty |= restartComposer.changedInstance(extras) ? 8388608 : 4194304;
		}
		ComposerImpl composerImpl = (ComposerImpl) restartComposer;
		// 0x492493 keeps the force bit and the "unchanged" bit of each of the eight slots.
		// Skipping requires all eight to read unchanged, which is exactly 0x492492 (4793490).
		if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
			if (modifierDefault != 0) {
				modifier = ModifierCompanion.INSTANCE;
			}
			float spacing = 8.0F;
			Alignment.Horizontal start;
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(8.0F), start = Alignment.Companion.getStart(), restartComposer, 6);
			int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
			CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, modifier);
			UiNode.COMPANION.getClass();
			Function0 constructor = ComposeUiNodeOps.constructor;
			composerImpl.startReusableNode();
			if (composerImpl.inserting) {
				composerImpl.createNode(constructor);
			} else {
				composerImpl.useNode();
			}
			Function2 setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy;
			Updater.set(restartComposer, columnPolicy, setMeasurePolicy);
			Function2 setLocalMap = ComposeUiNodeOps.setCompositionLocals;
			Updater.set(restartComposer, localMap, setLocalMap);
			Integer keyHashValue = keyHash;
			Function2 setKeyHash = ComposeUiNodeOps.setCompositeKeyHash;
			Updater.set(restartComposer, (Object) keyHashValue, setKeyHash);
			Function1 initNode = ComposeUiNodeOps.initNode;
			Updater.init(restartComposer, initNode);
			Function2 setModifier = ComposeUiNodeOps.setModifier;
			Updater.set(restartComposer, materialized, setModifier);
			Arrangement.HorizontalOrVertical headerSpacing = Arrangements.spacedBy(spacing);
			ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
			// The flag value 6 is passed to each column and row measure policy built from the
			// shared spacing and alignment.
			int policyFlags = 6;
			MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(headerSpacing, start, restartComposer, policyFlags);
			int headerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
			CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier headerMaterialized = ComposedModifierKt.materializeModifier(restartComposer, emptyModifier);
			composerImpl.startReusableNode();
			if (composerImpl.inserting) {
				composerImpl.createNode(constructor);
			} else {
				composerImpl.useNode();
			}
			Updater.set(restartComposer, headerPolicy, setMeasurePolicy);
			Updater.set(restartComposer, headerLocalMap, setLocalMap);
			NodeUpdates.setKeyHashAndInit(headerKeyHash, restartComposer, setKeyHash, restartComposer, initNode);
			Updater.set(restartComposer, headerMaterialized, setModifier);
			int roleOrdinal;
			String roleName;
			// Maps ordinal 0 to "Input" and ordinal 1 to "Output". Any other ordinal throws, so
			// adding a ChannelMode constant without a label here breaks rendering.
			if ((roleOrdinal = role.ordinal()) != 0) {
				if (roleOrdinal != 1) {
					throw new NoWhenBranchMatchedException();
				}
				roleName = "Output";
			} else {
				roleName = "Input";
			}
			ProvidableCompositionLocal themeKey = ThemeLocals.THEME;
			TextKt.Text(roleName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					((ThemeValues) CompositionLocals.read(composerImpl.getCurrentCompositionLocalMap(), themeKey)).typography.labelLarge, restartComposer, 0, 0, 131070);
			// With a null caption only the role label is drawn. Both branches use their own
			// replace group so the slot tables of the two cases do not get mixed.
			if (caption == null) {
				composerImpl.startReplaceGroup(-905998673);
				composerImpl.end(false);
			} else {
				composerImpl.startReplaceGroup(-905998672);
				CaptionTexts.caption(0, 2, restartComposer, null, caption);
				composerImpl.end(false);
			}
			composerImpl.end(true);
			SelectorState defaultState = SelectorState.DEFAULT;
			SelectorState selectorState;
			Loadable current;
			Object selected;
			// Converts the selector's selected device into a Loadable of just its id. A failure
			// keeps its error, Loading stays Loading, and a Loaded option becomes
			// Loaded(SelectedDevice(id)). Any other Loadable subtype throws.
			if ((current = (selectorState = SelectorStates.create(value, role, showDetails)).selectedDevice) instanceof LoadFailed) {
				Object error = ((LoadFailed) current).error;
				selected = new LoadFailed(error);
			} else if (!Intrinsics.areEqual(current, selected = Loading.INSTANCE)) {
				if (!(current instanceof Loaded)) {
					throw new NoWhenBranchMatchedException();
				}
				String deviceId = ((DeviceOption) ((Loaded) current).value).id;
				SelectedDevice wrappedId = new SelectedDevice(deviceId);
				selected = new Loaded(wrappedId);
			}
			Loading loading;
			Object selectedValue;
			// Loading and failure both collapse to null, so selectedId is non-null only when a
			// device has actually loaded.
			if (selected.equals(loading = Loading.INSTANCE) || selected instanceof LoadFailed) {
				selectedValue = null;
			} else {
				if (!(selected instanceof Loaded)) {
					throw new NoWhenBranchMatchedException();
				}
				selectedValue = ((Loaded) selected).value;
			}
			SelectedDevice selectedDevice;
			String selectedId;
			if ((selectedDevice = (SelectedDevice) selectedValue) != null) {
				selectedId = selectedDevice.id;
			} else {
				selectedId = null;
			}
			MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(4.0F), Alignment.Companion.getCenterVertically(), restartComposer, 54);
			int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
			CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, emptyModifier);
			composerImpl.startReusableNode();
			if (composerImpl.inserting) {
				composerImpl.createNode(constructor);
			} else {
				composerImpl.useNode();
			}
			Updater.set(restartComposer, rowPolicy, setMeasurePolicy);
			Updater.set(restartComposer, rowLocalMap, setLocalMap);
			NodeUpdates.setKeyHashAndInit(rowKeyHash, restartComposer, setKeyHash, restartComposer, initNode);
			// Weight 1 with fill=true makes this inner row take all remaining width of its parent
			// row.
			Modifier weight = RowNodes.setModifierAndWeight(restartComposer, rowMaterialized, setModifier, 1.0F, true);
			int onEventBits = dirty & 0x70000;
			int roleBits = dirty & 0x380;
			Object onSelect = composerImpl.rememberedValue();
			// onEventBits of 0x20000 and roleBits of 0x100 are the "changed" codes for those
			// slots. When the caller pre-filled the role slot, roleBits is not 0x100, so only an
			// onEvent change or an empty slot rebuilds the selection lambda.
			if (onEventBits == 131072 || roleBits == 256 || onSelect == RememberSentinel.EMPTY) {
				onSelect = (Function1<DeviceOption, Unit>) device -> deviceSelected(onEvent, role, device);
				composerImpl.updateRememberedValue(onSelect);
			}
			// Choosing a device calls deviceSelected, which sends DeviceChosen with this block's
			// role and the device's id and name.
			DeviceSelectors.selector(selectorState, (Function1) onSelect, weight, null, false, restartComposer, 0, 24);
			composerImpl.end(true);
			// Action buttons appear only when showActions is true. settingEditorRow passes true
			// only for the channel that currently holds focus.
			if (showActions) {
				composerImpl.startReplaceGroup(1360211982);
				MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(spacing), Alignment.Companion.getTop(), restartComposer, policyFlags);
				int actionsKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
				CompositionLocalMap actionsLocalMap = composerImpl.getCurrentCompositionLocalMap();
				Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(restartComposer, emptyModifier);
				composerImpl.startReusableNode();
				if (composerImpl.inserting) {
					composerImpl.createNode(constructor);
				} else {
					composerImpl.useNode();
				}
				Updater.set(restartComposer, actionsPolicy, setMeasurePolicy);
				Updater.set(restartComposer, actionsLocalMap, setLocalMap);
				NodeUpdates.setKeyHashAndInit(actionsKeyHash, restartComposer, setKeyHash, restartComposer, initNode);
				Updater.set(restartComposer, actionsMaterialized, setModifier);
				boolean hasSelection = selectedId != null;
				SelectedDevice selectedKey = selectedId != null ? new SelectedDevice(selectedId) : null;
				// The selected id is itself compared as a key, so the edit-config lambda is
				// rebuilt when the selection changes. Without this, the lambda would keep sending
				// the old id.
				boolean keyChanged = composerImpl.changed(selectedKey);
				Object onEditConfig = composerImpl.rememberedValue();
				if (keyChanged | (onEventBits == 131072) | (roleBits == 256) || onEditConfig == RememberSentinel.EMPTY) {
					onEditConfig = (Function0<Unit>) () -> editConfig(selectedId, onEvent, role);
					composerImpl.updateRememberedValue(onEditConfig);
				}
				// "Edit config" is enabled only when a device id is known. editConfig also ignores
				// a null id, so a click without a selection sends nothing.
				TextButtons.textButton((Function0) onEditConfig, "Edit config", null, hasSelection, null, null, null, restartComposer, 48, 116);
				Object onViewAll = composerImpl.rememberedValue();
				// The "View all" lambda captures only onEvent, so it is rebuilt only when onEvent
				// changes.
				if (onEventBits == 131072 || onViewAll == RememberSentinel.EMPTY) {
					onViewAll = (Function0<Unit>) () -> viewAll(onEvent);
					composerImpl.updateRememberedValue(onViewAll);
				}
				TextButtons.textButton((Function0) onViewAll, "View all", null, false, null, null, null, restartComposer, 48, 124);
				composerImpl.end(true);
				composerImpl.end(false);
			} else {
				composerImpl.startReplaceGroup(1360681105);
				// Fills the actions area with placeholder content when the buttons are hidden.
				Placeholders.placeholder(null, SettingsLambdas.PLACEHOLDER_CONTENT, 48, restartComposer, 1);
				composerImpl.end(false);
			}
			// The driver notice is only considered for the Output role, and it reads
			// value.outputDevice directly rather than the selector state built above.
			if (role == ChannelMode.Output) {
				composerImpl.startReplaceGroup(1360816792);
				Loadable outputDevice;
				// Loading and failure show nothing. A loaded option whose driver is missing yields
				// a null driverId and also shows nothing.
				if (!((outputDevice = value.outputDevice) instanceof LoadFailed) && !Intrinsics.areEqual(outputDevice, loading)) {
					if (!(outputDevice instanceof Loaded)) {
						throw new NoWhenBranchMatchedException();
					}
					DriverInfo driver;
					String driverId;
					if ((driver = ((DeviceOption) ((Loaded) outputDevice).value).driver) != null) {
						driverId = driver.id;
					} else {
						driverId = null;
					}
					String warnedDriver = DriverIds.WARNED;
					// Shows the warning only for an exact match with DriverIds.WARNED, and a null
					// driverId never matches.
					if (driverId == null ? false : Intrinsics.areEqual(driverId, warnedDriver)) {
						composerImpl.startReplaceGroup(-734876577);
						Notices.notice(SettingsLambdas.DRIVER_WARNING, restartComposer, 6);
						composerImpl.end(false);
					} else {
						composerImpl.startReplaceGroup(-734499865);
						composerImpl.end(false);
					}
				}
				composerImpl.end(false);
			} else {
				composerImpl.startReplaceGroup(1361329005);
				composerImpl.end(false);
			}
			// dirty>>21 & 0xe moves the extras slot (bits 22-24) down into the first-parameter
			// slot of the invoked lambda. The call also closes this method's outer column.
			ComposableCalls.invokeAndEnd(dirty >> 21 & 0xe, extras, restartComposer, composerImpl, true);
		} else {
			composerImpl.skipToGroupEnd();
		}
		RecomposeScope scope;
		if ((scope = composerImpl.endRestartGroup()) != null) {
			final Modifier finalModifier = modifier;
			scope.block = (Function2<Composer, Integer, Unit>) (recomposer, forceFlags) -> settingValueFieldRecompose(caption, value, role, showActions, showDetails, onEvent, finalModifier, extras,
					changed, defaults, recomposer, forceFlags);
		}
	}

	/**
	 * Shows a message as a side effect rather than as a layout. It remembers an ErrorMessageTask
	 * built from the message and onEvent and runs it keyed on the message.
	 */
	public static final void errorBanner(String message, Function1 onEvent, Composer composer, int changed)
	{
		Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(-2082508188);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = changed | (restartComposer.changed(message) ? 4 : 2);
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= restartComposer.changedInstance(onEvent) ? 32 : 16;
		}
		ComposerImpl composerImpl = (ComposerImpl) restartComposer;
		if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			// The key array holds only the message, so the effect restarts when the message text
			// changes but not when only onEvent changes.
			MessageKey messageKey = new MessageKey(message);
			Object[] keys = new Object[1];
			keys[0] = messageKey;
			boolean messageChanged = (dirty & 0xe) == 4;
			boolean onEventChanged = (dirty & 0x70) == 32;
			Object task = composerImpl.rememberedValue();
			// The task is rebuilt when the message slot reads 4 or the onEvent slot reads 32, so
			// the running effect uses the current callback whenever the message key later restarts
			// it.
			if (messageChanged || onEventChanged || task == RememberSentinel.EMPTY) {
				task = new ErrorMessageTask(null, message, onEvent);
				composerImpl.updateRememberedValue(task);
			}
			KeyedEffects.run(keys, (Function2) null, (Function2) task, restartComposer, 0, 2);
		} else {
			composerImpl.skipToGroupEnd();
		}
		RecomposeScope scope;
		if ((scope = composerImpl.endRestartGroup()) != null) {
			scope.block = (Function2<Composer, Integer, Unit>) (recomposer, forceFlags) -> errorBannerRecompose(message, onEvent, changed, recomposer, forceFlags);
		}
	}

	//endregion

	//region Edit name surface model

	public static final void editNameField(String currentName, SettingsEventSink sink, Composer composer, int changed)
	{
		// Draws a padded "Edit name" column with a focused text field and Cancel/Confirm buttons,
		// and sends results to the sink. Remembered values are read back in the order they were
		// stored, so the remember calls below must keep their order.
		Composer restartComposer = ((ComposerImpl) composer).startRestartGroup(-512313105);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = changed | (restartComposer.changed(currentName) ? 4 : 2);
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= restartComposer.changed(sink) ? 32 : 16;
		}
		ComposerImpl composerImpl = (ComposerImpl) restartComposer;
		if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			Object focus;
			Object empty;
			// The focus target is created once and kept for the life of this composition. The
			// field attaches it and the focus effect at the end requests it.
			if ((focus = composerImpl.rememberedValue()) == (empty = RememberSentinel.EMPTY)) {
				focus = new FocusTarget();
				composerImpl.updateRememberedValue(focus);
			}
			FocusTarget focusTarget = (FocusTarget) focus;
			ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
			float spacing = 16.0F;
			// The same 16 is used for the outer padding, the column spacing and the button row
			// spacing.
			Modifier padded = PaddingModifiers.padding(emptyModifier, 16.0F);
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(spacing), Alignment.Companion.getStart(), restartComposer, 6);
			int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
			CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, padded);
			UiNode.COMPANION.getClass();
			Function0 constructor = ComposeUiNodeOps.constructor;
			composerImpl.startReusableNode();
			if (composerImpl.inserting) {
				composerImpl.createNode(constructor);
			} else {
				composerImpl.useNode();
			}
			Function2 setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy;
			Updater.set(restartComposer, columnPolicy, setMeasurePolicy);
			Function2 setLocalMap = ComposeUiNodeOps.setCompositionLocals;
			Updater.set(restartComposer, localMap, setLocalMap);
			Integer keyHashValue = keyHash;
			Function2 setKeyHash = ComposeUiNodeOps.setCompositeKeyHash;
			Updater.set(restartComposer, (Object) keyHashValue, setKeyHash);
			Function1 initNode = ComposeUiNodeOps.initNode;
			Updater.init(restartComposer, initNode);
			Function2 setModifier = ComposeUiNodeOps.setModifier;
			Updater.set(restartComposer, materialized, setModifier);
			ProvidableCompositionLocal themeKey = ThemeLocals.THEME;
			TextKt.Text("Edit name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					((ThemeValues) CompositionLocals.read(composerImpl.getCurrentCompositionLocalMap(), themeKey)).typography.titleLarge, restartComposer, 6, 0, 131070);
			Object nameState;
			// The editable text state is seeded from currentName only on first composition. A
			// later different currentName does not overwrite what the user typed, because the slot
			// is no longer empty.
			if ((nameState = composerImpl.rememberedValue()) == empty) {
				SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
				MutableState state = SnapshotStateKt.mutableStateOf(currentName, policy);
				composerImpl.updateRememberedValue(state);
				nameState = state;
			}
			MutableState mutableStringState = (MutableState) nameState;
			// The field fills the width and carries the focus target, so the final focus effect
			// can place the cursor in it.
			Modifier fieldModifier = emptyModifier.then(FillModifiers.FILL_MAX_WIDTH).then(new FocusTargetElement(focusTarget));
			String text = (String) mutableStringState.getValue();
			KeyboardConfig keyboardConfig = new KeyboardConfig(0, 7, 119);
			int sinkBits = dirty & 0x70;
			boolean sinkChanged = sinkBits == 32;
			Object onDone = composerImpl.rememberedValue();
			// The keyboard Done action captures the sink, so it is rebuilt when the sink changes.
			// Like Confirm, it sends the current text only when it is not blank.
			if (sinkChanged || onDone == empty) {
				onDone = (Function1<KeyboardActionContext, Unit>) context -> submitNameFromKeyboard(sink, mutableStringState, context);
				composerImpl.updateRememberedValue(onDone);
			}
			Function1 onDoneAction = (Function1) onDone;
			KeyboardHandlers keyboardHandlers = new KeyboardHandlers(onDoneAction, null, 62);
			Object onValueChange;
			if ((onValueChange = composerImpl.rememberedValue()) == empty) {
				// The value-change lambda captures only the remembered state, so it is built once
				// when the slot is empty and never needs rebuilding.
				onValueChange = (Function1<String, Unit>) newText -> updateName(mutableStringState, newText);
				composerImpl.updateRememberedValue(onValueChange);
			}
			TextFields.textField(text, (Function1) onValueChange, fieldModifier, false, false, null, null, null, null, null, null, null, null, false, null,
					keyboardConfig, keyboardHandlers, true, 0, 0, null, null, null, restartComposer, 48, 12779520, 0, 8159224);
			MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(spacing), Alignment.Companion.getTop(), restartComposer, 6);
			int buttonsKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
			CompositionLocalMap buttonsLocalMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(restartComposer, emptyModifier);
			composerImpl.startReusableNode();
			if (composerImpl.inserting) {
				composerImpl.createNode(constructor);
			} else {
				composerImpl.useNode();
			}
			Updater.set(restartComposer, buttonsPolicy, setMeasurePolicy);
			Updater.set(restartComposer, buttonsLocalMap, setLocalMap);
			NodeUpdates.setKeyHashAndInit(buttonsKeyHash, restartComposer, setKeyHash, restartComposer, initNode);
			// A weight-1 spacer takes the free width of the button row, pushing Cancel and Confirm
			// to the end edge.
			SpacerKt.Spacer(RowNodes.setModifierAndWeight(restartComposer, buttonsMaterialized, setModifier, 1.0F, true), restartComposer, 0);
			Object onCancel = composerImpl.rememberedValue();
			// sinkBits of 32 is the "changed" code for the sink slot, so Cancel and Confirm are
			// rebuilt only when the sink changes or on first composition.
			if (sinkBits == 32 || onCancel == empty) {
				onCancel = (Function0<Unit>) () -> cancelName(sink);
				composerImpl.updateRememberedValue(onCancel);
			}
			TextButtons.textButton((Function0) onCancel, StringResourcesKt.stringResource((StringResource) SettingsStrings.CANCEL.getValue(), composerImpl, 0), null, false, null, null, null, restartComposer, 0, 124);
			Object onConfirm = composerImpl.rememberedValue();
			if (sinkBits == 32 || onConfirm == empty) {
				onConfirm = (Function0<Unit>) () -> confirmName(sink, mutableStringState);
				composerImpl.updateRememberedValue(onConfirm);
			}
			// Confirm is enabled only while the text is not blank. confirmName itself does not
			// check, so this enabled flag is what keeps blank names from being sent by the button.
			TextButtons.primaryButton((Function0) onConfirm, StringResourcesKt.stringResource((StringResource) SettingsStrings.CONFIRM.getValue(), composerImpl, 0), null,
					!StringsKt.isBlank((CharSequence) (String) mutableStringState.getValue()), null, null, null, restartComposer, 0, 116);
			// The first end closes the button row and the second closes the padded outer column.
			composerImpl.end(true);
			composerImpl.end(true);
			Unit unit = Unit.INSTANCE;
			Object focusEffect;
			// The focus effect is keyed on Unit, so it runs once when this composable enters the
			// composition and not on later recompositions.
			if ((focusEffect = composerImpl.rememberedValue()) == empty) {
				focusEffect = new FocusRequestEffect(focusTarget, null);
				composerImpl.updateRememberedValue(focusEffect);
			}
			Effects.launchedEffect(restartComposer, unit, (Function2) focusEffect);
		} else {
			composerImpl.skipToGroupEnd();
		}
		RecomposeScope scope;
		if ((scope = composerImpl.endRestartGroup()) != null) {
			scope.block = (Function2<Composer, Integer, Unit>) (recomposer, forceFlags) -> editNameFieldRecompose(currentName, sink, changed, recomposer, forceFlags);
		}
	}

	//endregion

	//region Callbacks

	public static final Unit onBackClicked(SettingItem item)
	{
		// Reads the item's event callback and sends BackPressed to it.
		item.onEvent().invoke(BackPressed.INSTANCE);
		return Unit.INSTANCE;
	}

	/**
	 * Each handler in this group sends one fixed event to onEvent and returns Unit so it can be
	 * used as a Function0 or Function1 lambda body.
	 */
	public static final Unit dismissDialog(Function1 onEvent)
	{
		onEvent.invoke(DialogDismissed.INSTANCE);
		return Unit.INSTANCE;
	}

	/**
	 * The enable and disable handlers differ only in the boolean sent in SetEnabled.
	 */
	public static final Unit enableEntry(Function1 onEvent)
	{
		onEvent.invoke(new SetEnabled(true));
		return Unit.INSTANCE;
	}

	public static final Unit disableEntry(Function1 onEvent)
	{
		onEvent.invoke(new SetEnabled(false));
		return Unit.INSTANCE;
	}

	public static final Unit optionalAction(Function1 onEvent)
	{
		onEvent.invoke(OptionalActionClicked.INSTANCE);
		return Unit.INSTANCE;
	}

	public static final Unit secondaryAction(Function1 onEvent)
	{
		onEvent.invoke(SecondaryActionClicked.INSTANCE);
		return Unit.INSTANCE;
	}

	public static final Unit tertiaryAction(Function1 onEvent)
	{
		onEvent.invoke(TertiaryActionClicked.INSTANCE);
		return Unit.INSTANCE;
	}

	/**
	 * Forwards each edited name unchanged, including empty or blank text.
	 */
	public static final Unit nameChanged(Function1 onEvent, String name)
	{
		onEvent.invoke(new NameChanged(name));
		return Unit.INSTANCE;
	}

	public static final Unit closeNameEditor(Function1 onEvent)
	{
		onEvent.invoke(NameEditorClosed.INSTANCE);
		return Unit.INSTANCE;
	}

	//endregion

	/** Content of the top bar: picks the body for the kind of setting item. */
	public static final Unit settingItemContent(SettingItem item, Composer composer, int changed)
	{
		// Only the force bit and the single-slot "unchanged" code matter here. A changed value of
		// 2 with bit 0 clear skips the whole body.
		ComposerImpl composerImpl;
		if ((composerImpl = (ComposerImpl) composer).shouldExecute(changed & 1, (changed & 3) != 2)) {
			// An editable SettingEntry gets the full layout. LoadingItem, ErrorItem and
			// MessageItem each get one full-screen composable.
			if (item instanceof SettingEntry) {
				composerImpl.startReplaceGroup(1146222946);
				SettingEntry entry = (SettingEntry) item;
				Function1 onEvent = entry.onEvent;
				// The dialog is drawn only when the entry has one. Its dismiss lambda is rebuilt
				// when onEvent changes, compared here with changed rather than by identity.
				if (entry.dialog == null) {
					composerImpl.startReplaceGroup(1146248334);
					composerImpl.end(false);
				} else {
					composerImpl.startReplaceGroup(1146248335);
					DialogModel dialog = entry.dialog;
					boolean onEventChanged = composerImpl.changed(onEvent);
					Object onDismiss = composerImpl.rememberedValue();
					if (onEventChanged || onDismiss == RememberSentinel.EMPTY) {
						onDismiss = (Function0<Unit>) () -> dismissDialog(onEvent);
						composerImpl.updateRememberedValue(onDismiss);
					}
					DialogHost.dialog(dialog, (Function0) onDismiss, null, composerImpl, 0, 4);
					composerImpl.end(false);
				}
				// The error banner is added only when showMessage is set, using the message
				// carried in the entry's value.
				if (entry.showMessage) {
					composerImpl.startReplaceGroup(1146474201);
					errorBanner(entry.value.message, onEvent, composerImpl, 0);
					composerImpl.end(false);
				} else {
					composerImpl.startReplaceGroup(1146550120);
					composerImpl.end(false);
				}
				// Without both captions nothing else is drawn. The end(false) closes the entry's
				// replace group before the early return so the group stack stays balanced.
				if (entry.inputCaption == null || entry.outputCaption == null) {
					composerImpl.end(false);
					return Unit.INSTANCE;
				}
				// The body column is padded by 24 and spaced by 24, and holds the panel, name
				// editor, notice and editor row in that order.
				Modifier padded = PaddingModifiers.padding(ModifierCompanion.INSTANCE, 24.0F);
				MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(24.0F), Alignment.Companion.getStart(), composerImpl, 6);
				int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
				CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
				Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
				UiNode.COMPANION.getClass();
				Function0 constructor = ComposeUiNodeOps.constructor;
				composerImpl.startReusableNode();
				if (composerImpl.inserting) {
					composerImpl.createNode(constructor);
				} else {
					composerImpl.useNode();
				}
				Updater.set(composerImpl, columnPolicy, ComposeUiNodeOps.setMeasurePolicy);
				Updater.set(composerImpl, localMap, ComposeUiNodeOps.setCompositionLocals);
				Updater.set((Composer) composerImpl, (Object) Integer.valueOf(keyHash), ComposeUiNodeOps.setCompositeKeyHash);
				Updater.init(composerImpl, ComposeUiNodeOps.initNode);
				Updater.set(composerImpl, materialized, ComposeUiNodeOps.setModifier);
				StatusModel status = entry.status;
				SettingValue settingValue = entry.value;
				ComposableBlock header = SettingsLambdas.HEADER;
				// Every handler lambda here is rebuilt when onEvent changes. Each check consumes
				// its own remembered slot, so the checks must stay in this order.
				boolean enableChanged = composerImpl.changed(onEvent);
				Object onEnable = composerImpl.rememberedValue();
				if (enableChanged || onEnable == RememberSentinel.EMPTY) {
					onEnable = (Function0<Unit>) () -> enableEntry(onEvent);
					composerImpl.updateRememberedValue(onEnable);
				}
				Function0 enableAction = (Function0) onEnable;
				boolean disableChanged = composerImpl.changed(onEvent);
				Object onDisable = composerImpl.rememberedValue();
				if (disableChanged || onDisable == RememberSentinel.EMPTY) {
					onDisable = (Function0<Unit>) () -> disableEntry(onEvent);
					composerImpl.updateRememberedValue(onDisable);
				}
				Function0 disableAction = (Function0) onDisable;
				Function0 optionalActionHandler;
				// The optional action is passed as null when disabled, which the panel receives
				// directly instead of a no-op handler.
				if (entry.optionalActionEnabled) {
					composerImpl.startReplaceGroup(456017995);
					boolean optionalChanged = composerImpl.changed(onEvent);
					Object onOptional = composerImpl.rememberedValue();
					if (optionalChanged || onOptional == RememberSentinel.EMPTY) {
						onOptional = (Function0<Unit>) () -> optionalAction(onEvent);
						composerImpl.updateRememberedValue(onOptional);
					}
					optionalActionHandler = (Function0) onOptional;
					composerImpl.end(false);
				} else {
					composerImpl.startReplaceGroup(456097200);
					composerImpl.end(false);
					optionalActionHandler = null;
				}
				boolean secondaryChanged = composerImpl.changed(onEvent);
				Object onSecondary = composerImpl.rememberedValue();
				if (secondaryChanged || onSecondary == RememberSentinel.EMPTY) {
					onSecondary = (Function0<Unit>) () -> secondaryAction(onEvent);
					composerImpl.updateRememberedValue(onSecondary);
				}
				Function0 secondaryActionHandler = (Function0) onSecondary;
				boolean tertiaryChanged = composerImpl.changed(onEvent);
				Object onTertiary = composerImpl.rememberedValue();
				if (tertiaryChanged || onTertiary == RememberSentinel.EMPTY) {
					onTertiary = (Function0<Unit>) () -> tertiaryAction(onEvent);
					composerImpl.updateRememberedValue(onTertiary);
				}
				// The flag 384 and default mask 256 are passed through to the panel, with null as
				// its modifier.
				ControlPanels.panel(status, settingValue, header, enableAction, disableAction, optionalActionHandler, secondaryActionHandler, (Function0) onTertiary, null, composerImpl, 384, 256);
				// The name editor appears only while editingName is set. Its state is created
				// through rememberNameEditor from the draft and the two handlers.
				if (entry.editingName) {
					composerImpl.startReplaceGroup(456327344);
					NameDraft nameDraft = entry.nameDraft;
					boolean nameChangeChanged = composerImpl.changed(onEvent);
					Object onNameChange = composerImpl.rememberedValue();
					if (nameChangeChanged || onNameChange == RememberSentinel.EMPTY) {
						onNameChange = (Function1<String, Unit>) name -> nameChanged(onEvent, name);
						composerImpl.updateRememberedValue(onNameChange);
					}
					Function1 nameChangeAction = (Function1) onNameChange;
					boolean closeChanged = composerImpl.changed(onEvent);
					Object onClose = composerImpl.rememberedValue();
					if (closeChanged || onClose == RememberSentinel.EMPTY) {
						onClose = (Function0<Unit>) () -> closeNameEditor(onEvent);
						composerImpl.updateRememberedValue(onClose);
					}
					NameEditors.nameEditor(NameEditors.rememberNameEditor(nameDraft, nameChangeAction, (Function0) onClose, composerImpl, 0), entry.value, null, composerImpl, 0, 4);
					composerImpl.end(false);
				} else {
					composerImpl.startReplaceGroup(456702134);
					composerImpl.end(false);
				}
				if (entry.showNotice) {
					composerImpl.startReplaceGroup(456746650);
					// The notice is built from the entry id and shown with the default notice
					// style.
					NoticeModel notice = new NoticeModel(entry.id);
					NoticeStyle.COMPANION.getClass();
					NoticeBanners.banner(notice, NoticeStyleValues.DEFAULT, null, null, null, null, composerImpl, 0, 60);
					composerImpl.end(false);
				} else {
					composerImpl.startReplaceGroup(456927318);
					composerImpl.end(false);
				}
				// Passing defaults 4 marks the modifier as omitted, so settingEditorRow
				// substitutes the empty modifier.
				settingEditorRow(entry, onEvent, null, composerImpl, 0, 4);
				composerImpl.end(true);
				composerImpl.end(false);
			} else if (item instanceof LoadingItem) {
				composerImpl.startReplaceGroup(1148286275);
				LoadingScreens.loading(null, 0, composerImpl, 1);
				composerImpl.end(false);
			} else if (item instanceof ErrorItem) {
				composerImpl.startReplaceGroup(1148372641);
				ErrorScreens.error(((ErrorItem) item).error, null, composerImpl, 0, 2);
				composerImpl.end(false);
			} else {
				// Any SettingItem subtype outside the four handled kinds ends in an exception, so
				// a new subtype needs its own branch here.
				if (!(item instanceof MessageItem)) {
					throw WhenErrors.noBranchMatched(-1764141336, composerImpl, false);
				}
				composerImpl.startReplaceGroup(1148477545);
				MessageScreens.message(((MessageItem) item).content, null, composerImpl, 8, 2);
				composerImpl.end(false);
			}
		} else {
			composerImpl.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}

	/**
	 * OR-ing 1 sets the force bit, which settingItemRow passes to shouldExecute as dirty&1, so a
	 * restart re-runs the body instead of skipping it.
	 */
	public static final Unit settingItemRowRecompose(SettingItem item, Modifier modifier, int changed, int defaults, Composer composer, int forceFlags)
	{
		settingItemRow(item, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
		return Unit.INSTANCE;
	}

	/**
	 * Same restart path for the editor row: the stored arguments plus the force bit.
	 */
	public static final Unit settingEditorRowRecompose(SettingEntry row, Function1 onEvent, Modifier modifier, int changed, int defaults, Composer composer, int forceFlags)
	{
		settingEditorRow(row, onEvent, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
		return Unit.INSTANCE;
	}

	/**
	 * Sends the role together with a reference built from the chosen device's id and name.
	 */
	public static final Unit deviceSelected(Function1 onEvent, ChannelMode role, DeviceOption device)
	{
		onEvent.invoke(new DeviceChosen(role, new DeviceRef(device.id, device.name)));
		return Unit.INSTANCE;
	}

	/**
	 * Sends nothing when no device id is selected. Otherwise it requests config editing for that
	 * id and role.
	 */
	public static final Unit editConfig(String deviceId, Function1 onEvent, ChannelMode role)
	{
		if (deviceId != null) {
			onEvent.invoke(new EditConfigRequested(role, deviceId));
		}
		return Unit.INSTANCE;
	}

	public static final Unit viewAll(Function1 onEvent)
	{
		onEvent.invoke(ViewAllRequested.INSTANCE);
		return Unit.INSTANCE;
	}

	/**
	 * Replays all eight arguments with the original defaults mask, so a defaulted modifier stays
	 * defaulted on restart.
	 */
	public static final Unit settingValueFieldRecompose(String caption, SettingValue value, ChannelMode role, boolean showActions, boolean showDetails, Function1 onEvent, Modifier modifier,
			Function2 extras, int changed, int defaults, Composer composer, int forceFlags)
	{
		settingValueField(caption, value, role, showActions, showDetails, onEvent, modifier, extras, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
		return Unit.INSTANCE;
	}

	/**
	 * The restart path for the error banner. It has no defaults mask because errorBanner has no
	 * optional parameters.
	 */
	public static final Unit errorBannerRecompose(String message, Function1 onEvent, int changed, Composer composer, int forceFlags)
	{
		errorBanner(message, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
		return Unit.INSTANCE;
	}

	/**
	 * The keyboard context is ignored. Only the current text decides whether NameConfirmed is
	 * sent.
	 */
	public static final Unit submitNameFromKeyboard(SettingsEventSink sink, MutableState name, KeyboardActionContext context)
	{
		if (!StringsKt.isBlank((String) name.getValue())) {
			sink.send(new NameConfirmed((String) name.getValue()));
		}
		return Unit.INSTANCE;
	}

	/**
	 * Writing the snapshot state makes the field and the Confirm button's enabled flag recompose
	 * with the new text.
	 */
	public static final Unit updateName(MutableState name, String text)
	{
		name.setValue(text);
		return Unit.INSTANCE;
	}

	public static final Unit cancelName(SettingsEventSink sink)
	{
		sink.send(NameCancelled.INSTANCE);
		return Unit.INSTANCE;
	}

	/**
	 * Sends the current text without a blank check, because the Confirm button is disabled while
	 * the text is blank.
	 */
	public static final Unit confirmName(SettingsEventSink sink, MutableState name)
	{
		sink.send(new NameConfirmed((String) name.getValue()));
		return Unit.INSTANCE;
	}

	/**
	 * The restart path for the name field. The remembered text state survives the restart because
	 * the slot is already filled.
	 */
	public static final Unit editNameFieldRecompose(String currentName, SettingsEventSink sink, int changed, Composer composer, int forceFlags)
	{
		editNameField(currentName, sink, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
		return Unit.INSTANCE;
	}
}
