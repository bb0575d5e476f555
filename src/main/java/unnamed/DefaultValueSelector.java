package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

/** From a value parameter to the original declarations of the parameters it overrides. */
public class DefaultValueSelector implements DFS.Neighbors<ValueParameterDescriptor> {
    public static final DefaultValueSelector ANY = new DefaultValueSelector();

    @Override
    public Iterable<ValueParameterDescriptor> getNeighbors(ValueParameterDescriptor parameter) {
        // Each overridden parameter maps to its original, so a DFS walk reaches every parameter up
        // the override chain. A parameter that overrides nothing gives an empty list.
        List<ValueParameterDescriptor> originals = new ArrayList<>();
        for (ValueParameterDescriptor overridden : parameter.getOverriddenDescriptors()) {
            originals.add(overridden.getOriginal());
        }
        return originals;
    }
}
