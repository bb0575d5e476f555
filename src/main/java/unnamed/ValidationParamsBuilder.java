package unnamed;

import java.security.cert.TrustAnchor;
import java.util.HashSet;
import java.util.Set;

/** Collects the anchor, depth and policies, then builds ValidationParams. */
public final class ValidationParamsBuilder {
    public TrustAnchor anchor;
    public int depth;
    /**
     * Final but mutable: callers add policies to this set before build.
     */
    public final Set policies = new HashSet();

    public ValidationParams build() {
        return new ValidationParams(this);
    }
}
