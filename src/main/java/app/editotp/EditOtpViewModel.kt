/*
 * Holds the passcode-editing screen's state, which is built once in the initializer from
 * navigation arguments and the build flavour. The entered digits live in the state flow as eight
 * string slots, and otpText joins them on demand. Completion and resend requests update that same
 * flow. The resend goes through a separate collector, which reads this view model's public fields.
 */
package app.editotp

import androidx.lifecycle.SavedStateHandle
import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import app.cache.BuildConfigWrapper
import app.injection.BaseViewModel
import app.navigation.destinations.EditSubscriptionOtpScreenDestination
import app.payments.effects.Usage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.injection.SaveState

@HiltViewModel
class EditOtpViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val subscriptionsUseCase: SubscriptionsController,
    val buildConfigWrapper: BuildConfigWrapper,
    scope: CoroutineScope?,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {

    val subscriptionId: String
    val usage: Usage
    var otp: String?

    val state: MutableStateFlow<EditOtpState>

    init {
        // Reads all navigation arguments; missing mandatory ones throw.
        val args = EditSubscriptionOtpScreenDestination.argsFrom(savedStateHandle)
        subscriptionId = args.subscriptionId
        usage = args.usage
        val populateOtpEnabled = buildConfigWrapper.flavour.populateOtpEnabled
        // A prefilled passcode from the arguments is kept only when the flavour enables
        // populating; otherwise it stays null.
        otp = if (populateOtpEnabled) args.otp else null

        // Starts with eight empty slots and a countdown of 0, so the first resend is not blocked.
        state = MutableStateFlow(
            EditOtpState(
                otp = List(8) { "" },
                otpComplete = false,
                resendState = SaveState.NotSaving,
                resendCountdown = 0,
                showPopulateButton = populateOtpEnabled,
                showLiveChatText = usage == Usage.Esim || usage == Usage.Leave,
                showLiveChatLink = args.liveChatEnabled && (args.liveChatLink?.isNotEmpty() ?: false)
            )
        )
    }

    /**
     * Concatenates the slots in order, with no separators.
     */
    val otpText
        get() = state.value.otp.joinToString(separator = "") { it }

    /**
     * Only sets the flag; the digits themselves are left unchanged.
     */
    fun markOtpComplete() {
        state.value = state.value.copy(otpComplete = true)
    }

    /** Asks for a new passcode (unless the resend countdown still runs) and starts the countdown once it is sent. */
    suspend fun resendOtp() = ResendCountdownCollector(this, 0)()
}
