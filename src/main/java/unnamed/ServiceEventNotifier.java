/*
 * Turns service events from a flow into user notifications. emit is the flow collector hook and
 * passes each event to handleEvent. handleEvent tests the event's state against a fixed set of
 * state types and singletons, builds a message, optional title, severity level and error through
 * NotificationContext.create, and shows the result on the same context. Three connection states
 * also attach a Show connection action. Its callback, one of the static show methods, posts a
 * NotificationInfo describing the device through the context's notifier holder.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceEventNotifier implements FlowCollector {

    /**
     * Used for every notification built here, and captured by the action callbacks.
     */
    public final NotificationContext notifier;

    public ServiceEventNotifier(NotificationContext notifier) {
        this.notifier = notifier;
    }

    /**
     * Action callback for ApprovalConnection; state must be that type or the cast throws. The
     * holder's notifier is read when the action runs, not when the notification was built, so
     * nothing is posted if it is null at that moment.
     */
    public static final Unit showApprovalConnection(NotificationContext context, EventState state) {
        NotifierHolder notifierHolder = context.notifierHolder;
        DeviceRef deviceRef = ((ApprovalConnection) state).device;
        NotificationInfo info = new NotificationInfo(DeviceNames.describe(deviceRef));
        Notifier notifier = notifierHolder.notifier;
        if (notifier != null) {
            notifier.post(info);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same as showApprovalConnection, but it takes the device from a Reconnected state.
     */
    public static final Unit showReconnected(NotificationContext context, EventState state) {
        NotifierHolder notifierHolder = context.notifierHolder;
        DeviceRef deviceRef = ((Reconnected) state).device;
        NotificationInfo info = new NotificationInfo(DeviceNames.describe(deviceRef));
        Notifier notifier = notifierHolder.notifier;
        if (notifier != null) {
            notifier.post(info);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same as showApprovalConnection, but it takes the device from an AwaitingApproval state.
     */
    public static final Unit showAwaitingApproval(NotificationContext context, EventState state) {
        NotifierHolder notifierHolder = context.notifierHolder;
        DeviceRef deviceRef = ((AwaitingApproval) state).device;
        NotificationInfo info = new NotificationInfo(DeviceNames.describe(deviceRef));
        Notifier notifier = notifierHolder.notifier;
        if (notifier != null) {
            notifier.post(info);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        handleEvent((ServiceEvent) value);
        return Unit.INSTANCE;
    }

    /**
     * The state is read once from the event. Every branch ends with a return, so each event shows
     * exactly one notification or throws.
     */
    public final void handleEvent(final ServiceEvent event) {
        final NotificationContext context = this.notifier;
        final EventState state = event.state;
        if (state instanceof ApprovalConnection) {
            ApprovalConnection connection = (ApprovalConnection) state;
            // needsApproval selects the wording. Example: a device named Desk with needsApproval
            // true gives 'Desk' needs to approve the connection.
            String text = connection.needsApproval ? "'" + connection.deviceName + "' needs to approve the connection" : "Connected to '" + connection.deviceName + "'";
            String actionTitle = "Show connection";
            // The action lambda captures this context and state, so a later click acts on this
            // exact device.
            context.show(NotificationContext.create(context, event, text, null, null, null, 60), new Action(actionTitle, () -> showApprovalConnection(context, state)));
            return;
        }
        if (state instanceof FailedConnection) {
            FailedConnection failed = (FailedConnection) state;
            // Shown at Warning level with the failure's error attached and no action.
            context.show(NotificationContext.create(context, event, "Failed to connect to '" + failed.deviceName + "'", null, Level.Warning, failed.error, 4), null);
            return;
        }
        if (state instanceof ImpersonationEvent) {
            // Fixed message with a title, Warning level and the event's error.
            context.show(NotificationContext.create(context, event, "Either the remote device changed its device ID since you last connected to it or someone tries to impersonate your other device", "Remote device presented an unexpected device ID", Level.Warning, ((ImpersonationEvent) state).error, 16), null);
            return;
        }
        if (state instanceof ReconnectingEvent) {
            ReconnectingEvent reconnecting = (ReconnectingEvent) state;
            // A reconnect in progress is a warning, while a failed reconnect below is shown as an
            // error.
            context.show(NotificationContext.create(context, event, "Reconnecting to '" + reconnecting.deviceName + "' after a connection loss…", null, Level.Warning, null, 52), null);
            return;
        }
        if (state instanceof ReconnectFailed) {
            String deviceName = ((ReconnectFailed) state).deviceName;
            context.show(NotificationContext.create(context, event, "Failed to reconnect to '" + deviceName + "'", null, Level.Error, null, 52), null);
            return;
        }
        if (state instanceof Reconnected) {
            Reconnected reconnected = (Reconnected) state;
            // Example: needsApproval false for a device named Desk gives Reconnected to 'Desk'.
            String text = reconnected.needsApproval ? "'" + reconnected.deviceName + "' needs to approve the connection" : "Reconnected to '" + reconnected.deviceName + "'";
            String actionTitle = "Show connection";
            context.show(NotificationContext.create(context, event, text, null, null, null, 60), new Action(actionTitle, () -> showReconnected(context, state)));
            return;
        }
        // Singleton states are matched by equality with their INSTANCE rather than by type.
        if (Intrinsics.areEqual(state, AudioRouteChanged.INSTANCE)) {
            context.show(NotificationContext.create(context, event, "Stopping audio streams due to an audio route change", null, null, null, 60), null);
            return;
        }
        if (Intrinsics.areEqual(state, InterruptedByOtherApp.INSTANCE)) {
            context.show(NotificationContext.create(context, event, "Go to audio exclusivity settings to change the behavior", "Interrupting due to another app playing audio", null, null, 56), null);
            return;
        }
        if (Intrinsics.areEqual(state, InterruptionFinished.INSTANCE)) {
            context.show(NotificationContext.create(context, event, "Interruption finished, trying to resume…", null, null, null, 60), null);
            return;
        }
        if (state instanceof LegacyServerStartFailed) {
            context.show(NotificationContext.create(context, event, "Failed to start the legacy server", null, Level.Error, ((LegacyServerStartFailed) state).error, 20), null);
            return;
        }
        if (state instanceof LegacyServerStarted) {
            // The title carries the port the legacy server started on, and the level is Warning.
            context.show(NotificationContext.create(context, event, "Allows old versions of AudioRelay to connect. Disable it in settings if unnecessary as other devices can connect without approval", "Started legacy server on port " + ((LegacyServerStarted) state).port, Level.Warning, null, 48), null);
            return;
        }
        if (Intrinsics.areEqual(state, LegacyServerStopped.INSTANCE)) {
            context.show(NotificationContext.create(context, event, "Legacy server stopped", null, null, null, 60), null);
            return;
        }
        if (state instanceof ServerStartFailed) {
            context.show(NotificationContext.create(context, event, "Failed to start the server", null, Level.Error, ((ServerStartFailed) state).error, 20), null);
            return;
        }
        if (state instanceof ServerStarted) {
            int port = ((ServerStarted) state).port;
            ServerSettings serverSettings = ServerSettings.current;
            // Example: a port equal to ServerDefaults.defaultPort gives a plain listening message.
            // Any other port, say 5000, gives a warning asking the user to type the address as
            // x.x.x.x:5000.
            if (port == ServerDefaults.defaultPort) {
                context.show(NotificationContext.create(context, event, "Server listening on port " + port, null, null, null, 60), null);
                return;
            } else {
                context.show(NotificationContext.create(context, event, "If you need to connect manually, type both the address and the port like this 'x.x.x.x:" + port + "'", "Server started on non-default port " + port, Level.Warning, null, 48), null);
                return;
            }
        }
        if (Intrinsics.areEqual(state, ServerStopped.INSTANCE)) {
            context.show(NotificationContext.create(context, event, "Other devices won't be able to connect", "Server stopped", null, null, 56), null);
            return;
        }
        if (Intrinsics.areEqual(state, PlaybackRouteChanged.INSTANCE)) {
            // Shows the same text as the AudioRouteChanged branch.
            context.show(NotificationContext.create(context, event, "Stopping audio streams due to an audio route change", null, null, null, 60), null);
            return;
        }
        if (Intrinsics.areEqual(state, ExclusivityRequestFailed.INSTANCE)) {
            context.show(NotificationContext.create(context, event, "Go to audio exclusivity settings to change the behavior", "Can't play, audio exclusivity request failed", null, null, 56), null);
            return;
        }
        if (Intrinsics.areEqual(state, PlaybackStoppedByOtherApp.INSTANCE)) {
            context.show(NotificationContext.create(context, event, "Go to audio exclusivity settings to change the behavior", "Stopped playback as another app is playing audio", null, null, 56), null);
            return;
        }
        if (Intrinsics.areEqual(state, FullVolumeResumed.INSTANCE)) {
            context.show(NotificationContext.create(context, event, "Go to audio exclusivity settings to change the behavior", "Resumed playing at full volume", null, null, 56), null);
            return;
        }
        if (state instanceof AwaitingApproval) {
            AwaitingApproval awaiting = (AwaitingApproval) state;
            // Example: needsApproval true for a device named Desk gives 'Desk' is awaiting your
            // approval; false gives 'Desk' connected.
            String text = awaiting.needsApproval ? "'" + awaiting.deviceName + "' is awaiting your approval" : "'" + awaiting.deviceName + "' connected";
            String actionTitle = "Show connection";
            context.show(NotificationContext.create(context, event, text, null, null, null, 60), new Action(actionTitle, () -> showAwaitingApproval(context, state)));
            return;
        }
        if (state instanceof ConnectionFailure) {
            Level level = Level.Warning;
            ConnectionFailure connectionFailure = (ConnectionFailure) state;
            context.show(NotificationContext.create(context, event, "Connection from '" + connectionFailure.deviceName + "' failed", null, level, connectionFailure.error, 20), null);
            return;
        }
        if (state instanceof RejectedConnection) {
            Level level = Level.Warning;
            // The name comes from the client's displayName, not from a deviceName field.
            context.show(NotificationContext.create(context, event, "Rejected connection from '" + ((RejectedConnection) state).client.displayName() + "'", null, level, null, 52), null);
            return;
        }
        if (state instanceof DisconnectedEvent) {
            DisconnectedEvent disconnected = (DisconnectedEvent) state;
            // A null device name is shown as Unknown.
            String deviceName = disconnected.deviceName != null ? disconnected.deviceName : "Unknown";
            // The reason's description is added in parentheses unless the reason equals
            // DisconnectReason.DEFAULT. Example: Disconnected from 'Desk' (description).
            String text = Intrinsics.areEqual(disconnected.reason, DisconnectReason.DEFAULT) ? "Disconnected from '" + deviceName + "'" : "Disconnected from '" + deviceName + "' (" + disconnected.reason.description + ")";
            context.show(NotificationContext.create(context, event, text, null, null, null, 60), null);
            return;
        }
        if (state instanceof UserDisconnectedEvent) {
            UserDisconnectedEvent userDisconnected = (UserDisconnectedEvent) state;
            String deviceName = userDisconnected.deviceName != null ? userDisconnected.deviceName : "Unknown";
            // Here the reason is a string, and it is left out only when it equals user_requested.
            String text = Intrinsics.areEqual(userDisconnected.reason, "user_requested") ? "'" + deviceName + "' disconnected" : "'" + deviceName + "' disconnected (" + userDisconnected.reason + ")";
            context.show(NotificationContext.create(context, event, text, null, null, null, 60), null);
            return;
        }
        if (state instanceof ServiceDiscoveryFailure) {
            ServiceDiscoveryFailure discoveryFailure = (ServiceDiscoveryFailure) state;
            // TypeMapping is used as a pair. first is the title, which is null when privacy
            // settings were not the cause, and second is the message.
            TypeMapping messages = discoveryFailure.blockedByPrivacy ? new TypeMapping("Privacy settings prevented service discovery", "To allow connections from other devices, you should allow local network access in privacy settings") : new TypeMapping(null, "Failed to register this instance on your network");
            String title = (String) messages.first;
            String further = (String) messages.second;
            // The pair's second value is passed as the message and its first as the title,
            // matching create's text-then-title order.
            context.show(NotificationContext.create(context, event, further, title, Level.Error, discoveryFailure.error, 16), null);
            return;
        }
        // SearchFailure is the last accepted state, and any other state throws here.
        if (!(state instanceof SearchFailure)) {
            throw new NoWhenBranchMatchedException();
        }
        SearchFailure searchFailure = (SearchFailure) state;
        // Same pair layout as the discovery failure, with wording about finding other devices.
        TypeMapping messages = searchFailure.blockedByPrivacy ? new TypeMapping("Privacy settings prevented service discovery", "To find other devices, you should allow local network access in privacy settings") : new TypeMapping(null, "Failed to search for other devices on your network");
        String title = (String) messages.first;
        String secondary = (String) messages.second;
        context.show(NotificationContext.create(context, event, secondary, title, Level.Error, searchFailure.error, 16), null);
    }
}
