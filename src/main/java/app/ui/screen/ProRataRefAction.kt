/*
 * Runs one of many zero-argument actions on different view models, with the action fixed by kind.
 * Each branch casts receiver to the type it expects, so a kind paired with the wrong receiver
 * throws ClassCastException. Most branches either launch coroutine work on the receiver's scope or
 * replace a state flow's value with a copy whose save state is NotSaving. One branch works on an
 * Android View by SDK level. Kinds 6 and 9 return values; every other branch returns Unit.
 */
package app.ui.screen

import android.os.Build
import android.view.View
import app.account.AccountViewModel
import app.addons4.AddonsViewModel
import app.biometric.BiometricSettingsViewModel
import app.biometric.BiometricStatusViewModel
import app.collect.SuspendingCollector
import app.consent8.ConsentViewModel
import app.injection.SaveState
import app.leaveid2.LeaveIdLoaded
import app.leaveid2.LeaveIdViewModel
import app.login.BiometricsError
import app.login.LoginCoroutine
import app.login.LoginSuccess
import app.login.LoginViewModel
import app.more.OverviewViewModel
import app.payments3.BackgroundTaskLambda
import app.renewal.NonRenewal
import app.renewal.RenewalViewModel
import app.renewal.StatusIdle
import app.settings2.SubscriptionsViewModel
import app.biometric.LoadState
import subscription2.AddSubscriptionState
import subscription2.AddSubscriptionViewModel
import usage.ContactState
import usage.PayGUsageViewModel
import ui.signin.ReminderState
import ui.signin.ReminderViewModel
import deleteaccount.DeleteAccountState
import deleteaccount.DeleteAccountViewModel
import servicemessage.ServiceMessageViewModel
import kotlinx.coroutines.launch

/**
 * The superclass receives its values in the order arity, flags, owner, receiver, name, signature,
 * which is not this constructor's order, so keep the two in step when editing.
 */
class ProRataRefAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.i_2(arity, flags, owner, receiver, name, signature), Function0<Any?> {

