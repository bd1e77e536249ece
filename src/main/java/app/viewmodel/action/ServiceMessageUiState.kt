package app.viewmodel.action

/**
 * State of the switch service message: INITIAL until the first load, then the loading,
 * unavailable or loaded state that the load gives.
 */
abstract class ServiceMessageUiState {
    companion object {
        @JvmField
        val INITIAL: ServiceMessageUiState = object : ServiceMessageUiState() {
            override fun toString(): String = "Initial"
        }
    }
}
