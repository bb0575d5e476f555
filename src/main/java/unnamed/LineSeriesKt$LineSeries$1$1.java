package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The line series' effect: draws the series in, as its state's animation runs the holder's progress to 1. */
public final class LineSeriesKt$LineSeries$1$1 implements Function2<Object, Object, Object> {
    private final SeriesHolder holder;
    private final LineSeriesState state;

    /**
     * The completion is not kept. Each invoke runs with the continuation it is passed.
     */
    public LineSeriesKt$LineSeries$1$1(SeriesHolder holder, LineSeriesState state, Continuation completion) {
        this.holder = holder;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The scope is not read. animateIn's result goes straight back, including the suspension
        // marker.
        return holder.animateIn(state, (Continuation) continuation);
    }
}
