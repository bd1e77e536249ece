package app.faq

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** What the call-abroad FAQ screen shows. */
abstract class NordaFenFaqState

/** The FAQ: which of its five answers are open. */
data class NordaFenFaqContent(
    val purposeExpanded: Boolean = false,
    val durationExpanded: Boolean = false,
    val renewalExpanded: Boolean = false,
    val multipleExpanded: Boolean = false,
    val billingExpanded: Boolean = false,
) : NordaFenFaqState()

/** The FAQ screen's model: all answers start closed; each toggle opens or closes one. */
class NordaFenFaqViewModel : ViewModel() {
    val state = MutableStateFlow<NordaFenFaqState>(NordaFenFaqContent())

    fun toggle(change: (NordaFenFaqContent) -> NordaFenFaqContent) {
        (state.value as? NordaFenFaqContent)?.let { state.value = change(it) }
    }
}
