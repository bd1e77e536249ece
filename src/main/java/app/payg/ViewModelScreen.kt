package app.payg

import paymentui.CheckoutWebView
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.createSavedStateHandle
import app.billing5.PlanRepos
import app.billing5.Repositories
import app.cache.UuidGenerator
import app.injection.SaveState
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import resources.ResourceProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.navigation.EventBus
import app.navigation.destinations.PayGPlanChangeSuccessScreenDestination
import app.consent.SharedHelpers
import components.HeaderScreen
import app.ui5.allowancesText
import app.coroutines3.ResumableTask
import kotlinx.coroutines.launch

/**
 * The payment step of a pay-as-you-go plan change (its view model is the one of [entry]): the new
 * plan's allowances and price once loaded ([PaygViewModel.load], started on entry) with Confirm to pay (and the error when the payment is refused),
 * a new card's checkout ([ShowCheckoutState]) opened in a web view as the first commit's ScreenActionLambda 5 builds it, whose return
 * to the checkout's return address (Checkout's returnUrl) runs the plan's transaction (c_2 25: ResumableTask 1), a spinner while
 * loading, and an error otherwise. A saved payment opens the success screen (pay_g_plan_change_success_screen) through
 * [navController] in place of the flow, so its Done goes back to the tabs (main_screen).
 */
@Composable
fun ViewModelScreen(entry: NavBackStackEntry, navController: NavController) {
    val viewModel = locatorViewModel {
        // SwitchingProvider 47, on this entry's arguments.
        PaygViewModel(
            it.planRepositoriesProvider.get() as Repositories, it.planReposProvider.get() as PlanRepos, ResourceProvider(14),
            it.uuidGeneratorProvider.get() as UuidGenerator, createSavedStateHandle(),
            it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge,
        )
    }
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel) { PaymentActionCallback(viewModel, 0)(); viewModel.load() }
    // A saved payment (or auto-renew) opens the success screen for the plan, as the step's change type and source say.
    val saved = (state as? LoadedPaymentState)?.takeIf { it.paymentStateProgress == SaveState.SaveSuccess }
    LaunchedEffect(saved) {
        saved?.let {
            EventBus(navController).navigate(PayGPlanChangeSuccessScreenDestination.buildRoute(it.planChangeType, it.newPlan, it.autoRenewEnabled, it.newPlanDate, viewModel.featureFlags)) { popUpTo("main_screen") }
        }
    }
    HeaderScreen(title = "How do you want to pay?") {
        when (val current = state) {
            is LoadedPaymentState -> {
                val plan = current.newPlan
                Text(allowancesText(plan.dataAllowance, plan.callAllowance, plan.textAllowance))
                Text(SharedHelpers.formatPoundsAmount(plan.price, true))
                Button(onClick = PaymentActionCallback(viewModel, 1)) { Text("Confirm") }
                // A refused payment (the save state PlanStateCollector sets) shows the error.
                if (current.paymentStateProgress == SaveState.SaveFailure) Text("Oops... something went wrong.")
            }
            is ShowCheckoutState -> CheckoutWebView(current.checkout.url, listOf("https://checkout-return.example")) { url ->
                (viewModel.state.value as? ShowCheckoutState)?.let { viewModel.scope.launch(block = ResumableTask(url, viewModel, it, null, 1) as suspend CoroutineScope.() -> Unit) }
            }
            is LoadingUiState -> CircularProgressIndicator()
            else -> Text("Oops... something went wrong.")
        }
    }
}
