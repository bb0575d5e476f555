package unnamed;

import com.google.protobuf.Message;

/** A message of the backend's protobuf, as the builders take it to merge. */
public interface BaseMessage extends Message {
}
