package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/** A client plugin installed with its handler. */
public interface HttpClientPlugin {
    /**
     * httpClient wraps the real client; its sendPipeline is what plugins extend.
     */
    void install(HttpClient httpClient, SuspendLambda suspendLambda);
}
