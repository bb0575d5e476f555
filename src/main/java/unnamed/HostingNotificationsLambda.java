/*
 * Coroutine body that builds a fixed NotificationsState holding six sample notifications, the
 * enabled flag passed in, and an event handler that ignores every event. Four notifications are
 * timed relative to the current system clock, at 30 seconds, 90 seconds, 20 hours and 40 hours
 * ahead. The two receive errors share one parsed fixed timestamp and carry IOExceptions, one with
 * a message and one without. The body never suspends, so invoke returns the finished state
 * directly.
 */
package unnamed;

import java.time.OffsetDateTime;
import kotlin.time.DurationKt;
import java.io.IOException;
import java.time.Instant;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.time.DurationUnit;

public final class HostingNotificationsLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ClockSource context;
    public final boolean enabled;

    public HostingNotificationsLambda(ClockSource context, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.enabled = enabled;
    }

    /**
     * Used as the event sink; every event is accepted and dropped.
     */
    public static final Unit ignoreInput(NotificationEvent event) { return Unit.INSTANCE; }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any notification is built.
        ResultKt.throwOnFailure(result);

        Instant startedTime = SystemClocks.SYSTEM.now().plus(Durations.toOffset(DurationKt.toDuration(30, DurationUnit.SECONDS)));

        Notification state = NotificationFactory.create(context, "Other devices can connect to this device", null, startedTime, "Hosting started", null, 84);

        Instant stoppedTime = SystemClocks.SYSTEM.now().plus(Durations.toOffset(DurationKt.toDuration(90, DurationUnit.SECONDS)));

        Notification stopped = NotificationFactory.create(context, "Other devices can't connect to this device", null, stoppedTime, "Hosting Stopped", null, 84);

        Instant connectionFailedTime = SystemClocks.SYSTEM.now().plus(Durations.toOffset(DurationKt.toDuration(20, DurationUnit.HOURS)));

        Notification connectionFailed = NotificationFactory.create(context, "Failed to connect to 192.168.1.1", Level.Warning, connectionFailedTime, null, null, 112);

        Instant playErrorTime = SystemClocks.SYSTEM.now().plus(Durations.toOffset(DurationKt.toDuration(40, DurationUnit.HOURS)));

        Notification playErrorNamed = NotificationFactory.create(context, "An error occurred while playing", Level.Error, playErrorTime, null, null, 112);

        // This EPOCH value is overwritten by the parse below before it is ever read.
        Instant receiveErrorTime = Instant.EPOCH;

        receiveErrorTime = OffsetDateTime.parse("2023-01-02T00:01:00Z").toInstant();

        IOException ioException = new IOException("Failed to read file");

        Notification receivePlayErrorNamed = NotificationFactory.create(context, "An error occurred while receiving", Level.Error, receiveErrorTime, null, ioException, 48);

        // Parsed again from the same text, so the second receive error gets the same instant as
        // the first.
        receiveErrorTime = OffsetDateTime.parse("2023-01-02T00:01:00Z").toInstant();

        IOException ioException2 = new IOException();

        Notification receivePlayError = NotificationFactory.create(context, "An error occurred while receiving", Level.Error, receiveErrorTime, null, ioException2, 48);

        // The list keeps the order in which the six notifications were built.
        List notifications = CollectionsKt.listOf(new Notification[]{state, stopped, connectionFailed, playErrorNamed, receivePlayErrorNamed, receivePlayError });

        return new NotificationsState(notifications, enabled, (Function1<NotificationEvent, Unit>) HostingNotificationsLambda::ignoreInput);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Gives the coroutine machinery a fresh instance carrying the same clock source and flag.
        return new HostingNotificationsLambda(context, enabled, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        Continuation continuation = (Continuation) completion;
        // The scope argument is not used. A fresh lambda is created and its body is run at once,
        // and because the body never suspends, the NotificationsState is returned directly.
        return new HostingNotificationsLambda(context, enabled, continuation).invokeSuspend(Unit.INSTANCE);
    }
}
