package app.leave

/**
 * State of the leaving-costs screen: the loaded costs ([LeavingCostsLoaded]) or one of the shared
 * singleton states ([FirstSingleton], [SecondSingleton], [ThirdSingleton]).
 */
abstract class LeaveState
