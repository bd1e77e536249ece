package app.consent5

import analytics.ConsentStatusChecker
import android.graphics.Typeface
import androidx.test.core.app.ApplicationProvider
import app.cache.BuildConfigWrapper
import app.flow3.StatusMessageRepository
import app.logging2.OneTrustLogger
import app.network.ApiCallHandler
import app.network.FailureResult
import app.network.SuccessResult
import app.payments.effects.Usage
import app.plans.api.IdentityApi
import app.settings2.Subscription
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.squareup.moshi.Moshi
import com.weltavik.engine.network.api.AddressDto
import com.weltavik.engine.network.api.EditOtpResponseDto
import com.weltavik.engine.network.api.EmptyDto
import com.weltavik.engine.network.api.PutCommunicationPreferenceDto
import com.weltavik.engine.network.api.PutEmailDto
import com.weltavik.engine.network.api.PutPinDto
import com.weltavik.engine.network.api.SubscriptionsDto
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import logging.LogContext
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class PreferenceSubscriptionRepositoryTest {

    private class FakeCall<T>(private val response: Response<T>) : Call<T> {
        override fun enqueue(callback: Callback<T>) = callback.onResponse(this, response)
        override fun execute(): Response<T> = response
        override fun isExecuted() = true
        override fun cancel() {}
        override fun isCanceled() = false
        override fun clone(): Call<T> = FakeCall(response)
        override fun request(): Request = Request.Builder().url("https://api.example.test/").build()
        override fun timeout(): Timeout = Timeout.NONE
    }

    private class FakeIdentityApi(val answer: Response<EmptyDto>) : IdentityApi {
        val submitted = mutableListOf<Pair<String, List<PutCommunicationPreferenceDto>>>()

        override fun submitPreferences(subscriptionId: String, correlationId: String, body: List<PutCommunicationPreferenceDto>): Call<EmptyDto> {
            submitted += subscriptionId to body
            return FakeCall(answer)
        }

        override fun getSubscriptions(): Call<SubscriptionsDto> = throw UnsupportedOperationException()
        override fun selectSubscription(subscriptionId: String, scope: String, subscription: Subscription): Call<EmptyDto> =
            throw UnsupportedOperationException()
        override fun subscriptionUsage(subscriptionId: String, usage: Usage): Call<EditOtpResponseDto> =
            throw UnsupportedOperationException()
        override fun checkPostcode(postcode: String, correlationId: String): Call<List<AddressDto>> =
            throw UnsupportedOperationException()
        override fun putEmail(subscriptionId: String, correlationId: String, body: PutEmailDto): Call<EmptyDto> =
            throw UnsupportedOperationException()
        override fun putPin(subscriptionId: String, correlationId: String, body: PutPinDto): Call<EmptyDto> =
            throw UnsupportedOperationException()
    }

    private val handler = ApiCallHandler(
        OneTrustLogger(
            BuildConfigWrapper(deviceVersionCode = 35),
            ConsentStatusChecker(OTPublishersHeadlessSDK(ApplicationProvider.getApplicationContext()), Typeface.DEFAULT, Typeface.DEFAULT_BOLD),
            LogContext(),
        )
    )

    private val remoteConfig: FirebaseRemoteConfig = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").let {
        it.isAccessible = true
        (it.get(null) as sun.misc.Unsafe).allocateInstance(FirebaseRemoteConfig::class.java) as FirebaseRemoteConfig
    }

    private fun repository(api: IdentityApi) =
        PreferenceSubscriptionRepository(StatusMessageRepository(remoteConfig, Moshi.Builder().build()), TimedRefreshTask(api, handler))

    @Test
    fun preferencesWithAStatusAreSentForTheSubscription() = runBlocking {
        val api = FakeIdentityApi(Response.success(EmptyDto()))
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
        val api = FakeIdentityApi(Response.error(400, "bad".toResponseBody(null)))

        val results = repository(api).observeSubscription("sub-1", ElneTra(arrayListOf(CommunicationPreference("Consent-SMS", "", Date(1))))).toList()

        assertEquals(400, (results.single() as FailureResult).code)
        // With no status set anywhere, an empty list is still sent.
        assertEquals(listOf("sub-1" to emptyList<PutCommunicationPreferenceDto>()), api.submitted)
    }
}
