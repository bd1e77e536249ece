package app.switchnetwork

/** What the switch-network screen shows. */
abstract class SwitchNetworkState

/** The screen's data is loading. */
object SwitchNetworkLoading : SwitchNetworkState()

/** The screen's data could not be loaded. */
object SwitchNetworkError : SwitchNetworkState()

/** The screen's content: the open [portingRequest], if any. */
data class SwitchNetworkContent(val portingRequest: Any?) : SwitchNetworkState()
