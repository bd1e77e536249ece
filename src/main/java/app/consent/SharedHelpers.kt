package app.consent

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import analytics.bridge.AnalyticsBridge
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import account.api.SubscriptionsController
import app.billing5.PlanRepository
import androidx.navigation.NavController
import app.address.ui.PlansViewModel
import app.navigation.EventBus
import components.HeaderScreen
import components.SecondaryButton
import java.util.Locale
import android.os.Bundle
import app.billing5.AvailableAddon
import plans.NavRoute
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.address.ui.ErrorStateObject
import app.address.ui.LoadedState
import app.navigation.destinations.ConfirmPayGPlanPaymentScreenDestination
import app.payg.actions.PaygAction
import app.navigation.destinations.AutoRenewScreenDestination
import app.navigation.destinations.PreLoadAddressScreenDestination
import common.MultiScreenResultReturner
import results.ResultStatus

/**
 * Money formatting shared by the usage, balance and plan screens. Amounts come from the API in
 * pence; they are shown in pounds with the pound sign.
 */
object SharedHelpers {

    /**
     * 1234 gives "£12.34". With [showPence] false a whole-pound amount drops its pence, so 500
     * gives "£5"; an amount with pence keeps them either way.
     */
    @JvmStatic
    fun formatPoundsAmount(pence: Long, showPence: Boolean): String {
        val negative = pence < 0
        val abs = Math.abs(pence)
        val text = if (showPence || abs % 100 != 0L) {
            String.format(Locale.UK, "£%d.%02d", abs / 100, abs % 100)
        } else {
            String.format(Locale.UK, "£%d", abs / 100)
        }
        return if (negative) "-$text" else text
    }

    @JvmStatic
    fun formatAmount(pence: Long, showPence: Boolean): String = formatPoundsAmount(pence, showPence)

    @JvmStatic
    fun formatPrice(pence: Long, showPence: Boolean): String = formatPoundsAmount(pence, showPence)

    /**
     * The plan auto-renewal screen (AutoRenewPlanStrings' texts), on its view model's load (the line's current plan):
     * the "Automatically renew." switch (on to begin with) over its subtitle, the continue button ("Set plan to
     * auto-renew" in onboarding, "Continue to payment details" otherwise), which while the switch is on opens the line's
     * address step (pre_load_address_screen returning to this screen, ActionDispatcher2 15); once that step hands back
     * its success, the payment step that turns auto-renew on for the current plan opens (ConfirmPayGPlanPaymentScreenDestination
     * with SetPlanToAutoRenew, as the first commit's SwitchingSuspendLambda 2 builds it), and Cancel; Cancel and the back
     * arrow leave it. A failed load shows the error. Its view model is looked up when none is given.
     */
    @Composable
    fun NavigationScreen(viewModel: PlansViewModel?, navigator: EventBus, navController: NavController, requestSource: NavRoute) {
        val model = viewModel ?: locatorViewModel {
            // SwitchingProvider 8.
            PlansViewModel(
                it.subscriptionsControllerProvider.get() as SubscriptionsController, it.planRepositoryProvider.get() as PlanRepository,
                it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge,
            )
        }
        LaunchedEffect(model) { model.load() }
        val state by model.uiState.collectAsState()
        var renew by remember { mutableStateOf(true) }
        val entry = remember { navController.currentBackStackEntry!! }
        val addressStep by entry.savedStateHandle.getStateFlow<ResultStatus?>("MULTI_SCREEN_RESULT_DEFAULT_KEY", null).collectAsState()
        LaunchedEffect(addressStep, state) {
            val loaded = state as? LoadedState
            if (addressStep == ResultStatus.Success && loaded != null) {
                entry.savedStateHandle.remove<Any>("MULTI_SCREEN_RESULT_DEFAULT_KEY")
                navigator.navigate(ConfirmPayGPlanPaymentScreenDestination(loaded.currentPlanData.getLabel(), true, PaygAction.SetPlanToAutoRenew, requestSource))
            }
        }
        HeaderScreen(title = "Your plan.", onBack = { navigator.pop() }) {
            Row(Modifier.toggleable(value = renew, onValueChange = { renew = it })) {
                Text("Automatically renew.")
                Switch(checked = renew, onCheckedChange = null)
            }
            Text("Your plan and allowances will automatically renew each month.")
            val loaded = state as? LoadedState
            Button(
                enabled = renew && loaded != null,
                onClick = {
                    loaded?.let { navigator.navigate(PreLoadAddressScreenDestination.buildRoute(MultiScreenResultReturner(AutoRenewScreenDestination.route, "MULTI_SCREEN_RESULT_DEFAULT_KEY"), it.subscriptionId)) }
                },
            ) { Text(if (requestSource.isOnboarding()) "Set plan to auto-renew" else "Continue to payment details") }
            if (state is ErrorStateObject) Text("Oops... something went wrong.")
            SecondaryButton(onClick = { navigator.pop() }, text = "Cancel")
        }
    }

    /**
     * Logs the click on one item of a list as select_item, the event LambdaDispatch 15 logs for a
     * roaming add-on: the list's name and an items array with the one item and its position (-1
     * when it is not in the list), through the caller's logEvent (flow2.ActionDispatcher 18: the
     * UK data add-ons, `AddonsViewModel.onEvent`). The item entry has the add-on fields that
     * StateCollector's view_item entry has (its category and country are not known here).
     */
    @JvmStatic
    fun trackItemClick(listName: String, item: AvailableAddon, index: Int, logEvent: (String, Bundle) -> Any?) {
        val entry = addonItemEntry(item, index)
        val bundle = Bundle().apply {
            putString("item_list_name", listName)
            putParcelableArray("items", arrayOf(entry))
        }
        logEvent("select_item", bundle)
    }

    /** An add-on's entry in an items array (item fields, one at [index]), as the add-on list events log it. */
    @JvmStatic
    fun addonItemEntry(item: AvailableAddon, index: Int): Bundle = Bundle().apply {
        putString("item_id", item.id)
        putString("item_name", item.name)
        putString("item_brand", "Acme Telecom")
        putFloat("price", item.price / 100.0f)
        putString("currency", "GBP")
        putInt("quantity", 1)
        putInt("index", index)
    }
}
