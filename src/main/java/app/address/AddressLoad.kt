package app.address

import account.api.SubscriptionsController
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import app.injection.locatorViewModel
import app.injection.scoped
import app.navigation.EventBus
import app.navigation.destinations.ConfirmAddressScreenDestination
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import app.settings2.Subscription
import common.MultiScreenResultReturner
import components.ErrorContent
import components.HeaderScreen
import components.LoadedOrSpinner
import kotlinx.coroutines.launch

/*
 * The pre-load address step (pre_load_address_screen): its traces are AddressScreenLambda (the panel, whose content
 * runs SubscriptionsViewModel.load on a retry and hands a loaded state to `app.ui.navigation.DispatchLambda` 2) and
 * that DispatchLambda (status 0: the result goes back to the returner; status 1: this step gives way to
 * confirm_address_screen with no address). The load itself is written nowhere: it reads the current line, whose
 * billing address is on file or missing (guess).
 */

/**
 * Reads the current line (INSTANCE_B while waiting, INSTANCE_C when it can't be read): AddressLoadedState with the
 * line's address on file (AddressStatus.OnFile) or not (Missing).
 */
fun SubscriptionsViewModel.load() {
    state.value = AddressIdleState.INSTANCE_B
    scope.launch {
        subscriptionsUseCase.observe().collect { result ->
            state.value = when (result) {
                is SuccessResult<*> -> AddressLoadedState(AddressData(if ((result.data as Subscription).address != null) AddressStatus.OnFile else AddressStatus.Missing))
                is ErrorResult, is FailureResult -> AddressIdleState.INSTANCE_C
                else -> AddressIdleState.INSTANCE_B
            }
        }
    }
}

/**
 * The step's screen on SubscriptionsViewModel (SwitchingProvider 100): a spinner while the line loads, the error with
 * Try again (the load again), and on a loaded line DispatchLambda 2's move: an address on file hands the result back
 * to [resultReturner]; a missing one replaces this step with confirm_address_screen (no address, [subscriptionId]).
 */
@Composable
fun PreLoadAddressContent(navController: NavController, eventBus: EventBus, resultReturner: MultiScreenResultReturner, subscriptionId: String) {
    val model = locatorViewModel { l -> l.scoped { SubscriptionsViewModel(l.subscriptionsControllerProvider.get() as SubscriptionsController, it) } }
    val state by model.state.collectAsState()
    LaunchedEffect(model) { if (state === AddressIdleState.INSTANCE_A) model.load() }
    LaunchedEffect(state) {
        val loaded = state as? AddressLoadedState ?: return@LaunchedEffect
        when (loaded.addressState.status) {
            AddressStatus.OnFile -> resultReturner.returnResultAndPop(navController)
            AddressStatus.Missing -> {
                eventBus.pop()
                eventBus.navigate(ConfirmAddressScreenDestination.buildRoute(resultReturner, null, subscriptionId))
            }
        }
    }
    HeaderScreen(title = "Select your address", onBack = { eventBus.pop() }) {
        if (state === AddressIdleState.INSTANCE_C) ErrorContent(onRetry = { model.load() }) else LoadedOrSpinner<Any>(null) {}
    }
}
