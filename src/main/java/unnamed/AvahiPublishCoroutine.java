package unnamed;

import kotlin.time.DurationKt;
import com.cyneren.audioconnect.discovery.ZeroconfException;
import com.cyneren.audioconnect.native_.generated.common.NativeUnit;
import com.cyneren.audioconnect.native_.generated.linux.NativeAvahi;
import com.cyneren.audioconnect.native_.generated.linux.NativeAvahiError;
import com.cyneren.audioconnect.native_.generated.linux.NativeAvahiGroup;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.time.DurationUnit;

public final class AvahiPublishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int J$0;
    public final String L$0;
    public final NativeAvahi L$1;
    public final AvahiServicePublisher L$2;
    public final Map L$3;
    public Object p;

    /**
     * Arguments are stored before the superclass constructor runs, so create() can copy them into
     * a new instance.
     */
    public AvahiPublishCoroutine(int port, AvahiServicePublisher publisher, Continuation completion, NativeAvahi avahi, String name, Map attributes) {
        this.J$0 = port;
        this.L$0 = name;
        this.L$1 = avahi;
        this.L$2 = publisher;
        this.L$3 = attributes;
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a fresh coroutine carrying the same port, publisher, avahi handle, name
        // and attributes.
        AvahiPublishCoroutine coroutine = new AvahiPublishCoroutine(this.J$0, this.L$2, completion, this.L$1, this.L$0, this.L$3);
        coroutine.p = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        AvahiPublishCoroutine coroutine = (AvahiPublishCoroutine)this.create(((CoroutineScope)scope), ((Continuation)completion));
        Unit unit = Unit.INSTANCE;
        // Runs the body at once and returns Unit, without suspending.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope scope = (CoroutineScope)this.p;
        // A failed resume result is rethrown before any publishing starts.
        ResultKt.throwOnFailure(result);
        Logger.log(AvahiServicePublisher.logger, "Using avahi to publish a service on port " + this.J$0 + " with the name \'" + this.L$0 + "\'");
        try {
            NativeAvahi avahi = this.L$1;
            AvahiPublishCallback callback = new AvahiPublishCallback(this.L$2, scope, this.J$0, this.L$3, avahi);
            DeviceResult startResult;
            // Avahi start gets a 2-second timeout, handed over as 2000 whole milliseconds.
            if(!((startResult = ResultUnwrapper.unwrap(avahi.start(callback, ((int)TimeValue.toWholeMillis(DurationKt.toDuration(2, DurationUnit.SECONDS)))))) instanceof Success)) {
                if(startResult instanceof ErrorResult) {
                    NativeAvahiError error = (NativeAvahiError)((ErrorResult)startResult).error;
                    // A start error becomes a ZeroconfException that names the native error.
                    throw new ZeroconfException("Failed to start avahi: " + error);
                }
                // Only Success and ErrorResult are expected; any other result type fails loudly.
                throw new NoWhenBranchMatchedException();
            }
            NativeUnit started = (NativeUnit)((Success)startResult).value;
        }
        finally {
            // The entry group is released whether or not publishing succeeded.
            NativeAvahiGroup group = this.L$2.group;
            if(group != null) {
                group.cancel();
            }
        }
        return Unit.INSTANCE;
    }
}
