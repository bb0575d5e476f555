package unnamed;

import com.google.protobuf.Message;

/** A message of the backend's protobuf, as its builder builds it. */
public interface BuiltMessage extends Message {
}
