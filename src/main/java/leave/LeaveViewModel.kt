package leave

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import subscription2.UrlOpener

/**
 * The leave screen's view model (written: no first-commit body). The project holds no source of retention
 * offers, so [load] shows the leave options with none; cancelling, switching network and help go to live chat
 * (the leave texts' "Cancel disconnection request via LIVE Chat").
 */
class LeaveViewModel : ViewModel() {
    val uiState = MutableStateFlow<LeaveUiState>(LeaveLoading)

    init {
        load()
    }

    fun load() {
        uiState.value = LeaveLoaded(retentionOffer = null)
    }

    /** An offer's button: the offer is taken up, so the options show again without it. */
    fun onOfferAction(offerId: String) {
        uiState.value = LeaveLoaded(retentionOffer = null)
    }

    fun cancelSim(context: Context) {
        UrlOpener(context, 1).invoke()
    }

    fun switchNetwork(context: Context) {
        UrlOpener(context, 1).invoke()
    }

    fun openHelp(context: Context) {
        UrlOpener(context, 1).invoke()
    }
}
