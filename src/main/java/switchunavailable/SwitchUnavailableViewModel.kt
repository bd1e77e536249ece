package switchunavailable

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import app.settings2.SwitchStatus

/** The switch-unavailable screen's link (its text sends the customer to View Your Plans). */
class SwitchUnavailableViewModel : ViewModel() {
    /** Sent with the screen's reason when the link is pressed; the screen's host opens the plans list. */
    val viewPlansRequests = Channel<SwitchStatus>(Channel.UNLIMITED)

    fun contactSupport(reason: SwitchStatus) {
        viewPlansRequests.trySend(reason)
    }
}
