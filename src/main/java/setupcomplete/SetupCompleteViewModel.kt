package setupcomplete

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The finished setup of [initial]'s plan. */
class SetupCompleteViewModel(initial: SetupCompleteState) : ViewModel() {
    val state = MutableStateFlow(initial)

    /** Done: nothing to do here; the screen itself navigates up after it. */
    fun finish() {
    }
}
