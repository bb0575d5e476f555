/*
 * Certificate path parameters copied from a builder: a trust anchor, a depth, and a read-only view
 * of the builder's policy set.
 */
package unnamed;

import java.security.cert.CertPathParameters;
import java.security.cert.TrustAnchor;
import java.util.Collections;
import java.util.Set;

public final class ValidationParams implements CertPathParameters {
    public final TrustAnchor anchor;
    public final int depth;
    public final Set policies;

    public ValidationParams(ValidationParamsBuilder validationParamsBuilder) {
        this.anchor = validationParamsBuilder.anchor;
        // unmodifiableSet returns a view, not a copy, so later changes to the builder's set show
        // through here.
        this.policies = Collections.unmodifiableSet(validationParamsBuilder.policies);
        this.depth = validationParamsBuilder.depth;
    }

    @Override // java.security.cert.CertPathParameters
    public final Object clone() {
        // clone hands back this same object rather than a new one.
        return this;
    }
}
