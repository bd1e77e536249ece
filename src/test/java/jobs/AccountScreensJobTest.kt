package jobs

import app.injection.SaveState
import account.api.RecordingAnalytics
import account.api.SubscriptionsController
import actions.ErrorLoadState
import actions.PreferencesAction
import actions.PreferencesViewModel
import analytics.AnalyticsTracker
import analytics.bridge.AnalyticsBridge
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.billing2.ComposeHelpers
import app.navigation.destinations.ElneTraEditRetailerConsentScreenDestination
import app.pin.ErrorState
import auth.Tokens
import authstorage.AuthRepository
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.consent5.PreferenceSubscriptionRepository
import app.consent8.ConsentState
import app.consent8.ConsentViewModel
import app.elnetra.renderScreenWithViewModel
import app.navigation.EventBus
import app.billing.BalanceOwedObserver
import app.dispatch4.BalanceStatusHolder
import app.dispatch4.OverdueBalanceState
import app.payments.DirectDebitSetupScreen
import app.navigation.destinations.EditSubscriptionOtpScreenDestination
import app.pin.EditPinViewModel
import app.pin.LoadedState
import app.plan.EditSubscriptionEmailScreenRoute
import app.plan.EditSubscriptionEmailViewModel
import app.plan.EmailValidation
import app.plan.Loaded
import app.subscription3.ContactPreferencesScreen
import app.ui.pin.EditPinScreenContent
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.OpenResultRecipient
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ComposeHostActivity
import testing.DestinationHost
import app.navigation.destinations.EditPinScreenDestination
import app.navigation.destinations.EditSubscriptionEmailScreenDestination
import java.time.Instant

