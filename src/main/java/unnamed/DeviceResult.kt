@file:JvmName("ResultUnwrapper")

package unnamed

/**
 * The result of a native operation: its value, or the native error.
 */
sealed class DeviceResult<out T, out E> {
    typealias Success = unnamed.Success<*>
    typealias ErrorResult = unnamed.ErrorResult<*>
}

class Success<out T>(@JvmField val value: T) : DeviceResult<T, Nothing>()

class ErrorResult<out E>(@JvmField val error: E) : DeviceResult<Nothing, E>()

typealias NativeSuccess<T> = Success<T>

typealias NativeFailure<E> = ErrorResult<E>

/** The native stand-ins hand back the program's result as it is. */
fun <T, E> DeviceResult<T, E>.unwrap(): DeviceResult<T, E> = this
