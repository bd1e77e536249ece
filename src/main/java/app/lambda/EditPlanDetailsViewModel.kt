/*
 * Builds the billing-address edit form from navigation arguments and the subscription stream. The
 * address and subscription id are read from the saved state on construction. loadedState starts as
 * EnabledState, and loadState replaces it with a Loaded form on each successful subscription
 * result; from then on, loaded is non-null.
 */
package app.lambda

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.SavedStateHandle
import app.injection.BaseViewModel
import app.navigation.destinations.ConfirmAddressScreenDestination
import app.settings2.Address2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import analytics.AnalyticsTracker
import androidx.compose.ui.text.input.TextFieldValue
import app.consent3.ConsentUtils
import app.editotp.OtpVerificationResult
import app.injection.SaveState
import app.network.SuccessResult
import app.settings2.Subscription

class EditPlanDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    analytics: AnalyticsBridge,
    scope: CoroutineScope?,
    val analyticsTracker: AnalyticsTracker,
    val subscriptionsUseCase: SubscriptionsController,
) : BaseViewModel(coroutineScope = scope, analytics = analytics) {

    /**
     * Falls back to an address of six empty strings when none was passed, so the form fields
     * always have text.
     */
    val previousAddress =
        ConfirmAddressScreenDestination.fromSavedStateHandle(savedStateHandle).address
            ?: Address2("", "", "", "", "", "")

    /**
     * The subscription id from the same navigation arguments, read a second time from the saved
     * state.
     */
    val editOtp =
        ConfirmAddressScreenDestination.fromSavedStateHandle(savedStateHandle).subscriptionId

    val loadedState = MutableStateFlow<BaseState>(EnabledState)
    /**
     * Null until loadState has stored a Loaded form; EditBillingAddressAction uses this to start
     * loading only once.
     */
    val loaded get() = loadedState.value as? Loaded

    /**
     * Loads the form (EditBillingAddressAction): on the current line, the fields from
     * [previousAddress] and the given country, the fetched address (all empty when the line has
     * none) kept as the form's previous address, as `collectors/StateCollector` 11 builds the same
     * form; other results leave the form unloaded.
     */
    suspend fun loadState(country: TextFieldValue) {
        // The collect does not return while the stream stays open, so each later success rebuilds
        // the form from previousAddress and replaces any edits; non-success results leave the
        // current value as it is.
        subscriptionsUseCase.observe().collect { result ->
            if (result is SuccessResult) {
                val subscription = result.value as Subscription
                // Every field that has an error slot starts valid; county has none.
                val valid = FieldError.Valid
                loadedState.value = Loaded(
                    ConsentUtils.textFieldValueOf(previousAddress.houseNumber), valid,
                    ConsentUtils.textFieldValueOf(previousAddress.street), valid,
                    ConsentUtils.textFieldValueOf(previousAddress.town), valid,
                    ConsentUtils.textFieldValueOf(previousAddress.county ?: ""),
                    ConsentUtils.textFieldValueOf(previousAddress.postcode), valid,
                    country, SaveState.NotSaving, SaveState.NotSaving, OtpVerificationResult.NA, null,
                    subscription.address ?: Address2("", "", "", "", "", ""), subscription.mobileNumber,
                )
            }
        }
    }
}
