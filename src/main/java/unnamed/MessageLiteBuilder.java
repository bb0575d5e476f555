package unnamed;

import com.google.protobuf.MessageLite;

/** A builder of the backend's protobuf messages, as the lite API hands it out. */
public interface MessageLiteBuilder extends MessageLite.Builder {
}
