package app.billing2

import paymentui.CheckoutWebView
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.createSavedStateHandle
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import account.api.SubscriptionsController
import app.payments2.Repositories
import androidx.navigation.NavBackStackEntry
import app.navigation.EventBus
import app.overdue.PaymentViewModel
import app.consent.SharedHelpers
import components.HeaderScreen
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import app.injection.SaveState
import app.overdue.CollectStateCoroutine
import app.overdue.Loaded
import app.overdue.LoadingState
import app.overdue.PaymentStepAction
import app.overdue.ShowCheckout
import app.overdue.StartingState
import kotlinx.coroutines.launch
import app.ui5.DispatchLambda1

/**
 * The confirm-payment screen of an overdue balance (its view model kept for the back-stack [entry]), with
 * ConfirmPaymentScreenStrings' texts: on entering it logs the screen and loads the line (PaymentStepAction 0 and 1);
 * then the amount to pay with "Make payment", which asks for the payment's card checkout (CollectStateCoroutine 0:
 * the make-payment checkout, PaymentEventCollector 0), and "Cancel" (back). The checkout opens in a web view whose
 * return to the checkout's return address (or the first commit's payments.example) runs the payment's transaction
 * (DispatchLambda1 23: ResumableTask 10); a refused request or payment shows the error under the amount, a paid one
 * goes back to the tabs (main_screen).
 */
@Composable
fun PaymentScreen(entry: NavBackStackEntry, eventBus: EventBus) {
    val viewModel = locatorViewModel {
        // SwitchingProvider 48, on this entry's arguments.
        PaymentViewModel(
            it.subscriptionsControllerProvider.get() as SubscriptionsController, it.paymentRepositoriesProvider.get() as Repositories, createSavedStateHandle(),
            it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge,
        )
    }
    val state by viewModel.stateFlow.collectAsState()
    LaunchedEffect(viewModel) { PaymentStepAction(viewModel, 0)(); PaymentStepAction(viewModel, 1)() }
    LaunchedEffect((state as? Loaded)?.saveState) { if ((state as? Loaded)?.saveState == SaveState.SaveSuccess) eventBus.navController.popBackStack("main_screen", false) }
    HeaderScreen(title = "Your payment.", onBack = { eventBus.pop() }) {
        when (val current = state) {
            is ShowCheckout -> CheckoutWebView(current.checkout.url, listOf("https://checkout-return.example", "https://payments.example")) { DispatchLambda1(23, viewModel)(it) }
            is Loaded -> {
                Text("This is what you’re paying.")
                Text(SharedHelpers.formatPoundsAmount(current.getPaymentAmount(), true))
                if (current.saveState == SaveState.SaveFailure) Text("Oops... something went wrong.")
                if (current.saveState == SaveState.SaveInProgress) CircularProgressIndicator()
                Button(onClick = {
                    viewModel.stateFlow.value = current.copy(saveState = SaveState.SaveInProgress)
                    viewModel.scope.launch { CollectStateCoroutine(0, viewModel)() }
                }, enabled = current.saveState != SaveState.SaveInProgress) { Text("Make payment") }
                Button(onClick = { eventBus.pop() }) { Text("Cancel") }
            }
            is StartingState, is LoadingState -> CircularProgressIndicator()
            else -> Text("Oops... something went wrong.")
        }
    }
}
