package switchunavailable

import androidx.lifecycle.ViewModel
import app.settings2.SwitchStatus

/** The switch-unavailable screen's link (its text sends the customer to View Your Plans). */
class SwitchUnavailableViewModel : ViewModel() {
    /** The link: no handler is shown anywhere, so it does nothing. */
    fun contactSupport(reason: SwitchStatus) {
    }
}
