package unnamed

/**
 * The result of a native operation as [ResultUnwrapper.unwrap] gives it: its value (a [Success])
 * or the native error (an [ErrorResult]).
 */
interface DeviceResult {
    typealias Success = unnamed.Success

    typealias ErrorResult = unnamed.ErrorResult
}
