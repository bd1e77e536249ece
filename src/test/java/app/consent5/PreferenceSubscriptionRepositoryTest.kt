package app.consent5

import app.flow3.StatusMessageRepository
import app.network.FailureResult
import app.network.SuccessResult
import app.plans.api.IdentityApi
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.weltavik.engine.network.api.EmptyDto
import com.weltavik.engine.network.api.PutCommunicationPreferenceDto
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.util.Date
import app.network.testApiCallHandler
import account.api.FakeIdentityApi

@RunWith(RobolectricTestRunner::class)
class PreferenceSubscriptionRepositoryTest {

    private val remoteConfig: FirebaseRemoteConfig = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").let {
        it.isAccessible = true
        (it.get(null) as sun.misc.Unsafe).allocateInstance(FirebaseRemoteConfig::class.java) as FirebaseRemoteConfig
    }

    private fun repository(api: IdentityApi) =
        PreferenceSubscriptionRepository(StatusMessageRepository(remoteConfig, Moshi.Builder().build()), TimedRefreshTask(api, testApiCallHandler()))

    @Test
    fun preferencesWithAStatusAreSentForTheSubscription() = runBlocking {
        val api = FakeIdentityApi(submitAnswer = Response.success(EmptyDto()))
        val preferences = ElneTra(arrayListOf(
            CommunicationPreference("Consent-Email", "ACTIVE", Date(1)),
            CommunicationPreference("Marketing-SMS", "", Date(2)),
            CommunicationPreference("Consent-Post", null, Date(3)),
            CommunicationPreference("Marketing-Telephone", "WITHDRAWN", Date(4)),
        ))

        val results = repository(api).observeSubscription("sub-1", preferences).toList()

        assertEquals(1, results.size)
        assertTrue(results[0] is SuccessResult<*>)
        // Entries without a status are left out.
        assertEquals(
            listOf("sub-1" to listOf(PutCommunicationPreferenceDto("Consent-Email", "ACTIVE"), PutCommunicationPreferenceDto("Marketing-Telephone", "WITHDRAWN"))),
            api.submitted,
        )
    }

    @Test
    fun aRefusedUpdateIsPassedOnAsAFailure() = runBlocking {
        val api = FakeIdentityApi(submitAnswer = Response.error(400, "bad".toResponseBody(null)))

        val results = repository(api).observeSubscription("sub-1", ElneTra(arrayListOf(CommunicationPreference("Consent-SMS", "", Date(1))))).toList()

        assertEquals(400, (results.single() as FailureResult).code)
        // With no status set anywhere, an empty list is still sent.
        assertEquals(listOf("sub-1" to emptyList<PutCommunicationPreferenceDto>()), api.submitted)
    }
}
