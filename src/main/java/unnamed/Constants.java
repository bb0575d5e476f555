package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;

/** The Float vector converter that float animation states are tagged with. */
public final class Constants {
    public static final TwoWayConverter EMPTY = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
}
