package activation

/** Leave-ID screen while its service messages load. */
object LeaveIdLoading : SavingState()
