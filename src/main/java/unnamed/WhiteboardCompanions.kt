package unnamed

// The companions of the djinni-generated whiteboard classes. They have no members.
class WhiteboardCompanion
class CppProxyCompanion
class RecordCompanion
