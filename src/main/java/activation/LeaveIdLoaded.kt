package activation

/** The loaded state of the leave-ID (paper billing) screen is activation.Loaded. */
typealias LeaveIdLoaded = Loaded
