package success

import app.injection.BaseViewModel

/**
 * The plain success screen's view model (`ComposeScreens.SuccessRoute`): it keeps the result key
 * the screen was closed with, for the screen that opened it.
 */
class SuccessViewModel : BaseViewModel() {
    var doneResultKey: String? = null
        private set

    fun onDone(resultKey: String?) {
        doneResultKey = resultKey
    }
}
