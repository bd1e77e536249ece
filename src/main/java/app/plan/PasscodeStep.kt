package app.plan

import account.api.SubscriptionsRepository
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.injection.SaveState
import app.navigation.EventBus
import app.navigation.destinations.EditSubscriptionOtpScreenDestination
import app.network.EmptyState
import app.network.SuccessResult
import app.payments.effects.EditOtpResult
import app.payments.effects.Usage
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import com.weltavik.ui.IdMobileApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Texts the line the passcode of an edit ([passcodeRequest], the subscription-usage call): [update] takes each step's
 * otp state, with the texted passcode once it is sent.
 */
fun CoroutineScope.textPasscode(passcodeRequest: Flow<*>, update: (SaveState, String?) -> Unit) = launch {
    passcodeRequest.collect { result ->
        when (result) {
            is EmptyState -> update(SaveState.SaveInProgress, null)
            is SuccessResult<*> -> update(SaveState.SaveSuccess, (result.data as? EditOtpResult)?.oneTimePasscode)
            else -> update(SaveState.SaveFailure, null)
        }
    }
}

/**
 * The passcode step of an edit that is saved with a texted passcode (email, PIN, billing address): once the passcode is
 * texted ([otpState] succeeds) the passcode screen opens for the line and [passcodeShown] runs; the code typed there
 * goes to [save]; once [saveState] succeeds, [onSaved] runs.
 */
@Composable
fun PasscodeStep(
    otpResult: ResultRecipient<EditSubscriptionOtpScreenDestination, String>,
    eventBus: EventBus,
    otpState: SaveState?,
    saveState: SaveState?,
    mobileNumber: String,
    subscriptionId: String,
    editOtp: String?,
    passcodeShown: () -> Unit,
    save: (SubscriptionsRepository, String) -> Unit,
    onSaved: () -> Unit,
) {
    val locator = (LocalContext.current.applicationContext as IdMobileApplication).serviceLocator
    otpResult.onNavResult { result ->
        if (result is NavResult.Value) save(locator.subscriptionsRepo.get() as SubscriptionsRepository, result.value)
    }
    LaunchedEffect(otpState, saveState) {
        if (otpState == SaveState.SaveSuccess) {
            passcodeShown()
            eventBus.navigate(EditSubscriptionOtpScreenDestination.route(mobileNumber, subscriptionId, Usage.EditSubscription, editOtp, null, false, null, null))
        }
        if (saveState == SaveState.SaveSuccess) onSaved()
    }
}
