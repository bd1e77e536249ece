package app.renewal

import androidx.lifecycle.SavedStateHandle
import app.injection.BaseViewModel
import app.navigation.destinations.NordaFenSuccessScreenDestination
import analytics.bridge.AnalyticsBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import android.content.Context
import android.net.Uri
import browser.LinkOpener

class RenewalViewModel(
    savedStateHandle: SavedStateHandle,
    scope: CoroutineScope?,
    analyticsBridge: AnalyticsBridge
) : BaseViewModel(
    coroutineScope = scope,
    analytics = analyticsBridge
) {
    /**
     * Starts from the StatusIdle object, so collectors do not see null first despite the
     * nullable type.
     */
    private val _state: MutableStateFlow<RenewalStatus?> = MutableStateFlow(StatusIdle)
    val renewalStatus = _state

    /**
     * Both values come from the saved navigation arguments, read once when the view model is
     * built.
     */
    val expiryDate = NordaFenSuccessScreenDestination.argsFrom(savedStateHandle).expiryDate

    val recurring = NordaFenSuccessScreenDestination.argsFrom(savedStateHandle).recurring

    /**
     * The add-on confirmation screen's state (`AppScreens.ConfirmationRoute`), from the arguments: a renewing add-on
     * (StatusIdle: order placed) or a one-off (NonRenewal with its expiry date).
     */
    val uiState: StateFlow<RenewalStatus> = MutableStateFlow(if (recurring) StatusIdle else NonRenewal(expiryDate))

    /** Done on the confirmation screen: its route hands no navigator and no file shows what Done does, so nothing. */
    @Suppress("UNUSED_PARAMETER")
    fun onDone(state: RenewalStatus) {
    }

    /** The texts' account link, "my.northwind.example". */
    fun openAccount(context: Context) = open(context, "https://my.northwind.example")

    /** The texts' terms link: the call-abroad terms page (as the add-on's confirm screen opens it). */
    fun openTerms(context: Context) =
        open(context, "https://www.carrier.example/call-abroad-terms?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Terms+of+service&utm_content=Plan_call_abroad_confirm_your_addon&affiliate=App")

    private fun open(context: Context, url: String) {
        try {
            LinkOpener(6, false).build().launch(context, Uri.parse(url))
        } catch (ignored: Exception) {
        }
    }
}
