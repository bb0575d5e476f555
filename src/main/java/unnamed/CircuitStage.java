/*
 * Marker type: a BaseStage that declares nothing of its own.
 */
package unnamed;

public interface CircuitStage extends BaseStage {
}
