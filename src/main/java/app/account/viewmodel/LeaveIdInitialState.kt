package app.account.viewmodel

/**
 * State of LeaveIdViewModel before the leave data has loaded; replaced by a LeaveIdState.
 */
object LeaveIdInitialState