/** The line's account screens as their destinations show them (a given view model in place of hiltViewModel's): each starts its own load. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensJobTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(composeRule)

    /** Customer-service PIN (#45) and billing email (#48): opened, each destination's screen (on its own view model, SwitchingProvider 58 / 59) loads the line's PIN / email. */
    @Test
    fun thePinAndEmailScreensLoadTheLinesValuesWhenShown() = JobsRun().use { run ->
        run.account("sub-m", "monthly").apply { pin = "4321"; email = "old@example.com" }
        val host = DestinationHost(composeRule, EditPinScreenDestination, EditSubscriptionEmailScreenDestination)
        fun shows(text: String) = composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText(text).fetchSemanticsNodes().size == 2 }
        host.open(EditPinScreenDestination.route("sub-m", true).route)
        shows("4321")
        host.open(EditSubscriptionEmailScreenDestination.route("sub-m").route)
        shows("old@example.com")
    }

    /**
     * PIN (#45), billing email (#48) and the retailer's preferences (#49, overview and edit sheet): a line that can't
     * be read (the sign-in revoked) shows the error with a retry on each screen; once signed in again, Try again loads it.
     */
    @Test
    fun aLineThatCantBeReadShowsTheErrorAndTryAgainLoadsIt() = JobsRun().use { run ->
        run.account("sub-m", "monthly").apply { pin = "4321"; email = "old@example.com"; preferences["Brand-Consent-Email"] = "ACTIVE" to Instant.now() }
        val l = run.locator
        val controller = l.subscriptionsControllerProvider.get() as SubscriptionsController
        val analytics = l.analyticsBridgeProvider.get() as AnalyticsBridge
        val pin = EditPinViewModel(SavedStateHandle(mapOf("subscriptionId" to "sub-m", "isEditing" to true)), analytics, run.scope, AnalyticsTracker(23), controller)
        val email = EditSubscriptionEmailViewModel(controller, EmailValidation(), SavedStateHandle(mapOf("subscriptionId" to "sub-m")), run.scope, analytics)
        val retailer = PreferencesViewModel(SavedStateHandle(mapOf("subscriptionId" to "sub-m")), l.preferenceSubscriptionRepositoryProvider.get() as PreferenceSubscriptionRepository, run.scope, analytics)
        val bus = EventBus(NavHostController(ApplicationProvider.getApplicationContext()))
        val back = object : ResultBackNavigator<String> {
            override fun navigateBack(result: String) {}
            override fun setResult(result: String) {}
            override fun navigateBack() {}
        }
        val otp = object : ResultRecipient<EditSubscriptionOtpScreenDestination, String> {
            @Composable override fun onNavResult(listener: (NavResult<String>) -> Unit) {}
            @Composable override fun onNavResult(deliverResultOn: OpenResultRecipient.DeliverResultOn, listener: (NavResult<String>) -> Unit) {}
        }
        run.backend.revokeSignIns()
        lateinit var nav: NavHostController
        composeRule.setContent {
            Column {
                EditPinScreenContent(pin, bus, back, otp); EditSubscriptionEmailScreenRoute(email, bus, otp); renderScreenWithViewModel(retailer, bus, "sub-m")
                nav = rememberNavController()
                NavHost(nav, "start") {
                    composable("start") {}
                    composable(ElneTraEditRetailerConsentScreenDestination.route, ElneTraEditRetailerConsentScreenDestination.arguments) { ComposeHelpers.ViewModelSheet(null, it, "sub-m") }
                }
            }
        }
        composeRule.runOnIdle { nav.navigate(ElneTraEditRetailerConsentScreenDestination.buildRoute("sub-m").route) }
        run.await { pin.state.first { it is ErrorState }; email.state.first { it is app.plan.Error }; retailer.state.first { it === ErrorLoadState.INSTANCE } }
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Oops... something went wrong.").fetchSemanticsNodes().size == 4 }

        val (access, refresh) = run.backend.signIn()
        run.await { (l.authStorage.get() as AuthRepository).restoreLogin(Tokens(access, refresh)) }
        // The last first, so the earlier screens' buttons keep their places.
        for (i in 3 downTo 0) composeRule.onAllNodesWithText("Try again")[i].performSemanticsAction(SemanticsActions.OnClick)
        run.await { pin.state.first { it is LoadedState }; email.state.first { it is Loaded }; retailer.state.first { it is actions.Loaded } }
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Email").fetchSemanticsNodes().size == 2 }
        assertEquals(2, composeRule.onAllNodesWithText("4321").fetchSemanticsNodes().size)
        assertEquals(2, composeRule.onAllNodesWithText("old@example.com").fetchSemanticsNodes().size)
        assertEquals(0, composeRule.onAllNodesWithText("Oops... something went wrong.").fetchSemanticsNodes().size)
    }

    /** Communication preferences (#49): shown, both preference screens load the line's consents; a line whose read fails leaves them unloaded, nothing thrown. */
    @Test
    fun thePreferenceScreensLoadTheLinesConsentsWhenShown() = JobsRun().use { run ->
        run.account("sub-m", "monthly").preferences += mapOf("Brand-Consent-Email" to ("ACTIVE" to Instant.now()))
        val repo = run.locator.preferenceSubscriptionRepositoryProvider.get() as PreferenceSubscriptionRepository
        val analytics = run.locator.analyticsBridgeProvider.get() as AnalyticsBridge
        val thrown = mutableListOf<Throwable>()
        val loads = SupervisorJob()
        val scope = CoroutineScope(Dispatchers.Unconfined + loads + CoroutineExceptionHandler { _, e -> thrown += e })
        fun models(id: String) = SavedStateHandle(mapOf("subscriptionId" to id)).let {
            // As SwitchingProvider cases 50 and 41 build them.
            PreferencesViewModel(it, repo, scope, analytics) to ConsentViewModel(it, repo, scope, analytics)
        }
        val (retailer, consent) = models("sub-m")
        val bus = EventBus(NavHostController(ApplicationProvider.getApplicationContext()))
        composeRule.setContent { Column { renderScreenWithViewModel(retailer, bus, "sub-m"); ContactPreferencesScreen(consent, bus, "sub-m") } }

        run.await { retailer.state.first { it is actions.Loaded }; consent.consentState.first { it is app.consent8.Loaded } }
        assertEquals(2, composeRule.onAllNodesWithText("Email").fetchSemanticsNodes().size)
        composeRule.onNodeWithText("Direct mail").assertExists()
        // A saved choice is logged as AddonFlowCollector 8 logs it: the save, then sms, email, phone, mail.
        val events = RecordingAnalytics()
        val recorded = ConsentViewModel(SavedStateHandle(mapOf("subscriptionId" to "sub-m")), repo, scope, events)
        recorded.consentState.value = (consent.consentState.value as app.consent8.Loaded).copy(consentStatusForSms = false, consentStatusForEmail = true, consentStatusForPhone = null, consentStatusForPost = true)
        assertEquals(SaveState.SaveSuccess, run.await { recorded.save("settings"); recorded.consentState.first { it.saveState != SaveState.SaveInProgress }.saveState })
        assertEquals(listOf("edit_marketing_preferences_success", "edit_marketing_sms_disabled", "edit_marketing_email_enabled", "edit_marketing_phone_disabled", "edit_marketing_mail_enabled"), events.events)

        val (unknownRetailer, unknownConsent) = models("sub-x")
        run.await { PreferencesAction(unknownRetailer, 1)(); unknownConsent.load(); loads.children.forEach { it.join() } }
        assertTrue(unknownRetailer.state.value is ErrorLoadState)
        assertEquals(ConsentState.Loading, unknownConsent.consentState.value)
        assertTrue(thrown.toString(), thrown.isEmpty())
    }

    /** Direct Debit warning (#36): shown, the screen loads what the line owes and shows it in place of its spinner. */
    @Test
    fun theDirectDebitWarningLoadsWhatTheLineOwesWhenShown() = JobsRun().use { run ->
        run.account("sub-m", "monthly", balance = 4000)
        val l = run.locator
        // As SwitchingProvider case 57 builds it.
        val holder = BalanceStatusHolder(l.balanceOwedObserverProvider.get() as BalanceOwedObserver, run.scope, l.analyticsBridgeProvider.get() as AnalyticsBridge)
        composeRule.setContent { DirectDebitSetupScreen(holder, EventBus(NavHostController(ApplicationProvider.getApplicationContext())), true) }

        assertEquals(4000L, (run.await { holder.statusFlow.first { it is OverdueBalanceState } } as OverdueBalanceState).overdueBalance)
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("£40.00").fetchSemanticsNodes().size == 1 }
    }
}
