/*
 * Builds the screen model for choosing an audio route inside a Compose-style composition, and
 * routes UI actions back into the remembered state. composeRoute keeps positional remembered
 * slots: a device stream from the host collected as state, snapshot states for target holders,
 * target and mode, a route-editor state, the selected device and a switch flag. Each slot is
 * reread on every composition in call order, so the blocks must keep their order and must not be
 * made conditional. A remembered listener sends each RouteEditAction to reduceAction. reduceAction
 * mutates those states and pushes selection changes through updateViewState, using applyDevices,
 * applySelection and applyRouteChange as the ViewState transforms.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Stateless apart from the host. All per-screen state lives in composer slots that composeRoute
 * creates, and the static reducers receive that state as parameters.
 */
public final class AudioRouteBinder {
    /**
     * Named after the Kotlin simple class name. It is used when a slot default is asked for while
     * the device list is empty.
     */
    public static final Logger log;

    /**
     * Supplies the store that the device stream is built from on the first composition only.
     */
    public final AudioHost host;

    static {
        String name;
        // getSimpleName returns null for anonymous or local classes, so the fallback keeps the
        // logger name non-null.
        if ((name = Reflection.getOrCreateKotlinClass(AudioRouteBinder.class).getSimpleName()) == null) {
            name = "anonymous";
        }
        log = new Logger(name);
    }

    public AudioRouteBinder(AudioHost audioHost) {
        this.host = audioHost;
    }

    /**
     * The transform reads holdersState only when updateViewState invokes it, not when this method
     * is called, so it sees whatever holder list is current at that moment.
     */
    public static final void publishSelection(Function1 updateViewState, MutableStringState holdersState) {
        updateViewState.invoke((Function1<ViewState, ViewState>) viewState -> applyDevices(holdersState, viewState));
    }

    /** Builds the failure message of the {@code index >= 0} assertion. */
    public static final String assertionMessage(int index, int zero, boolean result) {
        AssertFrame indexNode = new AssertFrame(21, 26, 21, index);
        AssertFrame zeroNode = new AssertFrame(30, 31, 30, zero);
        AssertFrame resultNode = new AssertFrame(21, 31, 27, result);
        ArgumentInfo expression = new ArgumentInfo(21, 31, CollectionsKt.listOf(new AssertNode[]{indexNode, zeroNode, resultNode}));
        // The leading newline puts the formatted assertion diagram on its own line after any
        // prefix.
        return "\n" + (Object) AssertFormatter.format(new AssertMessage(8394, "              assert(index >= 0)", CollectionsKt.listOf(new ArgumentInfo[]{expression})));
    }

    /**
     * Precondition: action is a SelectionAction, or the cast throws ClassCastException. It is only
     * used from reduceAction's SelectionAction branch, where this holds.
     */
    public static final ViewState applySelection(RouteEditAction action, ViewState viewState) {
        return viewState.withSelection(((SelectionAction) action).selection);
    }

    /**
     * Maps a chosen route to a selection target. A DeviceRoute becomes a DeviceTarget carrying
     * that device's id and name, InputRoute becomes InputTarget and OutputRoute becomes
     * OutputTarget. Any other Route subtype throws NoWhenBranchMatchedException.
     */
    public static final ViewState applyRouteChange(RouteEditAction action, ViewState viewState) {
        Route route;
        Target target;
        if ((route = ((RouteChangeAction) action).route) instanceof DeviceRoute) {
            AudioDevice device = ((DeviceRoute) route).device;
            target = new DeviceTarget(device.getId(), device.getName());
        } else if (route instanceof InputRoute) {
            target = InputTarget.INSTANCE;
        } else {
            if (!(route instanceof OutputRoute)) {
                throw new NoWhenBranchMatchedException();
            }
            target = OutputTarget.INSTANCE;
        }
        return viewState.withSelection(target);
    }

