package app.onboarding.otp

import account.SubscriptionsUseCase
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.SavedStateHandle
import app.cache.BuildConfigWrapper
import app.injection.BaseViewModel
import app.injection.SaveState
import app.membership.SubscriptionStatus
import app.review.InAppReviewUseCase
import subscription3.AddSubscriptionUseCase
import app.navigation.destinations.VerifyOtpScreenDestination
import auth.AuthUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Verifies the entered code; phone, last name and birth date are read once from the navigation
 * arguments and reused for every attempt.
 */
class OtpVerificationViewModel(
    savedStateHandle: SavedStateHandle,
    private val addSubscriptionUseCase: AddSubscriptionUseCase,
    private val subscriptionsUseCase: SubscriptionsUseCase,
    private val authUseCase: AuthUseCase,
    private val buildConfigWrapper: BuildConfigWrapper,
    private val inAppReviewUseCase: InAppReviewUseCase,
    scope: CoroutineScope,
    analytics: AnalyticsBridge,
) : BaseViewModel(scope, analytics) {

    private val phoneNumber: String

    private val lastName: String

    private val dateOfBirth: Date

    // Code passed in the navigation arguments, only kept when the flavor allows it
    private var otp: String?

    private val comingFromOnBoarding: Boolean

    val uiState: MutableStateFlow<VerifyOtpState>

    init {
        val navArgs = VerifyOtpScreenDestination.from(savedStateHandle)
        phoneNumber = navArgs.phoneNumber
        lastName = navArgs.lastName
        dateOfBirth = navArgs.dateOfBirth
        val isBuildLive = BuildConfigWrapper.BuildFlavor.Live.enabled
        // Outside the Live flavor the argument is dropped even when the navigation supplies one.
        otp = if (isBuildLive) navArgs.otp else null
        comingFromOnBoarding = navArgs.comingFromOnBoarding
        // Starts with eight empty boxes, focus on the first box, and the focus-clear flag
        // following the Live flavor check.
        uiState = MutableStateFlow(
            VerifyOtpState(
                otp = List(8) { "" },
                checkOtpSaveState = SaveState.NotSaving,
                subscriptionSaveState = SaveState.NotSaving,
                description = null,
                otpBoxFocusIndex = 0,
                isOtpBoxFocusClear = isBuildLive,
                subscriptionStatus = SubscriptionStatus.NA
            )
        )
    }

    /**
     * Joins the boxes in order. Empty boxes add nothing, so ["1","2","","4","","","",""] gives
     * "124", shorter than eight characters.
     */
    private fun collectOtp(): String {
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
                    Response.Loading -> {
                        uiState.update {
                            it.copy(
                                otp = it.otp,
                                checkOtpSaveState = SaveState.Saving,
                            )
                        }
                    }
                    is Response.Failure -> {
                        // The check counts as finished (Saved), while the error goes into
                        // subscriptionSaveState.
                        uiState.update {
                            it.copy(
                                otp = it.otp,
                                checkOtpSaveState = SaveState.Saved,
                                subscriptionSaveState = SaveState.Error(action.exception)
                            )
                        }
                        analytics.log(AddPhoneAnalyticsEvent.AddPhoneVerifyOtpFailed)
                    }
                    is Response.Success -> {
                        // Success ends the check only; subscriptionSaveState keeps its previous
                        // value.
                        uiState.update {
                            it.copy(
                                otp = it.otp,
                                checkOtpSaveState = SaveState.Saved
                            )
                        }
                        analytics.log(AddPhoneAnalyticsEvent.AddPhoneVerifyOtpSuccessful)
                    }
                }
            }
        }
    }
}
