/*
 * Publishes a network service through Avahi as a coroutine body. It logs the port and name, builds
 * an AvahiPublishCallback from the publisher, scope, port, attributes and Avahi handle, and starts
 * Avahi with a two-second timeout. A failed start becomes a ZeroconfException, and the publisher's
 * group, if there is one, is cancelled when the body finishes either way. create and invoke copy
 * the captured values into a fresh instance that holds the scope, then run that body.
 */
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
    public final int port;
    public final String name;
    public final NativeAvahi avahi;
    public final AvahiServicePublisher publisher;
    public final Map attributes;
    /**
     * Set only by create; invokeSuspend reads it as the CoroutineScope handed to the callback.
     */
    public Object scope;

    public AvahiPublishCoroutine(int port, AvahiServicePublisher publisher, Continuation completion, NativeAvahi avahi, String name, Map attributes) {
        this.port = port;
        this.name = name;
        this.avahi = avahi;
        this.publisher = publisher;
        this.attributes = attributes;
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AvahiPublishCoroutine coroutine = new AvahiPublishCoroutine(this.port, this.publisher, completion, this.avahi, this.name, this.attributes);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body on a fresh copy, with Unit as the resume value, and always reports Unit to
        // the caller rather than the body's return.
        AvahiPublishCoroutine coroutine = (AvahiPublishCoroutine)this.create(((CoroutineScope)scope), ((Continuation)completion));
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope scope = (CoroutineScope)this.scope;
        // A failed result handed in is rethrown here, before anything is logged or started.
        ResultKt.throwOnFailure(result);
        Logger.log(AvahiServicePublisher.logger, "Using avahi to publish a service on port " + this.port + " with the name \'" + this.name + "\'");
        try {
            NativeAvahi avahi = this.avahi;
            AvahiPublishCallback callback = new AvahiPublishCallback(this.publisher, scope, this.port, this.attributes, avahi);
            DeviceResult startResult;
            // Two seconds as whole milliseconds gives 2000, which is cast to int for start.
            if(!((startResult = ResultUnwrapper.unwrap(avahi.start(callback, ((int)TimeValue.toWholeMillis(DurationKt.toDuration(2, DurationUnit.SECONDS)))))) instanceof Success)) {
                if(startResult instanceof ErrorResult) {
                    NativeAvahiError error = (NativeAvahiError)((ErrorResult)startResult).error;
                    throw new ZeroconfException("Failed to start avahi: " + error);
                }
                // Reached only when the unwrapped result is neither Success nor ErrorResult.
                throw new NoWhenBranchMatchedException();
            }
            NativeUnit started = (NativeUnit)((Success)startResult).value;
        }
        finally {
            // The entry group is released whether or not publishing succeeded.
            NativeAvahiGroup group = this.publisher.group;
            if(group != null) {
                group.cancel();
            }
        }
        return Unit.INSTANCE;
    }
}