    /**
     * Handles one UI action against the remembered states. Holder edits republish the selection
     * through updateViewState; route edits only touch routeState, which stays null while no route editor
     * is open. Always returns Unit.INSTANCE, and an action of no handled kind throws
     * NoWhenBranchMatchedException.
     */
    public static final Unit reduceAction(ViewState viewState, AudioRouteBinder audioRouteBinder, Function1 updateViewState, MutableStringState holdersState, LazyRef devicesState, MutableStringState routeState, RouteEditAction action) {
        // Replaces the whole holder list with the action's list, then republishes it as the
        // selection.
        if (action instanceof ValueAction) {
            holdersState.setValue(((ValueAction) action).holders);
            publishSelection(updateViewState, holdersState);
        } else if (action.equals(ClearAction.INSTANCE)) {
            // Opens a default route editor for the current channel type and device load state,
            // then republishes the unchanged holders.
            routeState.setValue(RouteStates.createDefault(viewState.getType(), (Loadable) devicesState.getValue(), false, false));
            publishSelection(updateViewState, holdersState);
        } else if (action instanceof RouteAction) {
            // Opens an editor for the action's request. The selection is not republished until the
            // editor is committed by RemoveAction.
            routeState.setValue(RouteStates.createFor(viewState.getType(), ((RouteAction) action).request, (Loadable) devicesState.getValue()));
        } else if (action.equals(ResetAction.INSTANCE)) {
            // Closes the editor without touching the holders or the published selection.
            routeState.setValue(null);
        } else if (action instanceof SlotAction) {
            // A target already stored for the slot is reused. Only a missing one, or a closed
            // editor, falls through to the per-slot defaults below.
            RouteState current = (RouteState) routeState.getValue();
            Target target = current != null ? (Target) current.targets.get(((SlotAction) action).slot) : null;
            if (target == null) {
                // Defaults are chosen by the slot's enum ordinal, so reordering TargetSlot
                // constants changes which default each slot gets.
                switch (((SlotAction) action).slot.ordinal()) {
                    case 0:
                        Loadable loadable = (Loadable) devicesState.getValue();
                        // While devices are still loading no default exists, so target stays null
                        // and routeState is left untouched.
                        if (Intrinsics.areEqual(loadable, Loading.INSTANCE)) {
                            target = null;
                            break;
                        }
                        if (loadable instanceof LoadFailed) {
                            throw new IllegalStateException("Impossible failure state");
                        }
                        if (!(loadable instanceof Loaded)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        List devices = (List) ((Loaded) loadable).value;
                        // An empty device list gives no device default. The warning is logged and
                        // the editor is not changed.
                        if (devices.isEmpty()) {
                            log.warn("There are no audio devices, can't create a FindById strategy", null);
                            target = null;
                            break;
                        }
                        // The first listed device becomes the default. For devices [A, B] the slot
                        // gets DeviceTarget(A.id, A.name).
                        AudioDevice firstDevice = (AudioDevice) CollectionsKt.first(devices);
                        target = new DeviceTarget(firstDevice.getId(), firstDevice.getName());
                        break;
                    case 1:
                        // The named default depends on the channel type ordinal: 0 gives "Mic" and
                        // 1 gives "Speakers".
                        int ordinal = viewState.getType().ordinal();
                        if (ordinal == 0) {
                            target = new NamedTarget("Mic", false);
                        } else if (ordinal == 1) {
                            target = new NamedTarget("Speakers", false);
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        break;
                    case 2:
                        throw new IllegalStateException("Expected this code to have never been called");
                    case 3:
                        target = InputTarget.INSTANCE;
                        break;
                    case 4:
                        target = NoneTarget.INSTANCE;
                        break;
                    case 5:
                        target = OutputTarget.INSTANCE;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            // A null target (loading or no devices) skips the write entirely, so the slot keeps no
            // entry.
            if (target != null) {
                RouteState state;
                RouteState updated;
                if ((state = (RouteState) routeState.getValue()) != null) {
                    TargetSlot slot = ((SlotAction) action).slot;
                    Map targets;
                    Map map;
                    // The stored map is never mutated. An empty map is replaced by an immutable
                    // singleton map; otherwise a LinkedHashMap copy keeps slot order and
                    // overwrites an existing entry for the slot in place.
                    if ((targets = state.targets).isEmpty()) {
                        map = Collections.singletonMap(slot, target);
                    } else {
                        LinkedHashMap copy = new LinkedHashMap<>(targets);
                        copy.put(slot, target);
                        map = copy;
                    }
                    updated = RouteState.withTargets(state, slot, map);
                } else {
                    // With no open editor the state stays null, so a slot action has no effect
                    // then.
                    updated = null;
                }
                routeState.setValue(updated);
            }
        } else if (action instanceof PairAction) {
            // Same copy-and-put update as the SlotAction branch, but the target comes from the
            // action, so no default is derived and null is never skipped.
            RouteState state;
            RouteState updated;
            if ((state = (RouteState) routeState.getValue()) != null) {
                PairAction pairAction = (PairAction) action;
                TargetSlot slot = pairAction.slot;
                Target target = pairAction.target;
                Map targets;
                Map map;
                if ((targets = state.targets).isEmpty()) {
                    map = Collections.singletonMap(slot, target);
                } else {
                    LinkedHashMap copy = new LinkedHashMap<>(targets);
                    copy.put(slot, target);
                    map = copy;
                }
                updated = RouteState.withTargets(state, slot, map);
            } else {
                updated = null;
            }
            routeState.setValue(updated);
        } else if (action instanceof RemoveAction) {
            RouteState current;
            // Commits the open editor. With no edited holder, the active slot's target is appended
            // as a new holder; otherwise it replaces the holder being edited.
            if ((current = (RouteState) routeState.getValue()) != null) {
                if (current.editing == null) {
                    List holders = (List) holdersState.getValue();
                    Target target = (Target) current.targets.get(current.activeSlot);
                    holdersState.setValue(CollectionsKt.plus(holders, new TargetHolder(target)));
                } else {
                    // indexOf uses equals, so the first equal holder is the one replaced. A holder
                    // not found gives -1, and the list is left as it was.
                    int index = ((List) holdersState.getValue()).indexOf(current.editing);
                    int zero = 0;
                    boolean inRange = index >= 0;
                    Function0 message = () -> assertionMessage(index, zero, inRange);
                    AssertHook.trigger();
                    if (index >= 0) {
                        List holders = (List) holdersState.getValue();
                        // Writes into a copy so holdersState receives a new list object. For
                        // holders [h0, h1] editing h1, index 1 is replaced.
                        ArrayList updated = new ArrayList<>(holders);
                        Target target = (Target) current.targets.get(current.activeSlot);
                        updated.set(index, new TargetHolder(target));
                        holdersState.setValue(updated);
                    }
                }
            }
            // The editor is closed and the selection republished on every RemoveAction, even when
            // no editor was open.
            routeState.setValue(null);
            publishSelection(updateViewState, holdersState);
        } else if (action instanceof FilterAction) {
            // Kotlin's minus removes only the first holder equal to the action's holder, so
            // duplicates after it stay.
            holdersState.setValue(CollectionsKt.minus((List) holdersState.getValue(), ((FilterAction) action).holder));
            publishSelection(updateViewState, holdersState);
        } else if (action instanceof SelectionAction) {
            // Sets the selection directly, leaving holdersState as it was.
            updateViewState.invoke((Function1<ViewState, ViewState>) state -> applySelection(action, state));
        } else {
            if (!(action instanceof RouteChangeAction)) {
                throw new NoWhenBranchMatchedException();
            }
            // Only a RouteChangeAction can reach here. Anything else throws before updateViewState
            // is called.
            updateViewState.invoke((Function1<ViewState, ViewState>) state -> applyRouteChange(action, state));
        }
        return Unit.INSTANCE;
    }

    /**
     * Turns the holder list into one Selection. A single holder yields its target itself; any
     * other count yields a ListTarget in holder order. For example [h(A)] gives A, [h(A), h(B)]
     * gives ListTarget([A, B]) and [] gives an empty ListTarget.
     */
    public static final ViewState applyDevices(MutableStringState holdersState, ViewState viewState) {
        List value;
        Iterable holders = value = (List) holdersState.getValue();
        // collectionSizeOrDefault returns the list's size here, so the size is used as the initial
        // capacity.
        ArrayList targets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));
        for (TargetHolder holder : (Iterable<TargetHolder>) holders) {
            targets.add(holder.target);
        }
        Selection selection;
        if (targets.size() == 1) {
            selection = (Selection) CollectionsKt.first(targets);
        } else {
            ArrayList copy = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(targets, 10));
            for (Target target : (ArrayList<Target>) targets) {
                copy.add(target);
            }
            selection = new ListTarget(copy);
        }
        return viewState.withSelection(selection);
    }

    /**
     * Runs once per composition and returns a RoutesModel, LoadingModel, FailedModel, EmptyModel
     * or EditingModel. deviceName, when given, is the device the caller asks to switch to; it
     * feeds only the switch flag passed to every model.
     */
    public final RouteScreenModel composeRoute(String deviceName, ViewState viewState, Function1 updateViewState, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object deviceStream;
        Object empty;
        // The stream is built only on the first composition, so the channel type and host store
        // captured here are not picked up again if viewState's type changes later.
        if ((deviceStream = composerImpl.rememberedValue()) == (empty = RememberSentinel.EMPTY)) {
            AudioHost audioHost = this.host;
            ChannelMode type = viewState.getType();
            HostState store = audioHost.store;
            HostDeviceStream hostStream = new HostDeviceStream(store, 1, audioHost);
            TypedDeviceStream typedStream = new TypedDeviceStream(hostStream, type);
            DeviceListStream listStream = new DeviceListStream(typedStream);
            composerImpl.updateRememberedValue(listStream);
            deviceStream = listStream;
        }
        Loading unset;
        // devicesState starts as Loading and holds the stream's latest Loaded or LoadFailed value
        // after that.
        LazyRef devicesState = StateCollectors.collectAsState((DataStream) deviceStream, unset = Loading.INSTANCE, null, composerImpl, 48, 2);

        // changed is called before rememberedValue and outside the condition, so its slot is
        // consumed on every pass. A new selection key rebuilds the holders from the selection and
        // drops local holder edits.
        boolean selectionChanged = composerImpl.changed(viewState.getSelectionKey());
        Object rememberedHolders = composerImpl.rememberedValue();
        if (selectionChanged || rememberedHolders == empty) {
            TargetHolderList holders = TargetHolders.fromSelection(viewState.getSelection());
            StructuralPolicy policy = StructuralPolicy.INSTANCE;
            SnapshotState state = new SnapshotState(holders, policy);
            composerImpl.updateRememberedValue(state);
            rememberedHolders = state;
        }
        MutableStringState holdersState = (MutableStringState) rememberedHolders;

        boolean targetChanged = composerImpl.changed(viewState.getTarget());
        Object rememberedTarget = composerImpl.rememberedValue();
        if (targetChanged || rememberedTarget == empty) {
            Target target = viewState.getTarget();
            StructuralPolicy policy = StructuralPolicy.INSTANCE;
            SnapshotState state = new SnapshotState(target, policy);
            composerImpl.updateRememberedValue(state);
            rememberedTarget = state;
        }
        LazyRef targetState = (MutableStringState) rememberedTarget;

        // Keyed on the whole viewState, so any viewState change resets the mode to viewState's
        // mode.
        boolean viewStateChanged = composerImpl.changed(viewState);
        Object rememberedMode = composerImpl.rememberedValue();
        if (viewStateChanged || rememberedMode == empty) {
            Mode mode = viewState.getMode();
            StructuralPolicy policy = StructuralPolicy.INSTANCE;
            SnapshotState state = new SnapshotState(mode, policy);
            composerImpl.updateRememberedValue(state);
            rememberedMode = state;
        }
        LazyRef modeState = (MutableStringState) rememberedMode;

        Loadable loadable = (Loadable) devicesState.getValue();
        Selection selection = viewState.getSelection();
        // Uses the non-short-circuit | so both changed calls always run, which keeps the slot
        // positions stable.
        boolean changed = composerImpl.changed(loadable) | composerImpl.changed(selection);
        Object rememberedDevice = composerImpl.rememberedValue();
        if (changed || rememberedDevice == empty) {
            Loadable loadable2;
            // The selected device mirrors the load state. A failure is copied and Loading is kept.
            // Loaded resolves the current selection against the device list and becomes
            // Loaded(null) when the list is empty or nothing resolves.
            if ((loadable2 = (Loadable) devicesState.getValue()) instanceof LoadFailed) {
                Object error = ((LoadFailed) loadable2).error;
                rememberedDevice = new LoadFailed(error);
            } else if (Intrinsics.areEqual(loadable2, unset)) {
                rememberedDevice = unset;
            } else {
                if (!(loadable2 instanceof Loaded)) {
                    throw new NoWhenBranchMatchedException();
                }
                List devices;
                AudioDevice device = null;
                if (!(devices = (List) ((Loaded) loadable2).value).isEmpty()) {
                    DeviceList deviceList = new DeviceList(devices);
                    Selection currentSelection = viewState.getSelection();
                    List listed;
                    if (!(listed = deviceList.devices).isEmpty()) {
                        AudioDevice resolved = currentSelection.resolve(listed);
                        if (resolved instanceof AudioDevice) {
                            device = resolved;
                        }
                    }
                }
                rememberedDevice = new Loaded(device);
            }
            composerImpl.updateRememberedValue(rememberedDevice);
        }
        Loadable selectedDevice = (Loadable) rememberedDevice;

        Object rememberedRoute;
        // Created once with null (no editor open). Unlike the other states it is not reset when
        // viewState changes, and reduceAction alone writes it.
        if ((rememberedRoute = composerImpl.rememberedValue()) == empty) {
            rememberedRoute = StateFactory.mutableStateOf(null, StructuralPolicy.INSTANCE, composerImpl);
        }
        MutableStringState routeState = (MutableStringState) rememberedRoute;

        Loadable devicesLoadable = (Loadable) devicesState.getValue();
        RequestedDeviceName requested;
        // Wraps the name so a changed request is detected by changed; a null name stays null.
        if (deviceName != null) {
            requested = new RequestedDeviceName(deviceName);
        } else {
            requested = null;
        }
        boolean changed2 = composerImpl.changed(requested) | composerImpl.changed(devicesLoadable) | composerImpl.changed(selectedDevice);
        Object rememberedSwitch = composerImpl.rememberedValue();
        if (changed2 || rememberedSwitch == empty) {
            // true when the requested device differs from the selected one and is among the known devices
            boolean switchAvailable = false;
            if (deviceName != null) {
                Object selectedName;
                if (selectedDevice instanceof LoadFailed) {
                    Object error = ((LoadFailed) selectedDevice).error;
                    selectedName = new LoadFailed(error);
                } else if (Intrinsics.areEqual(selectedDevice, unset)) {
                    selectedName = unset;
                } else {
                    if (!(selectedDevice instanceof Loaded)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    AudioDevice device = (AudioDevice) ((Loaded) selectedDevice).value;
                    selectedName = new Loaded(device != null ? device.getName() : null);
                }
                Object nameValue;
                // A selected device that is loading, failed or unresolved has no name, so no
                // switch is offered.
                if (selectedName.equals(unset) || selectedName instanceof LoadFailed) {
                    nameValue = null;
                } else {
                    if (!(selectedName instanceof Loaded)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    nameValue = ((Loaded) selectedName).value;
                }
                String currentName;
                if ((currentName = (String) nameValue) != null) {
                    Loadable loadable3;
                    Object devicesValue;
                    if (Intrinsics.areEqual(loadable3 = (Loadable) devicesState.getValue(), unset) || loadable3 instanceof LoadFailed) {
                        devicesValue = null;
                    } else {
                        if (!(loadable3 instanceof Loaded)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        devicesValue = ((Loaded) loadable3).value;
                    }
                    List devices;
                    // For example, with deviceName "USB", a current device named "Built-in" and a
                    // list containing a "USB" device, the flag is true. If the current device is
                    // already "USB", or no listed device has that name, it stays false.
                    if ((devices = (List) devicesValue) != null && !deviceName.equals(currentName) && !devices.isEmpty()) {
                        Iterator iterator = devices.iterator();
                        while (iterator.hasNext()) {
                            if (Intrinsics.areEqual(((AudioDevice) iterator.next()).getName(), deviceName)) {
                                switchAvailable = true;
                                break;
                            }
                        }
                    }
                }
            }
            rememberedSwitch = switchAvailable;
            composerImpl.updateRememberedValue(rememberedSwitch);
        }
        boolean zBooleanValue = (Boolean) rememberedSwitch;
        // The replace group must stay balanced with the end call below, or the composer's group
        // structure is corrupted.
        composerImpl.startReplaceGroup(-191064379);
        boolean debug = DebugFlags.enabled;
        composerImpl.endReplaceGroup();
        // The listener closes over viewState, updateViewState and the states, so it is rebuilt whenever
        // any of them or this binder changes, to keep it from acting on stale values.
        boolean changed3 = composerImpl.changed(holdersState) | composerImpl.changed(updateViewState) | composerImpl.changed(viewState) | composerImpl.changed(devicesState) | composerImpl.changedInstance(this);
        Object rememberedListener = composerImpl.rememberedValue();
        if (changed3 || rememberedListener == RememberSentinel.EMPTY) {
            // Binds the current viewState and states into the action handler that every returned
            // model receives.
            rememberedListener = (Function1<RouteEditAction, Unit>) action -> reduceAction(viewState, this, updateViewState, holdersState, devicesState, routeState, action);
            composerImpl.updateRememberedValue(rememberedListener);
        }
        Function1 listener = (Function1) rememberedListener;
        int ordinal;
        // Ordinal 1 returns the editing model whatever the device load state is. Ordinal 0 falls
        // through to the load-state models.
        if ((ordinal = ((Mode) modeState.getValue()).ordinal()) != 0) {
            if (ordinal == 1) {
                return new EditingModel((RouteState) routeState.getValue(), (List) holdersState.getValue(), selectedDevice, zBooleanValue, listener);
            }
            throw new NoWhenBranchMatchedException();
        }
        Loadable loadable4;
        // The order of the checks matters: Loading, then failure, then Loaded with an empty list
        // each return early before any routes are built.
        if (Intrinsics.areEqual(loadable4 = (Loadable) devicesState.getValue(), Loading.INSTANCE)) {
            return new LoadingModel(listener, zBooleanValue);
        }
        if (loadable4 instanceof LoadFailed) {
            return new FailedModel(listener, zBooleanValue);
        }
        if (loadable4 instanceof Loaded) {
            List devices = (List) ((Loaded) loadable4).value;
            if (devices.isEmpty()) {
                return new EmptyModel(listener, zBooleanValue);
            }
            List routeListThen;
            int typeOrdinal;
            // Type ordinal 1 gives a single output route named after the first default device.
            // Ordinal 0 gives an input route and an output route, each named after the first
            // matching default device, and any other ordinal throws.
            if ((typeOrdinal = viewState.getType().ordinal()) != 0) {
                if (typeOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                AudioDevice defaultDevice = null;
                for (AudioDevice next : (List<AudioDevice>) devices) {
                    if (next.isDefault()) {
                        defaultDevice = next;
                        break;
                    }
                }
                String defaultName = defaultDevice != null ? defaultDevice.getName() : null;
                routeListThen = Collections.singletonList(new OutputRoute(defaultName));
            } else {
                AudioDevice inputDevice = null;
                for (AudioDevice next : (List<AudioDevice>) devices) {
                    // The input route takes a default input device that is not duplex. A duplex
                    // default is counted for the output route below instead.
                    if (next.isDefault() && next.getChannelMode() == ChannelMode.Input && !DeviceKinds.isDuplex(next)) {
                        inputDevice = next;
                        break;
                    }
                }
                String inputName = inputDevice != null ? inputDevice.getName() : null;
                InputRoute inputRoute = new InputRoute(inputName);
                AudioDevice outputDevice = null;
                for (AudioDevice next : (List<AudioDevice>) devices) {
                    if (next.isDefault() && (next.getChannelMode() == ChannelMode.Output || DeviceKinds.isDuplex(next))) {
                        outputDevice = next;
                        break;
                    }
                }
                // A name is null when no default device matched, and the route is still listed.
                routeListThen = CollectionsKt.listOf(new Route[]{inputRoute, new OutputRoute(outputDevice != null ? outputDevice.getName() : null)});
            }
            // Every device also gets its own route, sorted by DeviceRouteComparator.
            ArrayList deviceRoutes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(devices, 10));
            for (AudioDevice device : (Iterable<AudioDevice>) devices) {
                deviceRoutes.add(new DeviceRoute(device));
            }
            List listA = CollectionsKt.sortedWith((Iterable) deviceRoutes, (Comparator) new DeviceRouteComparator());
            // Two sections: the fixed input and output routes first, then the sorted device
            // routes.
            List listC = CollectionsKt.listOf(new List[]{routeListThen, listA});
            Target target = (Target) targetState.getValue();
            RouteSelection selectedRoute;
            // While the selected device is still loading, nothing is highlighted.
            if (Intrinsics.areEqual(selectedDevice, Loading.INSTANCE)) {
                selectedRoute = NoRouteSelection.INSTANCE;
            } else {
                if (selectedDevice instanceof LoadFailed) {
                    throw new IllegalStateException("Impossible failure state");
                }
                if (!(selectedDevice instanceof Loaded)) {
                    throw new NoWhenBranchMatchedException();
                }
                AudioDevice device = (AudioDevice) ((Loaded) selectedDevice).value;
                // A named target highlights no route and carries no name.
                if (target instanceof NamedTarget) {
                    selectedRoute = new PendingRouteSelection(null);
                } else if (target instanceof DeviceTarget) {
                    if (device != null) {
                        DeviceRoute deviceRoute = null;
                        for (DeviceRoute next : (List<DeviceRoute>) listA) {
                            // Compared by identity, so a match needs the resolved device to be the
                            // very object held in the current device list. Otherwise nothing is
                            // selected.
                            if (next.device == device) {
                                deviceRoute = next;
                                break;
                            }
                        }
                        if (deviceRoute == null) {
                            boolean debugMissing = DebugFlags.enabled;
                            selectedRoute = NoRouteSelection.INSTANCE;
                        } else {
                            SelectedRoute found = new SelectedRoute(deviceRoute);
                            boolean debugFound = DebugFlags.enabled;
                            selectedRoute = found;
                        }
                    } else {
                        // With no resolved device, the pending selection keeps the target's name
                        // for display.
                        String targetName = ((DeviceTarget) target).name;
                        selectedRoute = new PendingRouteSelection(targetName);
                    }
                } else if (target instanceof InputTarget) {
                    if (device != null) {
                        // Takes the first InputRoute among the fixed routes. Only type ordinal 0
                        // lists one; for the output-only layout the search throws
                        // NoSuchElementException.
                        Iterator iterator = routeListThen.iterator();
                        Route route;
                        do {
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                        } while (!((route = (Route) iterator.next()) instanceof InputRoute));
                        selectedRoute = new SelectedRoute(route);
                    } else {
                        selectedRoute = new PendingRouteSelection(null);
                    }
                } else if (Intrinsics.areEqual(target, NoneTarget.INSTANCE)) {
                    if (device != null) {
                        for (Route route : (List<Route>) routeListThen) {
                        }
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    // Without a resolved device, NoneTarget gives a pending selection with no
                    // name.
                    selectedRoute = new PendingRouteSelection(null);
                } else {
                    if (!Intrinsics.areEqual(target, OutputTarget.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (device != null) {
                        // Both route layouts contain an OutputRoute, so this search finds one for
                        // either handled channel type.
                        Iterator iterator = routeListThen.iterator();
                        Route route;
                        do {
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                        } while (!((route = (Route) iterator.next()) instanceof OutputRoute));
                        selectedRoute = new SelectedRoute(route);
                    } else {
                        selectedRoute = new PendingRouteSelection(null);
                    }
                }
            }
            // Carries both route sections, the matched selection, the switch flag and the action
            // listener.
            return new RoutesModel(listC, selectedRoute, zBooleanValue, listener);
        }
        throw new NoWhenBranchMatchedException();
    }
}
