package com.cyneren.audioconnect.native_

/** The native library refused a request it does not support (such as an unsupported audio format). */
class NativeLibraryException(message: String = "Unsupported by the native library") : RuntimeException(message)

/** A native library could not be loaded. */
class NativeLibraryLoadWrapperException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
