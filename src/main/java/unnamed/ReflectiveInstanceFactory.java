/*
 * Shared singleton factory that creates instances by calling the public no-argument constructor of
 * the class carried by a ClassKey.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

public final class ReflectiveInstanceFactory implements InstanceFactory {
    public static final ReflectiveInstanceFactory INSTANCE = new ReflectiveInstanceFactory();

    @Override
    public final ManagedInstance create(TypeKey key) {
        // The key must be a ClassKey, since any other TypeKey fails this cast with
        // ClassCastException.
        Class<?> rawClass = ((ClassKey) key).rawClass();
        try {
            Constructor<?> constructor = rawClass.getDeclaredConstructor(new Class[0]);
            // Only a public constructor is used; otherwise the same RuntimeException as for a
            // missing constructor is thrown.
            if (Modifier.isPublic(constructor.getModifiers())) {
                return (ManagedInstance) constructor.newInstance(new Object[0]);
            }
            throw new RuntimeException("Cannot create an instance of " + rawClass);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + rawClass, e);
        } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + rawClass, e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + rawClass, e);
        } catch (InvocationTargetException e) {
            // An InvocationTargetException thrown while the constructor runs is rethrown as it is,
            // not wrapped in a RuntimeException like the other failures.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the checked exception passes through without a
        // throws clause at the call site.
        throw (T) thrown;
    }
}
