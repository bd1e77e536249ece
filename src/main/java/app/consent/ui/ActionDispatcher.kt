/*
 * Turns a bound no-argument function reference into one of many view model actions, chosen by the
 * integer id, so UI code can hand over a plain () -> Unit callback. The reference metadata goes to
 * FunctionReferenceImpl, and only id and the bound receiver drive invoke. Each branch casts the
 * receiver to the view model it expects. It then launches a coroutine task in that view model's
 * scope, rewrites its state flow, or calls one of its methods directly.
 */
package app.consent.ui

import app.biometrics.BiometricCheck
import app.consent2.LaunchTask
import app.contact.ContactLoaded
import app.contact.ContactViewModel
import app.details.DetailsViewModel
import app.editing.EditingLoaded
import app.editing.EditingViewModel
import app.info.InfoState
import app.info.InfoViewModel
import app.injection.MainLoaded
import app.injection.MainViewModel
import app.injection.SavingState
import app.login.LoginType
import app.notice.NoticeState
import app.notice.NoticeViewModel
import app.overview.OverviewViewModel
import app.plan.PlanAction
import app.coroutines2.PlanLoaded
import app.plan.PlanViewModel
import app.renewal.RenewalConfirming
import app.renewal.RenewalLoaded
import app.renewal.RenewalTask
import app.renewal.RenewalViewModel
import app.review.ReviewViewModel
import app.settings.SettingsLoaded
import app.settings.SettingsViewModel
import app.status.StatusViewModel
import app.summary.SummaryViewModel
import app.tasks.SaveTask
import java.util.Date
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * Bound no-argument function reference; [id] selects which view model action runs on the bound receiver.
 */
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val id: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    /**
     * Runs on the caller's thread. Branches that launch return once the coroutine is started and
     * leave the work to the view model's scope, while the other branches update state before
     * returning.
     */
    override fun invoke() {
        // Each branch casts receiver by id alone, so a receiver of another type throws
        // ClassCastException and a null receiver also throws. Any id outside 0 to 28 falls to the
        // last branch, which treats receiver as a NoticeViewModel.
        when (id) {
            // Switches the default consent screen to its loading state synchronously; nothing is
            // fetched here.
            0 -> (receiver as DefaultStateViewModel).setLoadingState()
            1 -> {
                val viewModel = receiver as OverviewViewModel
                viewModel.scope.launch(block = LaunchTask(viewModel, null, 5))
            }
            // Saving needs a loaded state; when loadedState() returns null the call does nothing
            // and no task starts.
            2 -> {
                val viewModel = receiver as DetailsViewModel
                val loaded = viewModel.loadedState()
                if (loaded != null) {
                    viewModel.scope.launch(block = SaveTask(loaded, viewModel, null, 11))
                }
            }
            // Clears the saving flag by copying the loaded state with savingState NotSaving,
            // keeping every other field of the copy unchanged.
            3 -> {
                val viewModel = receiver as DetailsViewModel
                val loaded = viewModel.loadedState()
                if (loaded != null) {
                    viewModel.state.value = loaded.copy(savingState = SavingState.NotSaving)
                }
            }
            // Only an EditingLoaded value is saved, and it is read once, so the task gets the
            // state as it was at invoke time even if the flow changes later.
            4 -> {
                val viewModel = receiver as EditingViewModel
                val value = viewModel.state.value
                if (value is EditingLoaded) {
                    viewModel.scope.launch(block = SaveTask(viewModel, value, null, 12))
                }
            }
            5 -> {
                val viewModel = receiver as EditingViewModel
                viewModel.scope.launch(block = LaunchTask(viewModel, null, 6))
            }
            // Resets savingState only for EditingLoaded; loading or error states stay as they are.
            6 -> {
                val state = (receiver as EditingViewModel).state
                val value = state.value
                if (value is EditingLoaded) {
                    state.value = value.copy(savingState = SavingState.NotSaving)
                }
            }
            7 -> {
                val viewModel = receiver as ReviewViewModel
                viewModel.scope.launch(block = LaunchTask(viewModel, null, 8))
            }
            8 -> {
                val viewModel = receiver as ReviewViewModel
                viewModel.scope.launch(block = LaunchTask(viewModel, null, 8))
            }
            9 -> {
                val viewModel = receiver as StatusViewModel
                viewModel.scope.launch(block = LaunchTask(viewModel, null, 10))
            }
            // Saves only a SettingsLoaded snapshot; other states start nothing.
            10 -> {
                val viewModel = receiver as SettingsViewModel
                val value = viewModel.state.value
                if (value is SettingsLoaded) {
                    viewModel.scope.launch(block = SaveTask(viewModel, value, null, 15))
                }
            }
            11 -> {
                val state = (receiver as SettingsViewModel).state
                val value = state.value
                if (value is SettingsLoaded) {
                    state.value = value.copy(savingState = SavingState.NotSaving)
                }
            }
            12 -> {
                val viewModel = receiver as SettingsViewModel
                viewModel.scope.launch(block = LaunchTask(viewModel, null, 11))
            }
            // Leaves the confirming step: only from RenewalConfirming, a RenewalLoaded is rebuilt
            // from the same field values, and any other state is left unchanged.
            13 -> {
                val state = (receiver as RenewalViewModel).state
                val value = state.value
                if (value is RenewalConfirming) {
                    val planInfo = value.planInfo
                    val billingInfo = value.billingInfo
                    val accountInfo = value.accountInfo
                    val isEligible = value.isEligible
                    val isAutoRenew = value.isAutoRenew
                    val timestamp = value.timestamp
                    val price = value.price
                    val renewalDate = value.renewalDate
                    val action = value.action
                    // Arguments are passed by position, and their order here differs from the
                    // order they are read above, so it must follow RenewalLoaded's parameter
                    // order; moving either side can silently swap values of the same type.
                    state.value = RenewalLoaded(planInfo, timestamp, accountInfo, price, isAutoRenew, renewalDate, action, billingInfo, isEligible)
                }
            }
            14 -> {
                val viewModel = receiver as RenewalViewModel
                viewModel.scope.launch(block = LaunchTask(viewModel, null, 12))
            }
            // Runs only from RenewalLoaded. The argument order picks which RenewalTask constructor
            // is used: view model first when the action is SetPlanToAutoRenew, loaded state first
            // for any other action.
            15 -> {
                val viewModel = receiver as RenewalViewModel
                val value = viewModel.state.value
                if (value is RenewalLoaded) {
                    if (viewModel.action == PlanAction.SetPlanToAutoRenew) {
                        viewModel.scope.launch(block = RenewalTask(viewModel, value, null))
                    } else {
                        viewModel.scope.launch(block = RenewalTask(value, viewModel, null))
                    }
                }
            }
            // Clears the renewal saving flag the same way, only when the state is RenewalLoaded.
            16 -> {
                val state = (receiver as RenewalViewModel).state
                val value = state.value
                if (value is RenewalLoaded) {
                    state.value = value.copy(savingState = SavingState.NotSaving)
                }
            }
            17 -> {
                val viewModel = receiver as SummaryViewModel
                viewModel.scope.launch(block = LaunchTask(viewModel, null, 7))
            }
            18 -> {
                val viewModel = receiver as PlanViewModel
                viewModel.scope.launch(block = LaunchTask(viewModel, null, 13))
            }
            // Flips showContractDetails and tracks the new value. Starting from false, the copy
            // holds true and the enabled event is sent; starting from true, the copy holds false
            // and the disabled event is sent.
            19 -> {
                val viewModel = receiver as PlanViewModel
                val state = viewModel.state
                val value = state.value
                if (value is PlanLoaded) {
                    val showContractDetails = value.showContractDetails
                    state.value = value.copy(showContractDetails = !showContractDetails)
                    if (!showContractDetails) {
                        viewModel.trackEvent("plan_contract_details_enabled")
                    } else {
                        viewModel.trackEvent("plan_contract_details_disabled")
                    }
                }
            }
            20 -> {
                val viewModel = receiver as PlanViewModel
                viewModel.scope.launch(block = LaunchTask(viewModel, null, 13))
            }
            // Sets InfoState.Loading directly, without starting any load.
            21 -> (receiver as InfoViewModel).state.value = InfoState.Loading
            // Marks the main view model active and records the current time, in epoch milliseconds
            // from Date().time, as the last activity time.
            22 -> {
                val viewModel = receiver as MainViewModel
                viewModel.setActive(true)
                val timer = viewModel.activityTimer
                val clock = timer.clock
                timer.lastActivityTime = Date().time
                val session = viewModel.session
                val loginStore = session.loginStore
                // Clears any pending login before the stored login type is checked.
                loginStore.storage.pendingLogin.value = null
                var loginType: LoginType? = null
                // No stored "login" value leaves loginType null. A stored name that is not a
                // LoginType constant makes valueOf throw, and the catch falls back to NotLoggedIn.
                val string = loginStore.storage.preferences.getString("login", null)
                if (string != null) {
                    loginType = try {
                        LoginType.valueOf(string)
                    } catch (e: Exception) {
                        LoginType.NotLoggedIn
                    }
                }
                // Only a biometric login asks for a new biometric check; null, NotLoggedIn and any
                // other type leave checkState unchanged.
                if (loginType == LoginType.LoggedInWithBiometrics) {
                    session.biometrics.checkState.value = BiometricCheck.CheckRequired
                }
            }
            23 -> (receiver as MainViewModel).session.endSession()
            // Hides the dialog only when the state is MainLoaded; any other state is left
            // unchanged.
            24 -> {
                val state = (receiver as MainViewModel).state
                val value = state.value
                if (value is MainLoaded) {
                    state.value = value.copy(isDialogVisible = false)
                }
            }
            25 -> {
                val viewModel = receiver as ContactViewModel
                viewModel.scope.launch(block = LaunchTask(viewModel, null, 15))
            }
            // Saves only a ContactLoaded snapshot, passed to the task as read at invoke time;
            // other states start nothing.
            26 -> {
                val viewModel = receiver as ContactViewModel
                val value = viewModel.state.value
                if (value is ContactLoaded) {
                    viewModel.scope.launch(block = SaveTask(viewModel, value, null, 18))
                }
            }
            // Resets the contact saving flag, only when the state is ContactLoaded.
            27 -> {
                val state = (receiver as ContactViewModel).state
                val value = state.value
                if (value is ContactLoaded) {
                    state.value = value.copy(savingState = SavingState.NotSaving)
                }
            }
            28 -> {
                val viewModel = receiver as ContactViewModel
                viewModel.scope.launch(block = LaunchTask(viewModel, null, 15))
            }
            else -> (receiver as NoticeViewModel).state.value = NoticeState.Loading
        }
    }
}
