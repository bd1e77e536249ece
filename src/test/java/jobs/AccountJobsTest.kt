package jobs

import auth.AuthState
import auth.SessionManager
import authstorage.AuthRepository
import a6.ConsentDataLoader
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The signed-in account's session: its tokens' refresh and the logout (#4). */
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
}
