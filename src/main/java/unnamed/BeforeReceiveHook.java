/*
 * Installs a hook that runs the given suspend lambda in the client's send pipeline, in its own
 * phase placed right after Transform.
 */
package unnamed;

import io.ktor.util.pipeline.PipelinePhase;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BeforeReceiveHook implements HttpClientPlugin {
    public static final BeforeReceiveHook INSTANCE = new BeforeReceiveHook();

    @Override
    public final void install(HttpClient httpClient, SuspendLambda suspendLambda) {
        Function3 function = (Function3) suspendLambda;
        // Each install creates a new phase object, inserts it after Transform, then attaches an
        // interceptor wrapping the lambda.
        PipelinePhase pipelinePhase = new PipelinePhase("BeforeReceive");
        httpClient.sendPipeline.insertPhaseAfter(PipelinePhases.Transform, pipelinePhase);
        httpClient.sendPipeline.intercept(pipelinePhase, new BeforeReceiveInterceptor(function, null));
    }
}
