/*
 * Wraps an upstream flow so that collecting it routes every upstream value through a new
 * DecodingCollector, which holds the handler, charset, options and tag. Each collect call
 * re-collects the upstream.
 */
package unnamed;

import java.nio.charset.Charset;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConnectionInterceptorFlow implements Flow {
  public final Flow upstream;
  public final BodyHandler handler;
  public final Charset charset;
  public final DecodeOptions options;
  public final Object tag;

  public ConnectionInterceptorFlow(Flow upstream, BodyHandler handler, Charset charset, DecodeOptions options, Object tag) {
    this.upstream = upstream;
    this.handler = handler;
    this.charset = charset;
    this.options = options;
    this.tag = tag;
  }

  @Override
  public final Object collect(FlowCollector collector, Continuation continuation) {
    DecodingCollector collectorAdapter = new DecodingCollector(collector, handler, charset, options, tag);

    // Returns the suspended marker unchanged so the coroutine machinery can resume later; any
    // finished result is replaced by Unit.
    Object result = this.upstream.collect(collectorAdapter, continuation);

    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }
}
