package unnamed

/** Companion of the djinni Avahi result handle; it holds nothing. */
class NativeAvahiResultCompanion

/** Companion of the djinni Avahi result proxy; it holds nothing. */
class NativeAvahiResultCppProxyCompanion

/** Companion of the djinni Avahi start callback; it holds nothing. */
class NativeAvahiStartCallbackCompanion
