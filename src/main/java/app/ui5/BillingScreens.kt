package app.ui5

import accessibility.BillingViewModel
import androidx.compose.runtime.Composer
import app.helpers.ComposeUtils.emit
import app.navigation.EventBus
import components.HeaderScreen
import results.BillingResult

/** The billing route of `accordion/ContentLambda` kind 21 (composer by hand; built nowhere): a plain untitled frame (guess). */
object BillingScreens {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun BillingRoute(viewModel: BillingViewModel, navigator: EventBus, result: BillingResult, composer: Composer, changed: Int) =
        emit(composer) { HeaderScreen(title = "", onBack = { navigator.pop() }) {} }
}
