package app.plans.api

import app.payments.effects.Usage
import app.settings2.Subscription
import com.weltavik.engine.network.api.AddSubscriptionResultDto
import com.weltavik.engine.network.api.AddSubscriptionVerifyDto
import com.weltavik.engine.network.api.AddressDto
import com.weltavik.engine.network.api.CommunicationPreferenceDto
import com.weltavik.engine.network.api.EditOtpResponseDto
import com.weltavik.engine.network.api.EmptyDto
import com.weltavik.engine.network.api.MarketingPreferencesDto
import com.weltavik.engine.network.api.PutEmailDto
import com.weltavik.engine.network.api.PutPinDto
import com.weltavik.engine.network.api.PutAddressDto
import com.weltavik.engine.network.api.PutCommunicationPreferenceDto
import com.weltavik.engine.network.api.RelinkSubscriptionDto
import com.weltavik.engine.network.api.RelinkSubscriptionResultDto
import com.weltavik.engine.network.api.SubscriptionsDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit calls of the identity endpoints (subscriptions, contact details, postcode look-up);
 * each returns an unexecuted Call.
 */
interface IdentityApi {
    @GET("acme-products-experience-api/v1/api/identity/subscriptions")
    fun getSubscriptions(): Call<SubscriptionsDto>

    @PUT("acme-products-experience-api/v1/api/identity/subscriptions/{subscriptionId}/select")
    fun selectSubscription(
        @Path("subscriptionId") subscriptionId: String,
        @Query("scope") scope: String,
        @Body subscription: Subscription
    ): Call<EmptyDto>

    @POST("acme-products-experience-api/v1/api/identity/subscriptions/{subscriptionId}/otp")
    fun subscriptionUsage(
        @Path("subscriptionId") subscriptionId: String,
        @Query("usage") usage: Usage
    ): Call<EditOtpResponseDto>

    @GET("acme-products-experience-api/v1/api/identity/addresses")
    fun checkPostcode(
        @Query("postcode") postcode: String,
        @Header("X-Correlation-Id") correlationId: String
    ): Call<List<AddressDto>>

    @PUT("acme-products-experience-api/v1/api/identity/email")
    fun putEmail(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
        @Body body: PutEmailDto
    ): Call<EmptyDto>

    /** Changes the line's billing address, confirmed with the passcode texted to the line (PutAddressDto.oneTimePasscode). */
    @PUT("acme-products-experience-api/v1/api/identity/address")
    fun putAddress(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
        @Body body: PutAddressDto
    ): Call<EmptyDto>

    @PUT("acme-products-experience-api/v1/api/identity/pin")
    fun putPin(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
        @Body body: PutPinDto
    ): Call<EmptyDto>

    /** Reads the subscription's communication preferences (the resource that submitPreferences writes). */
    @GET("acme-products-experience-api/v1/api/identity/communication-preferences")
    fun getPreferences(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String
    ): Call<List<CommunicationPreferenceDto>>

    @PUT("acme-products-experience-api/v1/api/identity/communication-preferences")
    fun submitPreferences(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
        @Body body: List<PutCommunicationPreferenceDto>
    ): Call<EmptyDto>

    /** Sends the subscription's marketing opt-ins (the path is inferred from the communication-preferences resource). */
    @PUT("acme-products-experience-api/v1/api/identity/marketing-preferences")
    fun updateMarketingPreferences(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
        @Body body: MarketingPreferencesDto
    ): Call<EmptyDto>

    /** Reads the subscription's marketing opt-ins (the resource that updateMarketingPreferences writes; ResultMapper 24 maps the answer). */
    @GET("acme-products-experience-api/v1/api/identity/marketing-preferences")
    fun getMarketingPreferences(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String
    ): Call<MarketingPreferencesDto>

    /** Links another number to the account (the path is inferred from the subscriptions resource). */
    @POST("acme-products-experience-api/v1/api/identity/subscriptions")
    fun addSubscription(
        @Header("X-Correlation-Id") correlationId: String,
        @Body body: AddSubscriptionVerifyDto
    ): Call<AddSubscriptionResultDto>

    /** Moves a number linked to another account onto this one, with the passcode texted to it (the path is inferred from the subscriptions resource). */
    @POST("acme-products-experience-api/v1/api/identity/subscriptions/relink")
    fun relinkSubscription(
        @Header("X-Correlation-Id") correlationId: String,
        @Body body: RelinkSubscriptionDto
    ): Call<RelinkSubscriptionResultDto>

    /** Deletes the signed-in customer's app account (DeleteAccountViewModel's call; the path is inferred from the identity resources). */
    @DELETE("acme-products-experience-api/v1/api/identity/account")
    fun deleteAccount(@Header("X-Correlation-Id") correlationId: String): Call<EmptyDto>
}
