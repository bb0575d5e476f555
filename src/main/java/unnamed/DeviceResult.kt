package unnamed

import com.snapchat.djinni.Outcome

/**
 * The result of a native operation as [ResultUnwrapper.unwrap] gives it: its value (a [Success])
 * or the native error (an [ErrorResult]).
 */
sealed interface DeviceResult {
    typealias Success = unnamed.Success

    typealias ErrorResult = unnamed.ErrorResult
}

/**
 * These are shorter names for the two cases of an unwrapped native result.
 */
typealias NativeSuccess<T> = ResultUnwrapper.Result.Success<T>

typealias NativeFailure<E> = ResultUnwrapper.Result.Error<E>

/** The native call's outcome as its value or its error. */
fun <T, E> Outcome<T, E>.unwrap(): ResultUnwrapper.Result<T, E> = ResultUnwrapper.unwrap(this)
