package upgrade2

/** Before anything is loaded; saveLastPopupDate does nothing in this state. */
object UpgradeIdle : UpgradeState()

/** The subscription can not be upgraded (the upgrade info came back empty). */
object UpgradeEmpty : UpgradeState()

/** Loading the subscription or its upgrade info failed. */
object UpgradeError : UpgradeState()
