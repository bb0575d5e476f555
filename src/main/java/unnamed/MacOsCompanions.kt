package unnamed

/** The companions of the macOS bindings (their static API is on the Java classes). */
class NativeAppDelegateCompanion

/**
 * These classes have no members and carry nothing beyond their type.
 */
class NativeMacOsCompanion

class NativeMacOsCppProxyCompanion
