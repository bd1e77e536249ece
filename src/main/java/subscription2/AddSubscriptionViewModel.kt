/*
 * Holds the add-subscription form in a single state flow, built with empty text fields, no phone
 * error, NotSaving, verification NA and no one-time code. The nullable scope and the analytics
 * bridge go straight to BaseViewModel.
 */
package subscription2

import analytics.bridge.AnalyticsBridge
import app.flags.ConfigSupplier
import app.flags.FlagSupplier
import app.injection.BaseViewModel
import app.injection.SaveState
import auth.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.ui.text.input.TextFieldValue as AppState
import subscription3.AddSubscriptionUseCase

class AddSubscriptionViewModel(
    val addSubscriptionUseCase: AddSubscriptionUseCase,
    private val subscriptionUseCase: ConfigSupplier,
    private val paymentUseCase: FlagSupplier,
    private val authUseCase: SessionManager,
    scope: CoroutineScope?,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {

    /**
     * The starting isValid is false, because both text fields are empty and dateOfBirth is null.
     */
    val state: MutableStateFlow<AddSubscriptionState> = MutableStateFlow(
        value = AddSubscriptionState(
            phoneNumber = AppState(),
            phoneNumberError = false,
            lastName = AppState(),
            dateOfBirth = null,
            saveState = SaveState.NotSaving,

            verificationResult = RequestStatus.NA,
            otp = null
        )
    )
}
