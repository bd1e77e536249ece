/*
 * Bundles up to three captured values into a no-argument callback that picks its behaviour by id.
 * Each branch of invoke casts arg0, arg1 and arg2 to the types it expects. It then either drives
 * UI work (navigation, opening links, analytics events, Compose state flags) or returns the result
 * of a repository or API call. Nothing links an id to its arguments except the casts, so the
 * creator must pass values in the order and of the types that branch reads.
 */
package app.plans2

import addons.selection.AddonsViewModel
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import app.account3.LeaveIdPayGSuccessScreenNavArgs
import app.account3.LeaveIdSuccessViewModel
import app.cache.ExpiringCache
import app.consent5.CommunicationPreference
import app.consent5.TimedRefreshTask
import app.coroutines3.ResumableTask
import app.directdebit.SavingState
import app.editotp.EditOtpViewModel
import app.navigation.destinations.ElneTraOnboardingDecisionScreenDestination
import app.navigation.destinations.MultiScreenDestination
import app.navigation.destinations.RelinkSubscriptionDestination
import com.ramcosta.composedestinations.spec.Route as NavDestination
import com.ramcosta.composedestinations.spec.Route as RoutedNavRoute
import app.onboarding.otp.EditSubscriptionOtpScreenNavArgs
import app.onboarding.otp.OtpVerificationViewModel
import app.onboarding.otp.VerifyOtpScreenNavArgs
import app.onboarding.otp.VerifyOtpState
import app.payments.effects.OtpEffect
import app.payments3.PaymentState
import app.pririmex.SurveyProperty as PririmexEvent
import app.saving2.LoadedAddonState
import app.services2.Services
import app.services2.SessionTimer
import app.settings2.SwitchStatus as LabelKt
import app.strings.UpgradeContractStrings
import app.subscription2.NavItem
import app.subscription2.navigateSafely
import app.subscriptions2.ResponseMapper
import kotlin.NoWhenBranchMatchedException as BranchError
import links.LinkOpener
import lansadex.LansaDexViewModel
import com.weltavik.engine.network.api.ActivateSimDto
import com.weltavik.engine.network.api.PutCommunicationPreferenceDto
import com.weltavik.engine.network.api.PutSimStateDto
import com.weltavik.engine.network.api.RequestESimDto
import com.weltavik.engine.network.api.RequestEditOtpDto
import com.weltavik.engine.network.api.ServicesDto
import connection.ConnectionService
import esim.EsimViewModel as ESimSurveyViewModel
import esim.SurveyState
import kotlin.jvm.functions.Function0 as Action
import kotlin.jvm.functions.Function1 as OneArgFunction
import androidx.compose.runtime.State as AnimatedState
import androidx.compose.runtime.MutableState
import app.navigation.EventBus
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import pin.ContextExecutor
import pin.PinLoaded
import java.util.concurrent.atomic.AtomicInteger as AtomicCounter
import session.timer.TimedSession
import sim.ActivateSimRepository
import subscription.BlockSimRepo
import subscription.ServiceFlag
import androidx.navigation.NavHostController as NavController
import kotlinx.coroutines.CoroutineScope

/**
 * The three arg fields are untyped slots whose meaning depends only on id. Because invoke uses
 * plain as-casts, a wrong id and argument pairing is not caught at construction. It fails with
 * ClassCastException, or NullPointerException for a non-null cast, only when the callback runs.
 */
