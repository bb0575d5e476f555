package unnamed;

import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

/** The trust anchor of a certificate path validation (java.security's TrustAnchor). */
public class Anchor extends TrustAnchor {
    public Anchor(X509Certificate trustedCert, byte[] nameConstraints) {
        super(trustedCert, nameConstraints);
    }
}
