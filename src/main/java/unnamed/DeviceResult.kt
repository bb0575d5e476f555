package unnamed

/** The result of a native operation as its Java callers hold it: a [ResultUnwrapper.Result]. */
interface DeviceResult
