/*
 * Keeps an initial list of styled ranges and a current list derived from it, where update swaps
 * new attributes into the range that directly follows a given range and shares its bounds.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ChangeTracker {
  public final StyledRanges initial;

  public StyledRanges current;

  public ChangeTracker(StyledRanges initial) {
    this.initial = initial;
    this.current = initial;
  }

  /**
   * Called once per range, in the order map visits them; state holds whether the previous range
   * equalled delta. A range is replaced only when that flag is set, its item is a SpanAttributes
   * and it spans exactly delta's start and end; with ranges A then B, where A equals delta and B
   * has delta's bounds, only B changes. A null spanParts falls back to a SpanAttributes built from
   * zero and null arguments.
   */
  public static final StyledRange applyChange(
      Ref.BooleanRef state, StyledRange delta, SpanAttributes spanParts, StyledRange it) {
    StyledRange result;
    if (state.element && (it.item instanceof SpanAttributes) && it.start == delta.start && it.end == delta.end) {
      SpanAttributes attributes = spanParts;
      if (spanParts == null) {
        attributes = new SpanAttributes(0L, 0L, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
      }
      result = new StyledRange(attributes, it.start, it.end, "");
    } else {
      result = it;
    }
    state.element = Intrinsics.areEqual(delta, it);
    return result;
  }

  /**
   * Each call starts with a fresh false flag and maps from initial, not current, so only the
   * latest change shows in current.
   */
  public final void update(StyledRange delta, SpanAttributes spanParts) {
    Ref.BooleanRef state = new Ref.BooleanRef();
    this.current =
        this.initial.map(
            (Function1<StyledRange, StyledRange>) range -> applyChange(state, delta, spanParts, range));
  }
}
