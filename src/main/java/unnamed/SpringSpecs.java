/*
 * Shared constants: two spring thresholds, of kinds PRIMARY and SECONDARY, and five spring specs
 * that differ in their first value and in their two integer arguments.
 */
package unnamed;

public abstract class SpringSpecs {
    public static final SpringThreshold ZERO_THRESHOLD = new SpringThreshold(0.0, ThresholdKind.PRIMARY);
    public static final SpringThreshold OFFSET_THRESHOLD = new SpringThreshold(0.02, ThresholdKind.SECONDARY);
    public static final SpringSpec LOW_BOUNCE_SPRING = new SpringSpec(0.2, 0, 6);
    public static final SpringSpec CRITICAL_SPRING = new SpringSpec(1.0, 0, 6);
    public static final SpringSpec NEGATIVE_BOUNCE_SPRING = new SpringSpec(-1.0, 0, 6);
    public static final SpringSpec CRITICAL_FAST_SPRING = new SpringSpec(1.0, 1, 2);
    public static final SpringSpec MEDIUM_BOUNCE_SPRING = new SpringSpec(0.5, 1, 2);
}
