package app.dashboard

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.createSavedStateHandle
import app.compose.ComposeAction as NavigatorResultHandler
import app.consent.SharedHelpers
import app.injection.SaveState
import app.injection.locatorViewModel
import app.navigation.EventBus
import app.navigation.destinations.AddonsScreenDestination
import app.payment.actions.ActionDispatcher as ViewModelFunction
import billing.subscription.FunctionReferenceAdapter as BoundValueFunction
import kotlinx.coroutines.CoroutineScope
import app.addons3.NordaFenRepos
import app.cache.UuidGenerator
import androidx.navigation.NavBackStackEntry
import app.saving.IdleSavingState
import app.saving.Loaded
import app.saving.PlanAction
import app.saving.PlanViewModel
import app.saving.PurchaseSuccess
import app.ui5.LoadingIndicator
import components.ErrorContent
import components.HeaderScreen
import components.PrimaryButton
import formatting.DateFormatter
import app.strings.FlowCopyFunction
import androidx.compose.ui.platform.LocalContext
import app.addons3.ActionThunk
import app.ui5.showFaqButton

/**
 * The call-abroad "confirm your add-on" screen of the back-stack [entry], as `billing.subscription.ScreenLambda` 17
 * wires it: its view model (SwitchingProvider 20, scoped to the entry, so it reads the entry's add-on arguments) logs
 * the screen (`PlanAction` 0) and loads (`ActionDispatcher` 17) on entry; the loaded add-on shows with
 * NordaFenConfirmAddonStrings' texts in their order: its name and price, the country, when it renews or expires, the
 * auto-renewal switch where it can renew (`ActionDispatcher` 19), the terms box (20), the bill-cap note and Buy now
 * (`FunctionReferenceAdapter` 15's purchase), which waits for the ticked terms. A refused purchase shows the error,
 * whose retry dismisses it (18); a failed load shows the error with the load as its retry; a purchase opens the
 * success screen (`ComposeAction` 2) with its expiry and renewal; back pops ([navigator]). The terms' link opens the
 * call-abroad terms (`ActionThunk` 24) and the questions button, drawn as the app's FAQ button at the header's end
 * (where it sits is a guess), the call-abroad questions (`ActionThunk` 23).
 */
@Composable
fun AddOnViewModelScreen(entry: NavBackStackEntry, navigator: EventBus) {
    val viewModel = locatorViewModel {
        // SwitchingProvider 20, on this entry's arguments.
        PlanViewModel(
            createSavedStateHandle(), it.nordaFenReposProvider.get() as NordaFenRepos,
            it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge, it.uuidGeneratorProvider.get() as UuidGenerator,
        )
    }
    val state by viewModel.uiState.collectAsState()
    val load = remember(viewModel) { ViewModelFunction(0, viewModel, PlanViewModel::class.java, "load", "load()V", 0, 17) }
    val dismiss = remember(viewModel) { ViewModelFunction(0, viewModel, PlanViewModel::class.java, "dismissWarning", "dismissWarning()V", 0, 18) }
    val toggleAutoRenew = remember(viewModel) { ViewModelFunction(0, viewModel, PlanViewModel::class.java, "toggleAutoRenew", "toggleAutoRenew()V", 0, 19) }
    val toggleTerms = remember(viewModel) {
        ViewModelFunction(0, viewModel, PlanViewModel::class.java, "toggleTermsAndConditions", "toggleTermsAndConditions()V", 0, 20)
    }
    val purchase = remember(viewModel) {
        BoundValueFunction(1, viewModel, PlanViewModel::class.java, "confirmPurchaseAddon", "confirmPurchaseAddon(Lcom/weltavik/engine/plan/Addon\$AvailableNordaFenAddon;)V", 0, 15)
    }
    val context = LocalContext.current
    val questions = remember(viewModel, navigator) { ActionThunk(23, viewModel, navigator) }
    val terms = remember(viewModel, context) { ActionThunk(24, viewModel, context) }
    LaunchedEffect(viewModel) {
        PlanAction(viewModel, 0).invoke()
        load.invoke()
    }
    val bought = state as? PurchaseSuccess
    // The purchase's steps leave the back stack: the success opens over the add-ons screen (where the first commit's
    // add-on success actions, ActionDispatcher 8 and ActionDispatcher2 13, go back to).
    if (bought != null) LaunchedEffect(bought) {
        navigator.popTo(AddonsScreenDestination, false)
        NavigatorResultHandler(navigator, 2).invoke(bought.expiryDate, bought.recurring)
    }
    // NordaFenConfirmAddonStrings' texts, as PlanScreenText builds them.
    val autoRenewalInfo = FlowCopyFunction(0)
    val oneOffExpiryInfo = FlowCopyFunction(1)
    val autoRenewalSwitchDescription = FlowCopyFunction(2)
    val termsAndConditionsCheckboxTitle = FlowCopyFunction(3)
    HeaderScreen(
        title = "Confirm your add-on.", Modifier.verticalScroll(rememberScrollState()), onBack = { navigator.pop() },
        actions = { showFaqButton { questions.invoke() } },
    ) {
        val current = state
        when {
            current is Loaded && current.getSavingStatus() == SaveState.SaveFailure -> ErrorContent(onRetry = { dismiss.invoke() })
            current is Loaded && current.getSavingStatus() != SaveState.SaveInProgress -> {
                val price = SharedHelpers.formatPoundsAmount(current.addon.price, true)
                val date = DateFormatter.format(current.calculatedExpiryDate)
                Text(current.addon.name + " " + price)
                Text(current.addonCountry.countryName)
                Text((if (current.autoRenewEnabled) autoRenewalInfo else oneOffExpiryInfo).invoke(date) as AnnotatedString)
                if (current.autoRenewAvailable) {
                    Row(Modifier.toggleable(current.autoRenewEnabled) { toggleAutoRenew.invoke() }) {
                        Text("Turn on auto-renewal.")
                        Switch(checked = current.autoRenewEnabled, onCheckedChange = null)
                    }
                    Text(autoRenewalSwitchDescription.invoke(price) as String)
                }
                Row(Modifier.toggleable(current.termsAndConditionsAccepted) { toggleTerms.invoke() }) {
                    Checkbox(checked = current.termsAndConditionsAccepted, onCheckedChange = null)
                    Text(termsAndConditionsCheckboxTitle.invoke({ _: Any? -> terms.invoke() }) as AnnotatedString)
                }
                Text("Please note that the cost of the add-on does not count towards your bill cap.")
                PrimaryButton(onClick = { purchase.invoke(current.addon) }, text = "Buy now", enabled = current.termsAndConditionsAccepted)
            }
            current === IdleSavingState.INSTANCE -> ErrorContent(onRetry = { load.invoke() })
            else -> LoadingIndicator()
        }
    }
}
