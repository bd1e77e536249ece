package switchsuccess

import androidx.lifecycle.ViewModel
import app.switching.PacOrStac
import kotlinx.coroutines.channels.Channel

/** The switch-submitted screen's Done (SwitchSimUiHelpers' SwitchSuccessRoute). */
class SwitchSuccessViewModel : ViewModel() {
    /** Sent with the code type when Done is pressed; the screen's host leaves the switch journey. */
    val doneRequests = Channel<PacOrStac>(Channel.UNLIMITED)

    fun onDone(codeType: PacOrStac) {
        doneRequests.trySend(codeType)
    }
}
