package setupcomplete

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The finished setup of [initial]'s plan; Done marks it [finished]. */
class SetupCompleteViewModel(initial: SetupCompleteState) : ViewModel() {
    val state = MutableStateFlow(initial)
    val finished = MutableStateFlow(false)

    fun finish() {
        finished.value = true
    }
}
