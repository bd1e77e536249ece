package app.subscription4

import app.injection.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The edit-name screen's state: the [name] being edited and the [originalName] it started from. */
data class EditNameState(val name: String, val originalName: String)

/** The edit-name screen's model (`NordaFenAction` 12 discards an edit): its state, none until the name is read. */
class EditNameViewModel : BaseViewModel() {
    val state = MutableStateFlow<EditNameState?>(null)
}
