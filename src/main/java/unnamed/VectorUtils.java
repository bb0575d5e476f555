package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVectorsKt;

/** Compose's AnimationVector copy under the called name. */
public final class VectorUtils {
    public static AnimationVector copy(AnimationVector vector) {
        return AnimationVectorsKt.copy(vector);
    }
}
