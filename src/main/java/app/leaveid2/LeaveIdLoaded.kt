package app.leaveid2

/** The loaded state of the pay-as-you-go leave-iD screen is this package's Loaded. */
typealias LeaveIdLoaded = Loaded
