/*
 * Wraps a reference, resolving it up front when its target is set and keeping it as given when the
 * target is null.
 */
package unnamed;

public final class ResolvedReference extends ReferenceBase {
    public final Reference reference;

    public ResolvedReference(Reference reference, Context context) {
        super(context);
        if (reference.target != null) {
            this.reference = reference.resolve();
        } else {
            this.reference = reference;
        }
    }
}
