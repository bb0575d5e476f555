package unnamed;

import kotlinx.serialization.protobuf.ProtoNumber;

/** kotlinx.serialization's @ProtoNumber under the name ProtoNumberAnnotation implements. */
public interface ProtoNumberSpec extends ProtoNumber {
}
