package unnamed;

import java.util.List;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.full.K1ImplementationKt;

/** kotlin-reflect's descriptor-based (K1) type creation; the class is not needed there. */
public final class ReflectTypes {
    public static KType create(KClassifier classifier, List arguments, boolean nullable, KClass klass) {
        return K1ImplementationKt.createK1KType(classifier, arguments, nullable);
    }
}
