package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import kotlin.jvm.functions.Function1;

/** Compose's TwoWayConverter: a value to its AnimationVector and back. */
public final class TypeConverter {
    public final Function1 convertToVector;
    public final Function1 convertFromVector;

    public TypeConverter(TwoWayConverter converter) {
        this.convertToVector = converter.getConvertToVector();
        this.convertFromVector = converter.getConvertFromVector();
    }
}
