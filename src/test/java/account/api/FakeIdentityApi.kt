package account.api

import analytics.bridge.AnalyticsBridge
import android.os.Bundle
import app.network.FakeCall
import app.payments.effects.Usage
import app.plans.api.IdentityApi
import app.settings2.Subscription
import com.weltavik.engine.network.api.AddSubscriptionResultDto
import com.weltavik.engine.network.api.AddSubscriptionVerifyDto
import com.weltavik.engine.network.api.AddressDto
import com.weltavik.engine.network.api.CommunicationPreferenceDto
import com.weltavik.engine.network.api.EditOtpResponseDto
import com.weltavik.engine.network.api.EmptyDto
import com.weltavik.engine.network.api.MarketingPreferencesDto
import com.weltavik.engine.network.api.PutCommunicationPreferenceDto
import com.weltavik.engine.network.api.PutEmailDto
import com.weltavik.engine.network.api.PutPinDto
import com.weltavik.engine.network.api.RelinkSubscriptionDto
import com.weltavik.engine.network.api.RelinkSubscriptionResultDto
import com.weltavik.engine.network.api.SubscriptionDto
import com.weltavik.engine.network.api.SubscriptionsDto
import retrofit2.Call
import retrofit2.Response

/**
 * The identity API of the repository tests: answers with the responses set on it and records the
 * calls. A call whose answer a test did not give (no [subscriptions]) fails.
 */
class FakeIdentityApi(
    var subscriptions: Response<SubscriptionsDto>? = null,
    var submitAnswer: Response<EmptyDto> = Response.success(EmptyDto()),
) : IdentityApi {
    var subscriptionCalls = 0
    val usageCalls = mutableListOf<Pair<String, Usage>>()
    var selectResponse: Response<EmptyDto> = Response.success(EmptyDto())
    val selected = mutableListOf<Triple<String, String, Subscription>>()
    val submitted = mutableListOf<Pair<String, List<PutCommunicationPreferenceDto>>>()

    override fun getSubscriptions(): Call<SubscriptionsDto> {
        subscriptionCalls++
        return FakeCall(subscriptions ?: throw UnsupportedOperationException())
    }

    override fun subscriptionUsage(subscriptionId: String, usage: Usage): Call<EditOtpResponseDto> {
        usageCalls += subscriptionId to usage
        return FakeCall(Response.success(EditOtpResponseDto("123456")))
    }

    override fun selectSubscription(subscriptionId: String, scope: String, subscription: Subscription): Call<EmptyDto> {
        selected += Triple(subscriptionId, scope, subscription)
        return FakeCall(selectResponse)
    }

    var preferencesAnswer: Response<List<CommunicationPreferenceDto>>? = null
    val preferenceReads = mutableListOf<String>()

    override fun getPreferences(subscriptionId: String, correlationId: String): Call<List<CommunicationPreferenceDto>> {
        preferenceReads += subscriptionId
        return FakeCall(preferencesAnswer ?: throw UnsupportedOperationException())
    }

    override fun submitPreferences(subscriptionId: String, correlationId: String, body: List<PutCommunicationPreferenceDto>): Call<EmptyDto> {
        submitted += subscriptionId to body
        return FakeCall(submitAnswer)
    }

    override fun addSubscription(correlationId: String, body: AddSubscriptionVerifyDto): Call<AddSubscriptionResultDto> =
        throw UnsupportedOperationException()

    override fun checkPostcode(postcode: String, correlationId: String): Call<List<AddressDto>> =
        throw UnsupportedOperationException()
    override fun putEmail(subscriptionId: String, correlationId: String, body: PutEmailDto): Call<EmptyDto> =
        throw UnsupportedOperationException()
    override fun putPin(subscriptionId: String, correlationId: String, body: PutPinDto): Call<EmptyDto> =
        throw UnsupportedOperationException()
    override fun putAddress(subscriptionId: String, correlationId: String, body: com.weltavik.engine.network.api.PutAddressDto): Call<EmptyDto> =
        throw UnsupportedOperationException()
    override fun relinkSubscription(correlationId: String, body: RelinkSubscriptionDto): Call<RelinkSubscriptionResultDto> =
        throw UnsupportedOperationException()
    override fun updateMarketingPreferences(subscriptionId: String, correlationId: String, body: MarketingPreferencesDto): Call<EmptyDto> =
        throw UnsupportedOperationException()
    override fun getMarketingPreferences(subscriptionId: String, correlationId: String): Call<MarketingPreferencesDto> =
        throw UnsupportedOperationException()
    override fun deleteAccount(correlationId: String): Call<EmptyDto> =
        throw UnsupportedOperationException()
}

/** Analytics that keeps the users it is given. */
class RecordingAnalytics : AnalyticsBridge {
    val users = mutableListOf<Subscription?>()
    val events = mutableListOf<String>()
    val screens = mutableListOf<String>()
    override fun logEvent(str: String, bundle: Bundle) { events += str }
    override fun setUser(subscription: Subscription?) { users += subscription }
    override fun logScreenEvent(str: String, bundle: Bundle) { screens += str }
}

/** A subscription as the identity API returns it. */
fun subscriptionDto(id: String, type: String, status: String = "active") = SubscriptionDto(
    id, "account", null, null, null, null, "07000000000", null, null, null, null, status, type,
    null, null, null, null, false, false, false, null, null, null, null,
)
