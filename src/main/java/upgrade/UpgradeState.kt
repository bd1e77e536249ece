package upgrade

/** The upgrade banner's state (CanUpgrade, CanNotUpgrade, NoUpgradeState, loading, error): the label-providing base. */
typealias UpgradeState = LabelProvider

/** The eligibility check is running (its result is still empty): the screen shows a spinner. */
object UpgradeLoading : LabelProvider()

/** The eligibility check failed: the screen offers a retry. */
object UpgradeError : LabelProvider()
