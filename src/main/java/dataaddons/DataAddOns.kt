package dataaddons

import androidx.compose.runtime.Composer
import app.helpers.ComposeUtils.emit
import app.injection.BaseViewModel
import catalog.AddOn
import kotlinx.coroutines.flow.MutableStateFlow

/** The data add-ons screen's state (`addons.ComposeHelpers.DataAddOnsSection`): loading, failed, or the add-ons. */
sealed class DataAddOnsState

class Loading private constructor() : DataAddOnsState() {
    companion object {
        @JvmField
        val INSTANCE = Loading()
    }
}

class Failed private constructor() : DataAddOnsState() {
    companion object {
        @JvmField
        val INSTANCE = Failed()
    }
}

/** The data add-ons on sale (the list may be empty). */
data class Loaded(val addOns: List<AddOn>) : DataAddOnsState()

/** The data add-ons screen's model (`ComposeHelpers.DataAddOnsScreen`): its state, loading until set. */
class DataAddOnsViewModel : BaseViewModel() {
    val uiState = MutableStateFlow<DataAddOnsState>(Loading.INSTANCE)
}

/**
 * The data add-ons screen's action on its view model (`DataAddOnsScreen` builds kind 0 and hands it to its
 * content as the screen's start and retry action); its body is written nowhere, so it changes nothing (guess).
 */
class DataAddOnsAction(@JvmField val viewModel: DataAddOnsViewModel?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
