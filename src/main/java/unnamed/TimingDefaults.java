/*
 * Holds a shared default timeout of 10 milliseconds as a kotlin Duration value, computed once when
 * the class loads, plus a mutable static counter.
 */
package unnamed;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class TimingDefaults {
   public static final long DEFAULT_TIMEOUT_NANOS;
   public static int instanceCount;

   static {
      int marker = DurationSupport.marker;
      DEFAULT_TIMEOUT_NANOS = DurationKt.toDuration(10, DurationUnit.MILLISECONDS);
   }
}