class ActionTask(
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val id: Int
) : Action<Any> {

    /**
     * Moves the action into arg2 and shifts the two extra values to arg0 and arg1. For example,
     * ActionTask(16, loading, state, flag) yields arg0 = state, arg1 = flag and arg2 = loading,
     * which matches the casts in branch 16.
     */
    constructor(id: Int, action: Action<*>, arg0: Any?, arg1: Any?) : this(
        arg0,
        arg1,
        action,
        id
    )

    /**
     * Always builds an id 0 task, the calendar branch: the date goes to arg0, the activity to arg1
     * and the action to arg2.
     */
    constructor(savedDate: Date, activity: Activity?, strings: UpgradeContractStrings, action: Action<*>) : this(
        savedDate,
        activity,
        action,
        0
    )

    /**
     * Returns Unit from the UI branches and the raw repository or API result from the network
     * branches (2, 6, 7, 11, 14, 19), so callers must know by id what they get back. Any id with
     * no branch of its own falls through to the addons branch at the end.
     */
    override fun invoke(): Any {
        when (this.id) {
            0 -> {
                val date = this.arg0 as Date
                val activity = this.arg1 as Activity?
                val action = this.arg2 as Action<*>
                // Builds a calendar insert intent on the events content URI.
                val calendarIntent = Intent("android.intent.action.INSERT").setData(CalendarContract.Events.CONTENT_URI)
                calendarIntent.putExtra("title", "Brightwave - Upgrade your phone today!")
                // Begin and end are both set to the saved date's millisecond time, and allDay is
                // true, so the entry spans that whole day.
                calendarIntent.putExtra("beginTime", date.time)
                calendarIntent.putExtra("endTime", date.time)
                calendarIntent.putExtra("allDay", true)
                // With a null activity nothing is started, but the action below still runs, so the
                // follow-up callback fires whether or not the calendar opened.
                activity?.startActivity(calendarIntent, null)
                action.invoke()
                return Unit
            }
            1 -> {
                val pinedLoadedStable = this.arg0 as ContextExecutor
                // Assumes arg0 is specifically a PinLoaded; any other ContextExecutor value throws
                // ClassCastException here.
                val pinedLoaded = pinedLoadedStable as PinLoaded
                val value = pinedLoaded.pin
                val subscriptionId = pinedLoaded.subscriptionId
                val missingPinNavFunction = this.arg1 as OneArgFunction<Any?, *>
                val pinNavFunction = this.arg2 as OneArgFunction<Any?, *>
                // A pin that is null or has length 0 routes to the missing-pin callback, and any
                // other pin routes to the pin callback. Both receive the same subscription id.
                if (value != null && value.length != 0) {
                    pinNavFunction.invoke(subscriptionId)
                } else {
                    missingPinNavFunction.invoke(subscriptionId)
                }
                return Unit
            }
            2 -> {
                val sessionTimer = this.arg0 as SessionTimer
                val transactionId = this.arg1 as String
                val services = this.arg2 as Services
                // Each call gets a fresh id from ExpiringCache.newUuid(). The DTO reads the
                // current value of five toggles positionally: premium, adult content, voicemail,
                // roaming and international. Reordering the ServicesDto parameters would therefore
                // swap flags without a compile error.
                return sessionTimer.session.updateServices(transactionId, ExpiringCache.newUuid(), ServicesDto(services.premium.value, services.adultContent.value, services.voiceMail.value, services.roaming.value, services.international.value))
            }
            3 -> {
                val paymentState = this.arg0 as PaymentState
                val loading = this.arg2 as Action<*>
                // The running flag comes from arg1 and the loading callback from arg2, matching
                // the constructor that moves the action to arg2.
                val isPaymentRunning = this.arg1 as MutableState<Boolean>
                // Loading starts only when no save is in progress. While isSaving() is true, the
                // branch only raises the running flag and does not invoke loading.
                if (!paymentState.isSaving()) {
                    loading.invoke()
                } else {
                    isPaymentRunning.value = true
                }
                return Unit
            }
            4 -> {
                throw UnsupportedOperationException("okhttp internal")
            }
            5 -> {
                throw UnsupportedOperationException("okhttp internal")
            }
            6 -> {
                val oTPValidationRequestTimer = this.arg0 as TimedRefreshTask
                val token = this.arg1 as String
                val preferences = this.arg2 as ArrayList<CommunicationPreference>
                val communicationRepository = oTPValidationRequestTimer.repository
                // One transaction id is shared by the whole batch of preferences.
                val tid = ExpiringCache.newUuid()
                val arrayList = ArrayList<PutCommunicationPreferenceDto>()
                for (communicationPreference in preferences) {
                    // Preferences whose consentStatus is null or empty are dropped, so the list
                    // sent may be shorter than the input or empty. For example, three preferences
                    // with one missing a status produce a two-element list.
                    val putCommunicationPreferenceDto = if (!communicationPreference.consentStatus.isNullOrEmpty()) {
                        PutCommunicationPreferenceDto(communicationPreference.purpose, communicationPreference.consentStatus)
                    } else {
                        null
                    }
                    if (putCommunicationPreferenceDto != null) {
                        arrayList.add(putCommunicationPreferenceDto)
                    }
                }
                return communicationRepository.submitPreferences(token, tid, arrayList)
            }
            7 -> {
                val activateSimRepository = this.arg0 as ActivateSimRepository
                val token = this.arg1 as String
                val iccid = this.arg2 as String
                // Sends the ICCID from arg2 with a fresh id on every invocation.
                return activateSimRepository.featuresApi.activateSim(token, ExpiringCache.newUuid(), ActivateSimDto(iccid))
            }
            8 -> {
                val eSimSurveyViewModel = this.arg0 as ESimSurveyViewModel
                val context = this.arg1 as Context
                val eSimEventBus = this.arg2 as EventBus
                // The survey opens only when enabled, but the screen is popped either way.
                if ((eSimSurveyViewModel.state.value as SurveyState).isSurveyEnabled()) {
                    // The open event is logged before the launcher is shown, so it is recorded
                    // even if showing the survey fails.
                    eSimSurveyViewModel.logEventOnly("eSIM_survey_open")
                    eSimSurveyViewModel.surveyLauncher.show(PririmexEvent.eSimSuccess, context)
                }
                eSimEventBus.pop()
                return Unit
            }
            9 -> {
                val label = this.arg0 as LabelKt
                val lansaDexViewModel = this.arg1 as LansaDexViewModel
                val eventBus = this.arg2 as EventBus
                // Dispatches on the ordinal, not the constant. Ordinal 0 logs nothing, 1 logs
                // through logEvent, 2 through logEventOnly, and any other ordinal throws.
                // Reordering the enum changes which event fires.
                val i = label.ordinal
                if (i == 1) {
                    lansaDexViewModel.logEvent("switch_in_progress_view_plans_click")
                } else if (i == 2) {
                    lansaDexViewModel.logEventOnly("already_switched_view_plans_click")
                } else if (i != 0) {
                    throw BranchError()
                }
                // Reached for ordinals 0 to 2, so every valid status leads to the subscriptions
                // screen.
                eventBus.navigate(MultiScreenDestination.SUBSCRIPTIONS_SCREEN)
                return Unit
            }
            10 -> {
                val soundConfigRepo = this.arg0
                val request = this.arg1
                val tokens = this.arg2 as Ref.IntRef
                throw UnsupportedOperationException("sync.Gate internal")
                val atomicInteger: AtomicCounter = throw UnsupportedOperationException("ConfigRequest.counter internal")
                val i2 = tokens.element
                // Decrement only while the 4-bit slot at bit 27 still holds the captured index
                while (true) {
                    val value = atomicInteger.get()
                    if (atomicInteger.compareAndSet(value, if (((value ushr 0x1b) and 0xf) == i2) value - 1 else value)) {
                        return Unit
                    }
                }
            }
            11 -> {
                val blockSimRepo = this.arg0 as BlockSimRepo
                val transactionId = this.arg1 as String
                val serviceFlag = this.arg2 as ServiceFlag
                val simDtoApi = blockSimRepo.api
                val uid = ExpiringCache.newUuid()
                // The SIM state sent is the flag's value field, paired with a fresh request id.
                val putSimStateDto = PutSimStateDto(serviceFlag.value)
                return simDtoApi.updateSimState(transactionId, uid, putSimStateDto)
            }
            12 -> {
                val logEvent = this.arg0 as OneArgFunction<Any?, *>
                val context = this.arg1 as Context
                (this.arg2 as MutableState<Boolean>).value = false
                // The dialog flag is cleared before the event is logged and the link opened, so
                // the dialog closes even if opening the link fails.
                logEvent.invoke("manage_sim_did_you_know_pSIM_click")
                // Any exception from resolving or launching the link is swallowed. A failure
                // leaves the user on the current screen with no error shown.
                try {
                    LinkOpener(6, false).launcher().open(context, Uri.parse("https://community.brightwave.example/help-with-your-sim-170/how-do-i-get-a-replacement-sim-or-esim-45097?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Get+a+new+physical+SIM+card&utm_content=Plan_Sim_and_phone_management_get_esim&affiliate=App"))
                } catch (e: Exception) {
                }
                return Unit
            }
            13 -> {
                val logEvent2 = this.arg0 as OneArgFunction<Any?, *>
                val onClick = this.arg2 as Action<*>
                (this.arg1 as MutableState<Boolean>).value = false
                // Same close-then-log order as branch 12, but it hands off to the supplied onClick
                // instead of opening a link itself.
                logEvent2.invoke("manage_sim_did_you_know_eSIM_click")
                onClick.invoke()
                return Unit
            }
            14 -> {
                val timedSession = this.arg0 as TimedSession
                val token = this.arg1 as String
                val text = this.arg2 as String
                val request = timedSession.sessionStore
                val uid = ExpiringCache.newUuid()
                val requestESimDto = RequestESimDto(text)
                // Submits the text from arg2 as the eSIM request body, under the token from arg1
                // and a fresh id.
                return request.requestESim(token, uid, requestESimDto)
            }
            15 -> {
                val value = this.arg0 as NavDestination
                val navItem = this.arg1 as NavItem
                val navController = this.arg2 as NavController
                val route = navItem.route
                // Navigates only when the tapped item's route differs from the current
                // destination, so tapping the current item does nothing. The route is cast before
                // its string is handed to navigateSafely.
                if (value != route) {
                    val routedRoute = route as RoutedNavRoute
                    navigateSafely(navController, routedRoute.route, null)
                }
                return Unit
            }
            16 -> {
                val state = this.arg0 as SavingState
                val loading = this.arg2 as Action<*>
                val isPaymentRunning2 = this.arg1 as MutableState<Boolean>
                // Same guard as branch 3 with the condition written the other way. It sets the
                // running flag while saving and otherwise starts loading.
                if (state.isSaving()) {
                    isPaymentRunning2.value = true
                } else {
                    loading.invoke()
                }
                return Unit
            }
            17 -> {
                val loadedAddonState = this.arg0 as LoadedAddonState
                val activeOnClickAction = this.arg2 as Action<*>
                val inactiveOnClickAction = this.arg1 as Action<*>
                // A non-null expiryDate marks the addon as active. The active action is read from
                // arg2 and the inactive one from arg1, so swapping them at construction inverts
                // the behaviour.
                if (loadedAddonState.expiryDate != null) {
                    activeOnClickAction.invoke()
                } else {
                    inactiveOnClickAction.invoke()
                }
                return Unit
            }
            18 -> {
                val leaveIdSuccessViewModel = this.arg0 as LeaveIdSuccessViewModel
                val leaveIdPayGSuccessScreenNavArgs = this.arg1 as LeaveIdPayGSuccessScreenNavArgs
                val context = this.arg2 as Context
                leaveIdSuccessViewModel.logEventOnly("leave_id_contact_live_chat_click")
                // The click event is logged before the branch. Ordinal 1 and ordinal 0 each open
                // their own live-chat link, failures to open are ignored, and any other ordinal
                // throws.
                when (leaveIdPayGSuccessScreenNavArgs.pacOrStac.ordinal) {
                    1 -> try {
                        LinkOpener(6, false).launcher().open(context, Uri.parse("https://www.brightwave.example/live-chat?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Live+Chat&utm_content=Plan_payg_stac_success&affiliate=App"))
                    } catch (e2: Exception) {
                    }

                    0 -> try {
                        LinkOpener(6, false).launcher().open(context, Uri.parse("https://www.brightwave.example/live-chat?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Live+Chat&utm_content=Plan_payg_pac_success&affiliate=App"))
                    } catch (e3: Exception) {
                    }

                    else -> throw BranchError()
                }
                return Unit
            }
            19 -> {
                val connectionService = this.arg0 as ConnectionService
                val token = this.arg1 as String
                val otpEffect = this.arg2 as OtpEffect
                // Requests a new OTP for the usage carried by the effect, with a fresh id per
                // call.
                return connectionService.api.requestEditOtp(token, ExpiringCache.newUuid(), RequestEditOtpDto(otpEffect.usage))
            }
            20 -> {
                val EditOtpNavArgs = this.arg0 as EditSubscriptionOtpScreenNavArgs
                val viewModel = this.arg1 as EditOtpViewModel
                val liveChatLinkLink = this.arg2 as Context
                val liveChatLink = EditOtpNavArgs.liveChatLink
                val liveChatClickAnalytics = EditOtpNavArgs.liveChatClickAnalytic
                // Both the link and the analytics name must be non-null and non-empty. If either
                // is missing, nothing is logged and nothing is opened.
                if (liveChatLink != null && liveChatLink.length != 0 && liveChatClickAnalytics != null && liveChatClickAnalytics.length != 0) {
                    viewModel.logEventOnly(liveChatClickAnalytics)
                    try {
                        LinkOpener(6, false).launcher().open(liveChatLinkLink, Uri.parse(liveChatLink))
                    } catch (e4: Exception) {
                    }
                }
                return Unit
            }
            21 -> {
                val otpVerificationState = this.arg0 as AnimatedState<*>
                val eventBus5 = this.arg1 as EventBus
                val verifyOtpScreenNavArgs = this.arg2 as VerifyOtpScreenNavArgs
                // Reads the state at click time. A null subscription id makes the click a no-op,
                // so navigation waits until the verification state holds an id.
                var str = (otpVerificationState.value as VerifyOtpState).subscriptionId
                if (str != null) {
                    eventBus5.navigate(ElneTraOnboardingDecisionScreenDestination(str, verifyOtpScreenNavArgs.comingFromOnBoarding), ResponseMapper(29))
                }
                return Unit
            }
            // collectOtp() is evaluated when the click runs, so the relink destination receives
            // whatever code is entered at that moment. It is passed together with the phone
            // number, last name, date of birth and the two flow flags from the nav args.
            22 -> {
                (this.arg0 as EventBus).navigate(RelinkSubscriptionDestination(
                    (this.arg1 as VerifyOtpScreenNavArgs).phoneNumber,
                    (this.arg1 as VerifyOtpScreenNavArgs).lastName,
                    (this.arg2 as OtpVerificationViewModel).collectOtp(),
                    (this.arg1 as VerifyOtpScreenNavArgs).dateOfBirth,
                    (this.arg1 as VerifyOtpScreenNavArgs).comingFromOnBoarding,
                    (this.arg1 as VerifyOtpScreenNavArgs).firstTimeInFlow
                ))
                return Unit
            }
            else -> {
                // Every id without its own branch ends here and treats arg0 as an AddonsViewModel
                // and arg1 as a non-null String. arg2 may be null.
                val addonsViewModel = this.arg0 as AddonsViewModel
                val id = this.arg1 as String
                val p2 = this.arg2 as String?
                addonsViewModel.scope.launch(block = ResumableTask(addonsViewModel, id, p2, null, 24) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
        }
    }
}
