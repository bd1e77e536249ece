package app.payg

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import app.billing5.PlanRepository
import app.cache2.DirectDebitUseCase
import app.injection.locatorViewModel
import app.injection.scoped
import app.navigation.EventBus
import app.payments3.PriceIncreaseViewModel
import billing.subscription.ScreenLambda

// Screens that `ScreenDestination2`/`MultiScreenDestination` call on this holder and that are written nowhere,
// as extensions so the holder's file stays as it is.

/**
 * change_payment_date_warning_screen (`ScreenDestination2` 19): `SimUiUtils.priceIncreaseScreen` on the locator's
 * PriceIncreaseViewModel (SwitchingProvider 37): `billing/subscription/ScreenLambda` kind 14's scaffold, which loads
 * the view model on resume (ReminderReloadAction) and draws `accordion/ContentLambda` kind 16 (FlowScreens.PriceContent:
 * back, confirm and "Next", which opens the payment-date screen in its place, PaymentActionLambda 11).
 */
@Composable
fun SimUiUtils.Companion.PaymentDateWarningScreen(viewModel: Any?, navigator: EventBus) {
    val model = viewModel as PriceIncreaseViewModel? ?: locatorViewModel { l ->
        l.scoped {
            PriceIncreaseViewModel(
                l.directDebitUseCaseProvider.get() as DirectDebitUseCase, l.subscriptionsControllerProvider.get() as SubscriptionsController,
                l.planRepositoryProvider.get() as PlanRepository, it, l.analyticsBridgeProvider.get() as AnalyticsBridge,
            )
        }
    }
    val state = model.state.collectAsState()
    ScreenLambda(other = null, viewModel = model, navigator = navigator, state = state, id = 14).invoke(currentComposer, 0)
}
