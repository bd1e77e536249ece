package activation

/** Leave-ID screen when its service messages could not be loaded. */
object LeaveIdError : SavingState()
