/*
 * Compose layout node that animates its reported size toward the size the child had in the
 * lookahead pass. A lookahead pass records constraints and size. Later passes measure the child
 * with those constraints and start or retarget an animation stored in snapshot state, then report
 * the animated size clamped to the incoming constraints. The child is placed at the top start
 * corner of the animated box.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SizeAnimationNode extends LayoutModifierBase {
  public FiniteAnimationSpec<PackedSize> animationSpec;
  /**
   * Width in the high 32 bits and height in the low 32 bits, matching how measurePacked packs
   * sizes.
   */
  public long lookaheadSize;
  public long lookaheadConstraints;
  public boolean lookaheadConstraintsAvailable;
  /**
   * Holds the current AnimationData, or null when no animation exists yet; onReset clears it.
   */
  public final MutableState stateHolder;

  public SizeAnimationNode(FiniteAnimationSpec<PackedSize> animationSpec) {
    this.animationSpec = animationSpec;

    // Compared against the same constant in measurePacked, this marks that no lookahead size has been
    // recorded yet.
    this.lookaheadSize = -9223372034707292160L;
    this.lookaheadConstraints = SizeConstraints.create(0, 0, 0, 0, 15);

    this.stateHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
  }

  public static final Unit place(SizeAnimationNode node, long measuredSize, int width, int height, LayoutScope scope, MeasuredItem placeable, PlacementContext placementScope) {
    long targetSize = (long) width << 32 | height & 0xFFFFFFFFL;
    Direction layoutDirection = scope.getLayoutDirection();
    // Half the width difference; for a 100-wide target and a 60-wide child this is 20.
    float halfWidthDiff = ((int) (targetSize >> 32) - (int) (measuredSize >> 32)) / 2.0F;
    float halfHeightDiff = ((int) (targetSize & 0xFFFFFFFFL) - (int) (measuredSize & 0xFFFFFFFFL)) / 2.0F;
    Direction ltr = Direction.Ltr;
    float align = -1.0F;
    // With left-to-right layout align stays -1, giving an x offset of 0. Otherwise it becomes 1,
    // so x is round(2 * 20) = 40 in the example and the child sits at the right edge.
    if (layoutDirection != ltr) {
      align = -1.0F * align;
    }
    // The vertical factor is 1 + -1, so the child is always placed at the top.
    PlacementContext.place(placementScope, placeable, (long) Math.round((1.0F + align) * halfWidthDiff) << 32 | Math.round((1.0F + -1.0F) * halfHeightDiff) & 0xFFFFFFFFL);

    return Unit.INSTANCE;
  }

  @Override
  public final void onReset() {
    // Dropping the state makes the next measure create a fresh animatable that starts at the
    // target size, with no animation from the old size.
    this.stateHolder.setValue(null);
  }

  @Override
  public final void onAttach() {
    // Clears lookahead data so a re-attached node does not animate toward a size or use
    // constraints from an earlier attachment.
    this.lookaheadSize = -9223372034707292160L;
    this.lookaheadConstraintsAvailable = false;
  }

  @Override
  public final ChartResult measurePacked(LayoutScope scope, TitleLayout measurable, long constraints) {
    MeasuredItem placeable;
    if (scope.isLookingAhead()) {
      // The lookahead pass records its constraints. Later passes measure with the same value, so the
      // child sees one constraint in both passes.
      this.lookaheadConstraints = constraints;
      this.lookaheadConstraintsAvailable = true;
      placeable = measurable.measure(constraints);
    } else {
      long measureConstraints = this.lookaheadConstraintsAvailable ? this.lookaheadConstraints : constraints;
      placeable = measurable.measure(measureConstraints);
    }

    long measuredSize = (long) placeable.width << 32 | placeable.height & 0xFFFFFFFFL;
    long targetSize;

    if (scope.isLookingAhead()) {
      this.lookaheadSize = measuredSize;
      targetSize = measuredSize;
    } else {
      // Animates toward the lookahead size when one was recorded; otherwise the child's own
      // measured size is the target.
      long animateTo = !PackedSize.sameSize(this.lookaheadSize, -9223372034707292160L) ? this.lookaheadSize : measuredSize;

      AnimationData state = (AnimationData) this.stateHolder.getValue();

      if (state != null) {
        // True when the target differs from the current animated value while nothing is running,
        // so an animation that has settled elsewhere is started again.
        boolean changeBaseline = !PackedSize.sameSize(animateTo, ((PackedSize) state.animatable.animationState.valueState.getValue()).packedValue) && !(Boolean) state.animatable.runningState.getValue();

        // A changed target or a settled mismatch restarts the animation; startSize is first set to
        // the current animated value so the new run begins where the old one is now.
        if (!PackedSize.sameSize(animateTo, ((PackedSize) state.animatable.targetState.getValue()).packedValue) || changeBaseline) {
          state.startSize = ((PackedSize) state.animatable.animationState.valueState.getValue()).packedValue;
          Coroutines.launch(this.getCoroutineScope(), null, 0, new AnimateSizeTask(state, animateTo, this, null), 3);
        }
      } else {
        // The first measure with no state starts the animatable at the target size, so the initial
        // layout appears at full size without animating.
        SizeAnimatable animatable = new SizeAnimatable(new PackedSize(animateTo), TwoWayConverters.INT_SIZE, new PackedSize(4294967297L), 8);
        state = new AnimationData(animatable, animateTo);
      }

      this.stateHolder.setValue(state);
      // The animated size is clamped by the constraints passed in, so the layout never exceeds it
      // mid-animation.
      targetSize = SizeConstraints.constrain(constraints, ((PackedSize) state.animatable.animationState.valueState.getValue()).packedValue);
    }

    int width = (int) (targetSize >> 32);
    int height = (int) (targetSize & 0xFFFFFFFFL);

    // The lambda captures the child's measured size and the reported size, so placement offsets
    // the child inside the animated box.
    Function1 placeAction = (Function1<PlacementContext, Unit>) placementScope -> SizeAnimationNode.place(this, measuredSize, width, height, scope, placeable, placementScope);
    return scope.layout(width, height, EmptyMaps.EMPTY, placeAction);
  }
}
