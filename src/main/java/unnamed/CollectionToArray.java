package unnamed;

import java.util.Collection;

/** kotlin's collection toArray helpers under the called names. */
public final class CollectionToArray {
    public static Object[] toArray(Collection c) {
        return kotlin.jvm.internal.CollectionToArray.toArray(c);
    }

    public static Object[] intoArray(Collection c, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(c, array);
    }
}
