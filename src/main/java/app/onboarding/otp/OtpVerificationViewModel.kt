package app.onboarding.otp

import account.api.SubscriptionsController as SubscriptionsUseCase
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.SavedStateHandle
import app.cache.BuildConfigWrapper
import app.injection.BaseViewModel
import app.injection.SaveState
import app.membership.SubscriptionStatus
import review.ReviewRequester as InAppReviewUseCase
import subscription3.AddSubscriptionUseCase
import app.navigation.destinations.VerifyOtpScreenDestination
import auth.SessionManager as AuthUseCase
import app.network.ErrorResult
import app.network.FailureResult
import app.network.Loading
import app.network.SuccessResult
import subscription2.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import app.editotp.CountdownFlow
import java.util.Date

/**
 * Verifies the entered code; phone, last name and birth date are read once from the navigation
 * arguments and reused for every attempt.
 */
class OtpVerificationViewModel(
    savedStateHandle: SavedStateHandle,
    private val addSubscriptionUseCase: AddSubscriptionUseCase,
    private val subscriptionsUseCase: SubscriptionsUseCase,
    val authUseCase: AuthUseCase,
    val buildConfigWrapper: BuildConfigWrapper,
    private val inAppReviewUseCase: InAppReviewUseCase,
    scope: CoroutineScope?,
    analytics: AnalyticsBridge,
) : BaseViewModel(scope, analytics) {

    private val phoneNumber: String

    private val lastName: String

    private val dateOfBirth: Date

    // Code passed in the navigation arguments, only kept when the flavor allows it
    var otp: String?

    private val comingFromOnBoarding: Boolean

    val uiState: MutableStateFlow<VerifyOtpState>

    init {
        val navArgs = VerifyOtpScreenDestination.argsFrom(savedStateHandle)
        phoneNumber = navArgs.phoneNumber
        lastName = navArgs.lastName
        dateOfBirth = navArgs.dateOfBirth
        val isBuildLive = buildConfigWrapper.flavour.populateOtpEnabled
        // Unless the build's flavor allows it, the argument is dropped even when the navigation supplies one.
        otp = if (isBuildLive) navArgs.otp else null
        comingFromOnBoarding = navArgs.comingFromOnBoarding
        // Starts with eight empty boxes, nothing saving or resending, and the populate button
        // following the build's flavor.
        uiState = MutableStateFlow(
            VerifyOtpState(
                otp = List(8) { "" },
                saveState = SaveState.NotSaving,
                resendState = SaveState.NotSaving,
                subscriptionId = null,
                resendCountdown = 0,
                showPopulateButton = isBuildLive,
                verificationResult = RequestStatus.NA
            )
        )
    }

    /**
     * Joins the boxes in order. Empty boxes add nothing, so ["1","2","","4","","","",""] gives
     * "124", shorter than eight characters.
     */
    internal fun collectOtp(): String {
        return buildString {
            uiState.value.otp.forEach(this::append)
        }
    }

    fun verifyOtp() {
        scope.launch {
            addSubscriptionUseCase(
                phoneNumber = phoneNumber,
                lastName = lastName,
                dateOfBirth = dateOfBirth,
                otp = collectOtp()
            ).collect { action ->

                when(action){
                    // Every emission keeps the typed digits so the boxes stay filled.
                    Loading -> {
                        uiState.update {
                            it.copy(
                                otp = it.otp,
                                saveState = SaveState.SaveInProgress,
                                verificationResult = RequestStatus.NA,
                            )
                        }
                    }
                    is FailureResult, is ErrorResult -> {
                        // The check counts as finished (SaveSuccess), while the error goes into
                        // verificationResult.
                        uiState.update {
                            it.copy(
                                otp = it.otp,
                                saveState = SaveState.SaveSuccess,
                                // As ConfigFlag.toRequestStatus(result, true): 400 = linked to another account, 404 = wrong code.
                                verificationResult = when ((action as? FailureResult)?.code) { 400 -> RequestStatus.Relink; 404 -> RequestStatus.Otp; else -> RequestStatus.RequestFail }
                            )
                        }
                        analytics.log(AddPhoneAnalyticsEvent.AddPhoneVerifyOtpFailed)
                    }
                    is SuccessResult<*> -> {
                        // Success ends the check only; verificationResult keeps its previous
                        // value.
                        uiState.update {
                            it.copy(
                                otp = it.otp,
                                saveState = SaveState.SaveSuccess,
                                // The linked line, for the onward step (ActionTask 21).
                                subscriptionId = (action.data as? subscription3.RelinkSubscriptionResult)?.subscriptionId
                            )
                        }
                        analytics.log(AddPhoneAnalyticsEvent.AddPhoneVerifyOtpSuccessful)
                    }
                }
            }
        }
    }

    /** Runs the resend countdown (119 s, one a second), unless one still runs (ComponentInterface 23's rule). */
    fun startCountdown() {
        if (uiState.value.resendCountdown > 0) return
        scope.launch {
            flow<Int> { CountdownFlow(0).emitCountdown(this) }.collect { left ->
                uiState.update { it.copy(resendCountdown = left) }
            }
        }
    }

    fun onDigitChange(index: Int, digit: String) {
        uiState.update { state -> state.copy(otp = state.otp.mapIndexed { i, old -> if (i == index) digit else old }) }
    }

    /**
     * Asks for a new passcode (the add-subscription request texts one) unless the countdown still runs; once sent,
     * the countdown starts again.
     */
    fun resend() {
        if (uiState.value.resendCountdown > 0) return
        scope.launch {
            addSubscriptionUseCase.addSubscription(phoneNumber, lastName, dateOfBirth).collect { result ->
                uiState.update { it.copy(resendState = SaveState.toSaveStatus(result)) }
                if (result is SuccessResult<*>) startCountdown()
            }
        }
    }

    /** [resend]'s request as a suspending call (`ActionDispatcher` 5 launches it): the same countdown rule and status. */
    suspend fun resendOtp() {
        if (uiState.value.resendCountdown > 0) return
        addSubscriptionUseCase.addSubscription(phoneNumber, lastName, dateOfBirth).collect { result ->
            uiState.update { it.copy(resendState = SaveState.toSaveStatus(result)) }
            if (result is SuccessResult<*>) startCountdown()
        }
    }

    /** The header's help: the screen hands it no context to open a page with, and no file names the page, so nothing. */
    fun openHelp() {
    }

    fun dismissError() {
        uiState.update {
            it.copy(
                saveState = if (it.saveState == SaveState.SaveFailure) SaveState.NotSaving else it.saveState,
                resendState = if (it.resendState == SaveState.SaveFailure) SaveState.NotSaving else it.resendState,
            )
        }
    }

    /** A pasted code: its characters fill the boxes, then it is checked. */
    fun verify(code: String) {
        uiState.update { state -> state.copy(otp = List(state.otp.size) { i -> code.getOrNull(i)?.toString() ?: "" }) }
        verifyOtp()
    }

    /** After a check: a successful one (not failed) marks the verification done. */
    fun onVerified() {
        val state = uiState.value
        if (state.saveState == SaveState.SaveSuccess && state.verificationResult == RequestStatus.NA) {
            uiState.update { it.copy(verificationResult = RequestStatus.Success) }
        }
    }

    /** After a resend: a sent code clears the resend status. */
    fun onResent() {
        if (uiState.value.resendState == SaveState.SaveSuccess) uiState.update { it.copy(resendState = SaveState.NotSaving) }
    }

    /** Fills the boxes with the code from the navigation arguments (kept only where the flavour allows it). */
    fun populateOtp() {
        val code = otp ?: return
        uiState.update { state -> state.copy(otp = List(state.otp.size) { i -> code.getOrNull(i)?.toString() ?: "" }) }
    }
}
