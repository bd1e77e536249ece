package jobs

import account.api.PutContactAction
import actions.PreferencesAction
import actions.PreferencesViewModel
import account.api.SubscriptionsController
import account.api.SubscriptionsRepository
import analytics.AnalyticsTracker
import analytics.bridge.AnalyticsBridge
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import app.consent5.ConsentStatus
import app.consent5.ContactChannel
import app.consent5.ElneTra
import app.consent5.PreferenceSubscriptionRepository
import app.consent7.Loaded as ConsentLoaded
import app.editotp.OtpVerificationResult
import app.injection.SaveState
import app.network.FailureResult
import app.network.SuccessResult
import app.payments.effects.Usage
import app.pin.EditPinAction
import app.plan.EditSubscriptionEmailViewModel
import app.plan.EmailError
import app.plan.EmailValidation
import app.plan.Loaded
import app.plan.OnEmailActionClick
import app.plan.PlanStateCollector
import app.pin.EditPinViewModel
import app.pin.ErrorState
import app.pin.LoadedState
import auth.AuthState
import auth.SessionManager
import authstorage.AuthRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import retrofit2.Call
import subscription.communication.SubscriptionDetailViewModel
import a6.ConsentDataLoader
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

/** Jobs of the signed-in account: its session's tokens and the line's customer-service PIN. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /** Token refresh / logout (#4): an API call trades the refresh token for a new access token; a refused refresh ends the session. */
    @Test
    fun theAccessTokenIsRefreshedAndARefusedRefreshLogsOut() = JobsRun().use { run ->
        run.account("sub-m", "monthly")
        val store = run.locator.authStorage.get() as AuthRepository
        val signedIn = run.await { store.loadTokens() }!!.accessToken
        assertEquals("sub-m", run.currentSubscription()?.id)
        assertTrue("POST sfidp/services/oauth2/token" in run.backend.received)
        assertNotEquals(signedIn, run.await { store.loadTokens() }!!.accessToken)

        run.backend.revokeSignIns()
        val session = run.locator.sessionManagerProvider.get() as SessionManager
        run.await { session.refreshToken() }
        assertEquals(AuthState.NotAuthorised, session.loginState.value)
        assertNull(run.await { store.loadTokens() })
    }

    /** Token refresh (#4), the API client's authenticator: a 401 is repeated once with a freshly refreshed bearer; a 401 to that repeat ends the session. */
    @Test
    fun aRefusedCallIsRepeatedOnceWithAFreshTokenThenTheSessionEnds() = JobsRun().use { run ->
        val store = run.locator.authStorage.get() as AuthRepository
        val session = run.locator.sessionManagerProvider.get() as SessionManager
        val authenticator = ConsentDataLoader().apply { authUseCaseProvider = run.locator.authProvider }
        val request = Request.Builder().url(run.backend.baseUrl() + "api/subscriptions").header("Authorization", "Bearer stale").build()
        fun refused(prior: Response?) = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").priorResponse(prior).build()

        val first = refused(null)
        val repeat = run.await { authenticator.authenticate(null, first) }!!
        assertTrue("POST sfidp/services/oauth2/token" in run.backend.received)
        assertEquals("Bearer ${run.await { store.loadTokens() }!!.accessToken}", repeat.header("Authorization"))
        assertEquals(request.url, repeat.url)

        assertNull(run.await { authenticator.authenticate(null, refused(first)) })
        assertEquals(AuthState.NotAuthorised, session.loginState.value)
        assertNull(run.await { store.loadTokens() })
    }

    /** Customer-service PIN (#45): the edit screen starts from the PIN the line holds; an unknown line gives the error state. */
    @Test
    fun theEditPinScreenStartsFromTheLinesPin() = JobsRun().use { run ->
        run.account("sub-m", "monthly").pin = "4321"
        val l = run.locator
        // As SwitchingProvider case 58 builds it, with the screen's navigation arguments.
        fun load(id: String) = EditPinViewModel(
            SavedStateHandle(mapOf("subscriptionId" to id, "isEditing" to true)), l.analyticsBridgeProvider.get() as AnalyticsBridge,
            run.scope, AnalyticsTracker(23), l.subscriptionsControllerProvider.get() as SubscriptionsController,
        ).let { model -> run.await { EditPinAction(model, 1)(); model.state.first { it is LoadedState || it is ErrorState } } }

        val loaded = load("sub-m") as LoadedState
        assertEquals(listOf("4321", "4321"), listOf(loaded.firstPin.text, loaded.secondPin.text))
        assertTrue(load("sub-x") is ErrorState)
    }

    /** Setting the PIN (#45): with the passcode texted to the line the stand-in holds the new PIN; a wrong passcode changes nothing. */
    @Test
    fun aPinIsSetWithThePasscodeTextedToTheLine() = JobsRun().use { run ->
        val line = run.account("sub-m", "monthly").apply { pin = "4321" }
        val repo = run.locator.subscriptionsRepo.get() as SubscriptionsRepository
        val controller = run.locator.subscriptionsControllerProvider.get() as SubscriptionsController
        val subscription = run.currentSubscription()!!
        @Suppress("UNCHECKED_CAST")
        fun put(pin: String, code: String) = run.await { repo.requestExecutor.executeCall { PutContactAction(repo, subscription, pin, code, 1).invoke() as Call<Any> } }

        assertTrue(run.await { controller.subscriptionUsage("sub-m", Usage.EditSubscription).toList() }.last() is SuccessResult<*>)
        assertTrue(put("2580", "000000") is FailureResult)
        assertEquals("4321", line.pin)
        assertTrue(put("2580", line.otp!!) is SuccessResult<*>)
        assertEquals("2580", line.pin)
    }

    /** Editing the line's email (#48), its load (`OnEmailActionClick` 1 -> SuspendBlock case 18): the screen starts from the line's email, so nothing counts as changed; an unknown line gives Error. */
    @Test
    fun theEmailScreenStartsFromTheLinesEmail() = JobsRun().use { run ->
        run.account("sub-m", "monthly").email = "old@example.com"
        val l = run.locator
        val controller = l.subscriptionsControllerProvider.get() as SubscriptionsController
        fun load(id: String) = EditSubscriptionEmailViewModel(controller, EmailValidation(), SavedStateHandle(mapOf("subscriptionId" to id)), run.scope, l.analyticsBridgeProvider.get() as AnalyticsBridge)
            .let { model -> OnEmailActionClick(model, 1).invoke(); run.await { model.state.first { it is Loaded || it is app.plan.Error } } }

        val loaded = load("sub-m") as Loaded
        assertEquals(listOf("old@example.com", "old@example.com"), listOf(loaded.firstEmail.text, loaded.secondEmail.text))
        assertFalse(loaded.isAvailable())
        assertTrue(load("sub-x") is app.plan.Error)
    }

    /** Editing the line's email (#48): the passcode request and the save, each collected into the screen's state, leave the new email on the line. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun anEmailIsSavedWithThePasscodeTextedToTheLine() = JobsRun().use { run ->
        val line = run.account("sub-m", "monthly").apply { email = "old@example.com" }
        val l = run.locator
        val repo = l.subscriptionsRepo.get() as SubscriptionsRepository
        val controller = l.subscriptionsControllerProvider.get() as SubscriptionsController
        // As SwitchingProvider case 59 builds it.
        val model = EditSubscriptionEmailViewModel(controller, EmailValidation(), SavedStateHandle(mapOf("subscriptionId" to "sub-m")), run.scope, l.analyticsBridgeProvider.get() as AnalyticsBridge)
        val subscription = run.currentSubscription()!!
        val typed = TextFieldValue("new@example.com")
        val loaded = Loaded(subscription, "sub-m", typed, typed, EmailError.Valid, EmailError.Valid, SaveState.NotSaving, SaveState.NotSaving, OtpVerificationResult.NA, null)

        run.await { controller.subscriptionUsage("sub-m", Usage.EditSubscription).collect(PlanStateCollector(model, loaded, 0) as FlowCollector<Any?>) }
        assertEquals(SaveState.SaveSuccess, (model.state.value as Loaded).otpState)
        run.await { (PlanStateCollector(model, loaded, 1) as FlowCollector<Any?>).emit(repo.requestExecutor.executeCall { PutContactAction(repo, subscription, typed.text, line.otp!!, 0).invoke() as Call<Any> }) }
        assertEquals(SaveState.SaveSuccess, (model.state.value as Loaded).saveState)
        assertEquals("new@example.com", line.email)
    }

    /** Communication preferences (#49): the screen loads the line's consents; a withdrawn one is sent back and held by the line. */
    @Test
    fun aWithdrawnEmailConsentIsHeldByTheLine() = JobsRun().use { run ->
        val line = run.account("sub-m", "monthly")
        line.preferences += mapOf("Brand-Consent-Email" to ("ACTIVE" to Instant.now()), "Brand-Marketing-SMS" to ("NOT_OPT_OUT" to Instant.now()))
        val repo = run.locator.preferenceSubscriptionRepositoryProvider.get() as PreferenceSubscriptionRepository
        // As SwitchingProvider case 50 builds it.
        val model = PreferencesViewModel(SavedStateHandle(mapOf("subscriptionId" to "sub-m")), repo, run.scope, run.locator.analyticsBridgeProvider.get() as AnalyticsBridge)
        val loaded = (run.await { PreferencesAction(model, 1)(); model.state.first { it is actions.Loaded } } as actions.Loaded).brightmartElneTra
        assertEquals(listOf(ConsentStatus.Active, ConsentStatus.NotOptedOut), listOf(loaded.resolveStatus(ContactChannel.Email), loaded.resolveStatus(ContactChannel.Sms)))

        val withdrawn = ElneTra(loaded.preferences.mapTo(ArrayList()) { if (it.purpose.endsWith("-Email")) it.copy(consentStatus = "WITHDRAWN") else it })
        assertTrue(run.await { repo.observeSubscription("sub-m", withdrawn).first() } is SuccessResult<*>)
        assertEquals(listOf("WITHDRAWN", "NOT_OPT_OUT"), listOf("Brand-Consent-Email", "Brand-Marketing-SMS").map { line.preferences.getValue(it).first })
        assertEquals(ConsentStatus.Withdrawn, run.await { repo.getPreferences("sub-m") }.resolveStatus(ContactChannel.Email))
    }

    /** Communication preferences (#49), the subscription detail screen's save: a made choice is sent, a channel left unchosen keeps its consent. */
    @Test
    fun theDetailScreenSendsOnlyTheChosenChannels() = JobsRun().use { run ->
        val line = run.account("sub-m", "monthly")
        line.preferences += mapOf("Brand-Consent-Email" to ("ACTIVE" to Instant.now()), "Brand-Marketing-SMS" to ("ACTIVE" to Instant.now()))
        // As SwitchingProvider case 42 builds it.
        val model = SubscriptionDetailViewModel(SavedStateHandle(mapOf("subscriptionId" to "sub-m")),
            run.locator.preferenceSubscriptionRepositoryProvider.get() as PreferenceSubscriptionRepository, run.scope, run.locator.analyticsBridgeProvider.get() as AnalyticsBridge)
        run.await { model.cancelSubscription(ConsentLoaded(SaveState.NotSaving, false, null)) }
        assertEquals(SaveState.SaveSuccess, model.saveState?.saveState)
        assertEquals(listOf("ACTIVE", "WITHDRAWN"), listOf("Brand-Consent-Email", "Brand-Marketing-SMS").map { line.preferences.getValue(it).first })
    }
}
