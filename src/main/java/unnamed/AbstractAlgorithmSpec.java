/*
 * Abstract base that makes its subclasses usable as java.security AlgorithmParameterSpec values.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;

public abstract class AbstractAlgorithmSpec implements AlgorithmParameterSpec {
}
