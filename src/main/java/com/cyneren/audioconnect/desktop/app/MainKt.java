/*
 * Desktop entry point and startup sequence. main hands an empty callback to Launcher and then
 * blocks on MainContinuation, which is passed into runApp. runApp finishes the blocking startup
 * block, starts three background coroutines in the bootstrapper's service scope, logs any
 * configured Skiko render API and checks the launch flags. It then builds AppComponents from the
 * bootstrapper's providers and hands them to AppRunner, together with callbacks that store the
 * shutdown handle, cancel the service scope on close and report uncaught errors on the AWT event
 * thread.
 */
package com.cyneren.audioconnect.desktop.app;

import java.awt.EventQueue;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.ValueLayout;

import unnamed.AppBootstrapper;
import unnamed.AppComponents;
import unnamed.AppRunner;
import unnamed.BackgroundTask;
import unnamed.ComponentProviders;
import unnamed.Contexts;
import unnamed.Coroutines;
import unnamed.LaunchFlags;
import unnamed.Launcher;
import unnamed.Logger;
import unnamed.LogSource;
import unnamed.LoggerSetup;
import unnamed.MainContinuation;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.ServiceStarter;
import unnamed.ShutdownGuard;
import unnamed.ShutdownHandle;
import unnamed.StartupBlock;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class MainKt {
    public static final void main(String[] args) {
        Launcher.launch(MainKt::noop);
        Coroutines.runBlocking(Contexts.MAIN, new MainContinuation(args, null));
    }

    public static final Object runApp(LaunchFlags flags, AppBootstrapper bootstrapper, MainContinuation continuation) {
        // StartupBlock runs to completion here before any of the background coroutines below are
        // launched.
        Coroutines.runBlocking(
                Contexts.MAIN,
                new StartupBlock(bootstrapper, null)
        );
        Coroutines.launch(
                bootstrapper.services.scope,
                null,
                0,
                new ServiceStarter(bootstrapper, null),
                3
        );
        Coroutines.launch(
                bootstrapper.services.scope,
                null,
                0,
                new LoggerSetup(null),
                3
        );
        Coroutines.launch(
                bootstrapper.services.scope,
                null,
                0,
                new BackgroundTask(bootstrapper, null),
                3
        );
        // Registers a callback with Launcher that cancels the whole service scope, which also
        // cancels the three coroutines just launched.
        Launcher.launch(
                () -> shutdownBootstrapper(bootstrapper)
        );

        // The system property and the environment variable are each logged only when set to a
        // non-blank value, so a value of "  " is skipped.
        String skikoRenderApi = System.getProperties().getProperty("skiko.renderApi");

        if (skikoRenderApi != null &&
                !StringsKt.isBlank(skikoRenderApi))
        {
            Logger.log(
                    LogSource.logger,
                    "skiko.renderApi: " +
                            skikoRenderApi
            );
        }

        String skikoRenderApiEnv = System.getenv("SKIKO_RENDER_API");

        if (skikoRenderApiEnv != null &&
                !StringsKt.isBlank(skikoRenderApiEnv))
        {
            Logger.log(
                    LogSource.logger,
                    "SKIKO_RENDER_API: " +
                            skikoRenderApiEnv
            );
        }

        // Either flag stops startup before any component is created.
        if (flags.isSoftware
                .getValue()
        ) {
            throw new IllegalStateException("An error occurred");
        }

        if (flags.checkNative
                .getValue()
        ) {
            // reads through a null pointer to crash the process on purpose
            MemorySegment.NULL.reinterpret(4L).get(ValueLayout.JAVA_INT, 0L);
        }

        // shutdownOnClose needs bootstrapper.shutdownHandle, which storeGivenState sets once
        // AppRunner passes in a handle.
        ShutdownGuard guard = new ShutdownGuard(
                flags.enableLogging.getValue(),
                () -> shutdownOnClose(bootstrapper)
        );
        ComponentProviders deps = bootstrapper.factories.providers;

        // Each provider is invoked exactly once here, in this argument order, to build the
        // components.
        return AppRunner.run(
                new AppComponents(
                        deps.dataStore.invoke(),
                        deps.telemetry.invoke(),
                        deps.audio.invoke(),
                        deps.discovery.invoke(),
                        deps.connections.invoke(),
                        deps.preferences.invoke(),
                        deps.notifications.invoke(),
                        deps.bootstrapper.invoke(),
                        guard
                ),
                bootstrapper.runContext,
                handle -> storeGivenState(flags, bootstrapper, handle),
                (thread, e) -> handleUncaughtError(bootstrapper, thread, e),
                continuation
        );
    }

    public static final Unit noop() {
        return Unit.INSTANCE;
    }

    public static final Unit shutdownBootstrapper(AppBootstrapper bootstrapper) {
        CoroutineScopeKt.cancel(bootstrapper.services.scope, "bootstrapper shutdown", null);
        return Unit.INSTANCE;
    }

    /**
     * Reads bootstrapper.shutdownHandle without a null check, so it depends on storeGivenState
     * having run first; it sets the handle's state to false before cancelling the service scope.
     */
    public static final Unit shutdownOnClose(AppBootstrapper bootstrapper) {
        ShutdownHandle handle = bootstrapper.shutdownHandle;
        handle.state.setValue(Boolean.FALSE);
        CoroutineScopeKt.cancel(bootstrapper.services.scope, "bootstrapper shutdown", null);
        return Unit.INSTANCE;
    }

    /**
     * When the isShutdown flag is set, the handle is not stored and an IllegalStateException is
     * thrown instead.
     */
    public static final Unit storeGivenState(LaunchFlags flags, AppBootstrapper bootstrapper, ShutdownHandle handle) {
        boolean v = flags.isShutdown
                .getValue();

        if (v) {
            throw new IllegalStateException("An error occurred");
        }

        bootstrapper.shutdownHandle = handle;

        return Unit.INSTANCE;
    }

    public static final void reportUncaughtError(AppBootstrapper bootstrapper, Thread t, Throwable e) {
        bootstrapper.logUncaught(t, e, "uncaught_in_compose");
    }

    /**
     * Reporting is queued on the AWT event thread with invokeLater, so this returns before the
     * error is logged.
     */
    public static final Unit handleUncaughtError(AppBootstrapper bootstrapper, Thread t, Throwable e) {
        EventQueue.invokeLater(
                () -> reportUncaughtError(bootstrapper, t, e)
        );

        return Unit.INSTANCE;
    }
}
