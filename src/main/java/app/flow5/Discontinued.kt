package app.flow5

/** The kill switch when the installed version is below the minimum version the remote config sets. */
class Discontinued : KillSwitch()
