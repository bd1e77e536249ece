package app.billing2

import formatting.DateFormatter
import actions.ErrorLoadState
import actions.Loaded
import actions.PreferencesAction
import actions.PreferencesViewModel
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.AnnotatedString
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.createSavedStateHandle
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import app.billing5.PlanRepository
import app.elnetra.locatorPreferencesViewModel
import androidx.navigation.NavBackStackEntry
import app.consent5.ContactChannel
import app.navigation2.RouteDirection
import app.consent.SharedHelpers
import app.navigation.EventBus
import changeplan.ChangePlanConfirmAction
import changeplan.ChangePlanLoaded
import changeplan.ChangePlanUiState
import changeplan.ChangePlanPlaceholder
import components.ErrorContent
import changeplan.ChangePlanViewModel
import components.PrimaryButton
import java.util.Date
import components.HeaderScreen
import components.LoadedOrSpinner
import actions.PreferenceAction
import app.consent5.ConsentStatus
import app.injection.SaveState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import components.SaveErrorDialog
import components.SwitchRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import app.payg.tileFrame
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import app.settings2.Contract
import com.weltavik.R

/**
 * R8-merged holder: the base of the text-resource values (display.StringRes) and the route factory
 * of the navigation destinations. Its screen composables (PriceIncreaseNote, SimFlowContent,
 * ContractDetails, ...) are not written yet.
 */
open class ComposeHelpers {
    companion object {
        /**
         * The contract's billing card (as the obfuscated one in `ic/ComposeHelpers.kt`): a "Contract details"
         * row whose chevron follows [expanded], a click calls [onToggle]; open, it shows the contract's
         * start and end dates (dd/MM/yyyy) and [price], the price on the start date (pence).
         */
        @JvmStatic
        @Composable
        fun BillingDetailsCard(modifier: Modifier?, contract: Contract, price: Long, expanded: Boolean, onToggle: () -> Unit) {
            Column((modifier ?: Modifier).clickable(onClick = onToggle)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("Contract details", Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
                    Icon(painterResource(if (expanded) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down), null)
                }
                AnimatedVisibility(expanded) {
                    Column {
                        Text(DateFormatter.format(contract.startDate) + " – " + DateFormatter.format(contract.endDate))
                        Text(SharedHelpers.formatPrice(price, true))
                    }
                }
            }
        }

        /** The direction to a fully built route (base route with its encoded arguments). */
        @JvmStatic
        fun createRoute(route: String): RouteDirection = RouteDirection(route)

        /** The inset of the billing tiles: full width, 16dp from the screen edges (as PinActionButton's tile). */
        @JvmStatic
        fun withDefaultPadding(modifier: Modifier): Modifier = modifier.tileFrame()

        /**
         * The retailer's marketing preferences (CurrysPreferencesStrings' texts; its view model is
         * the one of [entry]): a switch for each contact channel over its consent once loaded, and a save; a refused
         * save shows the warning, a saved choice opens the retailer's success screen (PreferenceAction 2).
         */
        @JvmStatic
        @Composable
        fun ViewModelSheet(
            richTextFormatter: ((String) -> AnnotatedString)?,
            entry: NavBackStackEntry,
            subscriptionId: String,
            navigator: EventBus,
        ) {
            val model = locatorPreferencesViewModel()
            val state by model.state.collectAsState()
            val choices by model.choices.collectAsState()
            val saveState by model.saveState.collectAsState()
            LaunchedEffect(model) { PreferencesAction(model, 0)(); model.load() }
            LaunchedEffect(saveState) {
                if (saveState == SaveState.SaveSuccess) {
                    PreferenceAction(navigator, subscriptionId, 2).invoke()
                    model.saveState.value = SaveState.NotSaving
                }
            }
            HeaderScreen(title = "Contoso preferences.", Modifier.verticalScroll(rememberScrollState())) {
                val intro = "Choose how you’d like to hear from us about our products, services, offers and more. You can update your preferences any time."
                Text(richTextFormatter?.invoke(intro) ?: AnnotatedString(intro))
                if (state === ErrorLoadState.INSTANCE) ErrorContent(onRetry = model::load)
                else LoadedOrSpinner(state as? Loaded) { loaded ->
                    listOf(
                        Triple(ContactChannel.Sms, "SMS", model::updateSms),
                        Triple(ContactChannel.Email, "Email", model::updateEmail),
                        Triple(ContactChannel.Phone, "Phone", model::updatePhone),
                        Triple(ContactChannel.Post, "Direct mail", model::updateMail),
                    ).forEach { (channel, label, update) ->
                        SwitchRow(label, choices[channel] ?: (loaded.brightmartElneTra.resolveStatus(channel) == ConsentStatus.Active), true, update)
                    }
                    PrimaryButton(onClick = model::save, text = "Save", enabled = saveState != SaveState.SaveInProgress)
                }
                SaveErrorDialog(saveState == SaveState.SaveFailure, model::dismissWarning)
            }
        }

        /**
         * The end of a monthly plan change: the new plan and from when it runs (today when no
         * start date is known), logged and loaded when shown (a failed load: the error and Try again). Done leaves the screen.
         */
        @JvmStatic
        @Composable
        fun PlanChangeScreen(viewModel: ChangePlanViewModel?, onDone: EventBus) {
            val model = viewModel ?: locatorViewModel {
                // SwitchingProvider 35, on this entry's arguments.
                ChangePlanViewModel(
                    it.planRepositoryProvider.get() as PlanRepository, createSavedStateHandle(),
                    it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge,
                )
            }
            val state by model.state.collectAsState()
            LaunchedEffect(model) {
                ChangePlanConfirmAction(model, 0).invoke()
                ChangePlanConfirmAction(model, 1).invoke()
            }
            // A failed load shows the error with its retry (the load again), not the spinner.
            if (state === ChangePlanPlaceholder.error) {
                HeaderScreen(title = "That’s all set up!") { ErrorContent(onRetry = ChangePlanConfirmAction(model, 1)) }
            } else PlanChangedContent(state, { onDone.pop() })
        }

        /** The plan-change success body for [state] (also `StateObserverLambda` kind 1); Done calls [onDone]. */
        @JvmStatic
        @Composable
        fun PlanChangedContent(state: ChangePlanUiState, onDone: () -> Unit) {
            HeaderScreen(title = "That’s all set up!") {
                LoadedOrSpinner(state as? ChangePlanLoaded) { loaded ->
                    Text("Your new plan.")
                    Text(loaded.plan.planId)
                    Text(SharedHelpers.formatPrice(loaded.plan.price, true))
                    Text(DateFormatter.format(loaded.currentPlanStartDate ?: Date()))
                }
                PrimaryButton(onClick = onDone, text = "Done")
            }
        }
    }
}
