/*
 * Starts DNS-SD browsing through the native bindings and reports failures from the native layer.
 * search returns a SearchFlow over a SearchBlock bound to this searcher, and startBrowse registers
 * a BrowseCallback whose callbacks write into the shared refsHolder and searchState. Validation
 * errors go through reportFailure, which logs a summary and then, under a ten-minute timeout, a
 * structured event.
 */
package com.cyneren.audioconnect.discovery.search;

import kotlin.time.DurationKt;
import com.cyneren.audioconnect.discovery.ZeroconfException;
import com.cyneren.audioconnect.native_.generated.bonjour.NativeBonjour;
import com.cyneren.audioconnect.native_.generated.bonjour.NativeBonjourCppRefHolder;
import com.cyneren.audioconnect.native_.generated.bonjour.NativeBonjourCppResult;
import com.cyneren.audioconnect.native_.generated.bonjour.NativeBonjourErrorCode;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import unnamed.AttributeBag;
import kotlin.collections.CollectionsKt;
import unnamed.Dependencies;
import unnamed.DeviceResult;
import kotlin.time.DurationUnit;
import unnamed.Durations;
import unnamed.ErrorResult;
import unnamed.Logger;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Reflection;
import unnamed.ResultUnwrapper;
import unnamed.SearchBlock;
import unnamed.SearchFlow;
import unnamed.SearchState;
import unnamed.Searcher;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.Success;
import unnamed.Timeout;
import unnamed.TimeoutPolicy;
import kotlin.Unit;

public final class BonjourSearcher implements Searcher {
    public final BonjourRefsHolder refsHolder;

    public final AtomicBoolean searching;

    public final MutableStateFlow searchState;

    public BonjourSearcher(Dependencies dependencies) {
        this.refsHolder = new BonjourRefsHolder();
        this.searching = new AtomicBoolean(false);
        // State starts from a fresh SearchState, and BrowseCallback later updates it with
        // compare-and-set.
        this.searchState = StateFlowKt.MutableStateFlow(new SearchState());
    }

    public static final Logger logger;

    public static final Timeout operationTimeout;

    /**
     * The structured event is logged only when there are fewer than 10 errors; with 10 or more,
     * only the plain summary from reportFailure is logged.
     */
    public static final Unit validateErrorCount(List errors, String operationName) {
        if (errors.size() < 10) {
            logger.log(
                    (Function1<AttributeBag, Unit>) attributes -> reportOperationErrors(operationName, errors, attributes),
                    "bonjour_validation_error"
            );
        }

        return Unit.INSTANCE;
    }

    public static final Unit reportOperationErrors(String operationName, List errors, AttributeBag attributes) {
        attributes.putString("operation_name", operationName);

        // The index counts from 0, giving keys error_0, error_1 and so on; the negative check
        // throws once the int counter wraps past Integer.MAX_VALUE.
        int index = 0;

        for (Object element : errors) {
            int idx = index++;
            if (idx < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }

            String error = (String) element;

            attributes.putString("error_" + idx, error);
        }

        return Unit.INSTANCE;
    }

    public static final void startBrowse(BonjourSearcher searcher, NativeBonjourCppRefHolder refHolder) {
        BrowseCallback callback = new BrowseCallback(searcher, refHolder);
        DeviceResult browseResult;

        // unwrap turns the native result into Success or ErrorResult; any other type falls through
        // to NoWhenBranchMatchedException.
        browseResult = ResultUnwrapper.unwrap(
                NativeBonjour.dnsServiceBrowse(refHolder, "_audiorelay._tcp", callback, null)
        );

        if (browseResult instanceof Success) {
            NativeBonjourCppResult cppResult = (NativeBonjourCppResult) ((Success) browseResult).value;

            // Only the callback data holder is kept here; this method does not store the ref
            // holder.
            searcher.refsHolder.holdBrowseCallback(
                    cppResult.getCppCallbackDataHolder()
            );

            return;
        }

        if (browseResult instanceof ErrorResult) {
            NativeBonjourErrorCode errorCode = (NativeBonjourErrorCode) ((ErrorResult) browseResult).error;

            throw new ZeroconfException("browser failed with error " + errorCode);
        }

        throw new NoWhenBranchMatchedException();
    }

    public static void reportFailure(String operationName, List errors) {
        // The quotes wrap the whole joined list rather than each item, and there is no limit, so
        // ["a", "b"] becomes 'a, b'.
        String joinedErrors = CollectionsKt.joinToString(errors, ", ", "'", "'", -1, "...", null);

        logger.log("Bonjour search operation '" + operationName + "' failed with errors: " + joinedErrors, (Throwable) null);

        Timeout.withTimeout(
                operationTimeout,
                () -> validateErrorCount(errors, operationName)
        );
    }

    @Override
    public final Object search() {
        SearchBlock block = new SearchBlock(this, null);
        return new SearchFlow(block);
    }

    static {
        // The logger is named after the class's simple name, or "anonymous" when Kotlin reports
        // none.
        String name = Reflection.getOrCreateKotlinClass(BonjourSearcher.class).getSimpleName();
        if (name == null) {
            name = "anonymous";
        }
        logger = new Logger(name);

        // This ten-minute Duration, combined with the default policy, applies to every
        // reportFailure call.
        long timeout = DurationKt.toDuration(10, DurationUnit.MINUTES);
        TimeoutPolicy policy = TimeoutPolicy.DEFAULT;

        operationTimeout = new Timeout(timeout, policy);
    }
}
