package switchsuccess

import androidx.lifecycle.ViewModel
import app.switching.PacOrStac

/** The switch-submitted screen's Done (SwitchSimUiHelpers' SwitchSuccessRoute). */
class SwitchSuccessViewModel : ViewModel() {
    /** Done: nothing to do here; the route navigates up after it. */
    fun onDone(codeType: PacOrStac) {
    }
}