    /**
     * kind never changes after construction, so each instance always runs the same branch; kind 29
     * and any value not listed fall to the final consent branch.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val receiver = receiver as ProRataViewModel
                val collector = SuspendingCollector(receiver, null, 7)
                // invoke does not wait for the launched job; it returns Unit as soon as the launch
                // call returns.
                receiver.scope.launch(block = collector)
                return Unit
            }

            1 -> {
                val receiver = receiver as OverviewViewModel
                receiver.scope.launch(block = SuspendingCollector(receiver, null, 8))
                return Unit
            }

            2 -> {
                val receiver = receiver as LeaveIdViewModel
                // Replaces whatever state is current, loaded or not, with a fresh LeaveIdLoaded
                // that has no response data.
                val newState = app.leaveid2.LeaveIdLoaded(
                    submitState = SaveState.NotSaving,
                    responseData = null,
                )
                receiver.state.value = newState
                return Unit
            }

            3 -> {
                val receiver = receiver as LeaveIdViewModel
                val stateFlow = receiver.state
                val value = stateFlow.value
                // Unlike kind 2, this keeps the existing responseData and only resets submitState;
                // a state that is not LeaveIdLoaded is left untouched.
                val loaded = value as? app.leaveid2.LeaveIdLoaded
                if (loaded != null) {
                    val responseData = loaded.responseData
                    stateFlow.value = app.leaveid2.LeaveIdLoaded(
                        submitState = SaveState.NotSaving,
                        responseData = responseData,
                    )
                }
                return Unit
            }

            4 -> {
                val receiver = receiver as SubscriptionsViewModel
                val collector = SuspendingCollector(receiver, null, 9)
                receiver.scope.launch(block = collector)
                return Unit
            }

            5 -> {
                val receiver = receiver as AccountViewModel
                val collector = SuspendingCollector(receiver, null, 10)
                receiver.scope.launch(block = collector)
                return Unit
            }

            6 -> {
                val receiver = receiver as View
                // The result depends on the API level. On 30 and above, h4.a_2.h runs first. On 29
                // and above, j4.b_2.a is queried, and a non-null result goes with the view to
                // y0.k_2, whose result is returned. Example: on API 29 only the query runs; on API
                // 28 nothing runs and null is returned. A null query result also gives null.
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 30) {
                    h4.a_2.h(receiver)
                }
                if (sdk >= 29) {
                    val session = j4.b_2.a(receiver)
                    if (session != null) {
                        return y0.k_2(session, receiver)
                    }
                }
                return null
            }

            7 -> {
                val receiver = receiver as RenewalViewModel
                val subStartDate = receiver.recurring

                // recurring false gives NonRenewal carrying expiryDate; recurring true gives
                // StatusIdle, so expiryDate is read only for non-recurring subscriptions.
                val stateToSet = if (!subStartDate) {
                    NonRenewal(receiver.expiryDate)
                } else {
                    StatusIdle
                }
                receiver.renewalStatus.value = stateToSet
                return Unit
            }

            8 -> {
                val biometricStatusViewModel = receiver as BiometricStatusViewModel
                val loading = biometricStatusViewModel.isLoading
                loading.value = false
                return Unit
            }

            9 -> {
                val biometricSettingsViewModel = receiver as BiometricSettingsViewModel
                // Returns the service's answer directly, so callers of this kind get that value
                // rather than Unit.
                return biometricSettingsViewModel.biometricsService.isAvailable()
            }

            10 -> {
                val biometricSettingsViewModel = receiver as BiometricSettingsViewModel
                val settingsState = biometricSettingsViewModel.settingsState
                settingsState.value = LoadState.Idle
                return Unit
            }

            11 -> {
                val deleteAccountViewModel = receiver as DeleteAccountViewModel
                // Only signs out; DeleteAccountViewModel.state is not touched by this kind.
                deleteAccountViewModel.authUseCase.signOut()
                return Unit
            }

            12 -> {
                val deleteAccountViewModel = receiver as DeleteAccountViewModel
                val collector = SuspendingCollector(deleteAccountViewModel, null, 13)
                deleteAccountViewModel.scope.launch(block = collector)
                return Unit
            }

            13 -> {
                val deleteAccountViewModel = receiver as DeleteAccountViewModel
                val stateFlow = deleteAccountViewModel.state
                // A hard cast, so a state of another type throws here, rather than being skipped
                // as in kinds 3, 21, 25 and 26.
                val value = stateFlow.value as DeleteAccountState
                val newState = value.copy(saveState = SaveState.NotSaving)
                stateFlow.value = newState
                return Unit
            }

            14 -> {
                val serviceMessageViewModel = receiver as ServiceMessageViewModel
                serviceMessageViewModel.scope.launch(block = SuspendingCollector(serviceMessageViewModel, null, 14))
                return Unit
            }

            15 -> {
                val serviceMessageViewModel = receiver as ServiceMessageViewModel
                // Launches a collector built from the same arguments as kind 14.
                val collector = SuspendingCollector(serviceMessageViewModel, null, 14)
                serviceMessageViewModel.scope.launch(block = collector)
                return Unit
            }

            16 -> {
                val receiver = receiver as AddSubscriptionViewModel
                val stateFlow = receiver.state
                val addSubState = stateFlow.value as AddSubscriptionState
                // When isValid is false nothing happens: the error flag keeps its old value and no
                // task starts.
                val isValid = addSubState.isValid()

                if (isValid) {
                    val useCase = receiver.subscriptionUseCase
                    val targetNumber = addSubState.phoneNumber.a.w_3
                    val isValidPhone = useCase.isValidPhoneNumber(targetNumber)
                    val isError = !isValidPhone

                    // Create a copy of the state with the phoneNumberError flag updated
                    val copied = addSubState.copy(phoneNumberError = isError)
                    // The flag is written before the launch decision, so a bad number is shown
                    // even though no task starts. Example: isValidPhoneNumber false stores
                    // phoneNumberError true and stops. True stores false and launches
                    // BackgroundTaskLambda with 25.
                    stateFlow.value = copied

                    val hasPhoneNumberError = copied.phoneNumberError
                    if (!hasPhoneNumberError) {
                        // The task is given addSubState as read before the copy, not the copied
                        // value.
                        val backgroundTaskLambda = BackgroundTaskLambda(
                            receiver,
                            addSubState,
                            null,
                            25,
                        )
                        receiver.scope.launch(block = backgroundTaskLambda)
                    }
                }
                return Unit
            }

            17 -> {
                val addSubViewModel = receiver as AddSubscriptionViewModel
                val state = addSubViewModel.state
                val currentState = state.value as AddSubscriptionState

                // Only saveState changes; every other field carries over through copy.
                val newState = currentState.copy(
                    saveState = SaveState.NotSaving,
                )
                state.value = newState
                return Unit
            }

            18 -> {
                val receiver = receiver as AddSubscriptionViewModel
                val authUseCase = receiver.authUseCase
                authUseCase.requestOtp()
                return Unit
            }

            19 -> {
                val receiver = receiver as PayGUsageViewModel
                val stateFlow = receiver.state
                // Kinds 19 and 20 both launch BackgroundTaskLambda with the view model, the
                // current ContactState and 27.
                val value = stateFlow.value as ContactState
                val collector = BackgroundTaskLambda(receiver, value, null, 27)
                receiver.scope.launch(block = collector)
                return Unit
            }

            20 -> {
                val payGUsageViewModel = receiver as PayGUsageViewModel
                val contactStateFlow = payGUsageViewModel.state
                val currentState = contactStateFlow.value as ContactState

                val scopeAction = BackgroundTaskLambda(
                    payGUsageViewModel,
                    currentState,
                    null,
                    27,
                )
                payGUsageViewModel.scope.launch(block = scopeAction)
                return Unit
            }

            21 -> {
                val loginViewModel = receiver as LoginViewModel
                val state = loginViewModel.state
                val currentState = state.value
                // Moves to LoginSuccess only from BiometricsError, keeping its values and setting
                // returnTo to null; from any other state nothing changes.
                val biometricsError = currentState as? BiometricsError
                if (biometricsError != null) {
                    val values = biometricsError.values
                    val successState = app.login.LoginSuccess(values = values, returnTo = null)
                    state.value = successState
                }
                return Unit
            }

            22 -> {
                val loginViewModel = receiver as LoginViewModel
                val flow = loginViewModel.biometricsEnrolmentIntentFlow
                // Resets the flow to null, whatever it held.
                flow.value = null
                return Unit
            }

            23 -> {
                val reminderViewModel = receiver as ReminderViewModel
                val collector = SuspendingCollector(reminderViewModel, null, 17)
                reminderViewModel.scope.launch(block = collector)
                return Unit
            }

            24 -> {
                val reminderViewModel = receiver as ReminderViewModel
                // Launches a collector built from the same arguments as kind 23.
                val collector = SuspendingCollector(reminderViewModel, null, 17)
                reminderViewModel.scope.launch(block = collector)
                return Unit
            }

            25 -> {
                val reminderViewModel = receiver as ReminderViewModel
                val state = reminderViewModel.state
                val value = state.value
                // saveState is reset only when the current value is a ReminderState; otherwise the
                // state is left as is.
                val currentReminderState = value as? ReminderState
                if (currentReminderState != null) {
                    val newState = currentReminderState.copy(saveState = SaveState.NotSaving)
                    reminderViewModel.state.value = newState
                }
                return Unit
            }

            26 -> {
                val reminderViewModel = receiver as ReminderViewModel
                val state = reminderViewModel.state
                val value = state.value
                val currentReminderState = value as? ReminderState
                if (currentReminderState != null) {
                    // Launched only for a ReminderState, which is passed in as read at this
                    // moment, with the view model as the first argument.
                    val coroutineAction = LoginCoroutine(reminderViewModel, currentReminderState, null, 2)
                    reminderViewModel.scope.launch(block = coroutineAction)
                }
                return Unit
            }

            27 -> {
                val receiver = receiver as AddonsViewModel
                val collector = SuspendingCollector(receiver, null, 18)
                receiver.scope.launch(block = collector)
                return Unit
            }

            28 -> {
                val consentViewModel = receiver as ConsentViewModel
                // currentLoaded may return null, and then nothing is launched.
                val currentState = consentViewModel.currentLoaded()
                if (currentState != null) {
                    // Here the state comes first and the view model second, the reverse of the
                    // order in kind 26.
                    val scopeAction = LoginCoroutine(currentState, consentViewModel, null, 6)
                    consentViewModel.scope.launch(block = scopeAction)
                }
                return Unit
            }

            else -> {
                val consentViewModel = receiver as ConsentViewModel
                val currentState = consentViewModel.currentLoaded()
                if (currentState != null) {
                    // Resets saveState on the current loaded consent state and writes the copy to
                    // consentState; a null from currentLoaded leaves consentState as it was.
                    consentViewModel.consentState.value = currentState.copy(saveState = SaveState.NotSaving)
                }
                return Unit
            }
        }
    }
}
