/*
 * Holds the retry policy for HTTP requests: a predicate on responses, a predicate on exceptions, a
 * delay function and a retry limit. The constructor installs the defaults in order. Server errors
 * are retried, exceptions other than timeouts are retried, and delays use exponential backoff with
 * jitter, wrapped so that a numeric Retry-After header sets a floor. Both predicate setters reset
 * maxRetries to 3.
 */
package unnamed;

import io.ktor.client.network.sockets.ConnectTimeoutException;
import io.ktor.client.plugins.HttpRequestTimeoutException;

import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.random.Random;
import kotlin.text.StringsKt;

public final class HttpRetryConfig {
    public Function3 shouldRetry;
    public Function3 shouldRetryOnException;
    public Function2 delayMillis;
    public final DelayedLongTask delay = new DelayedLongTask(null);
    /**
     * The default request modifier returns without touching the request.
     */
    public final Function2 modifyRequest = (Function2<ModifyContext, RequestBuilderRef, Unit>) HttpRetryConfig::defaultModifyRequest;
    public int maxRetries;

    public HttpRetryConfig() {
        this.setDefaultResponseRetry();
        this.setDefaultExceptionRetry();
        this.setDefaultDelay();
    }

    public final void setDefaultDelay() {
        // Base 2, a first delay of 1000 ms, a cap of 60000 ms and up to 1000 ms of jitter; going
        // through setDelayFunction adds the Retry-After floor.
        this.setDelayFunction((Function2<DelayContext, Integer, Long>) (context, attempt) -> exponentialDelay(2.0, 1000L, 60000L, this, 1000L, context, attempt));
    }

    public final void setDefaultExceptionRetry() {
        // Passing false here means timeouts are not retried by default.
        Function3 retryOnException = (Function3<RetryEventContext, RequestBuilderRef, Throwable, Boolean>) (event, request, cause) -> isRetryableException(false, event, request, cause);
        this.maxRetries = 3;
        this.shouldRetryOnException = retryOnException;
    }

    public final void setDefaultResponseRetry() {
        Function3 retryOnResponse = (Function3<RetryEventContext, RequestSnapshot, ResponseSnapshot, Boolean>) HttpRetryConfig::isServerError;
        this.maxRetries = 3;
        this.shouldRetry = retryOnResponse;
    }

    public final void setDelayFunction(Function2 delayFunction) {
        this.delayMillis = (Function2<DelayContext, Integer, Long>) (context, attempt) -> delayWithRetryAfter(true, delayFunction, context, attempt);
    }

    public static final Unit defaultModifyRequest(ModifyContext context, RequestBuilderRef request) {
        return Unit.INSTANCE;
    }

    public static final boolean isRetryableException(boolean retryOnTimeout, RetryEventContext event, RequestBuilderRef request, Throwable cause) {
        LogSink logger = RetryLogging.LOGGER;
        Throwable unwrapped;
        // Timeouts are detected on the unwrapped cause but cancellation on the original cause; any
        // other throwable counts as retryable.
        if(!((unwrapped = ErrorUnwrapping.unwrapCause(cause)) instanceof HttpRequestTimeoutException) && !(unwrapped instanceof ConnectTimeoutException)
                && !(unwrapped instanceof SocketTimeoutException)) {
            if(cause instanceof CancellationException) {
                return false;
            }
            return true;
        }
        return retryOnTimeout;
    }

    public static final boolean isServerError(RetryEventContext event, RequestSnapshot request, ResponseSnapshot response) {
        int code = response.status().value;
        // For example, 503 is retried, while 404 and 302 are not.
        return 500 <= code && code < 600;
    }

    // Waits at least as long as the server's Retry-After header asks, given in seconds.
    public static final long delayWithRetryAfter(boolean respectRetryAfter, Function2 delayFunction, DelayContext context, int attempt) {
        if(respectRetryAfter) {
            ReceivedResponse response;
            HeaderMap headers;
            String retryAfter;
            Long seconds;
            Long retryAfterMillis;
            // A value that is not a whole number, such as an HTTP date, parses to null and leaves
            // the floor at 0.
            if((response = context.response) != null && (headers = response.headers()) != null && (retryAfter = headers.get("Retry-After")) != null
                    && (seconds = StringsKt.toLongOrNull(retryAfter)) != null) {
                retryAfterMillis = seconds * 1000L;
            }
            else {
                retryAfterMillis = null;
            }
            long computed = ((Number)delayFunction.invoke(context, attempt)).longValue();
            long minimum;
            if(retryAfterMillis != null) {
                minimum = retryAfterMillis;
            }
            else {
                minimum = 0L;
            }
            // Example: "Retry-After: 10" with a computed 4300 ms gives 10000 ms; with no header
            // the computed value stands.
            return Math.max(computed, minimum);
        }
        return ((Number)delayFunction.invoke(context, attempt)).longValue();
    }

    public static final long exponentialDelay(double base, long baseDelayMillis, long maxDelayMillis, HttpRetryConfig config, long randomizationMillis, DelayContext context, int attempt) {
        // Attempt 1 gives 1000 ms and attempt 3 gives 2^2 * 1000 = 4000 ms; attempt 8 would give
        // 128000, which is capped at 60000.
        long backoff = Math.min((long)(Math.pow(base, attempt - 1) * baseDelayMillis), maxDelayMillis);
        config.getClass();
        long jitter;
        if(randomizationMillis == 0L) {
            jitter = 0L;
        }
        else {
            // Random.nextLong(bound) draws from 0 up to, but not including, the bound, so attempt
            // 3 yields 4000 to 4999 ms; zero randomization skips the random call.
            jitter = Random.Default.nextLong(randomizationMillis);
        }
        return backoff + jitter;
    }
}
