/*
 * Declares the Retrofit HTTP calls for plans, add-ons, allowances and payg auto-renew. Each method
 * only builds a Call, which sends nothing until the caller executes or enqueues it. Paths have no
 * leading slash, so Retrofit resolves them against the configured base URL. Most calls name the
 * line in an X-Subscription-Id header and send an X-Correlation-Id header. The two auto-renew
 * calls instead put the account and subscription ids in the URL path, under a different prefix.
 */
package app.plans.api

import com.weltavik.engine.network.api.ActiveAddonsDto
import com.weltavik.engine.network.api.ActiveNordaFenAddonDto
import com.weltavik.engine.network.api.AllowancesPayGDto
import com.weltavik.engine.network.api.AllowancesPayMDto
import com.weltavik.engine.network.api.AutoRenewDto
import com.weltavik.engine.network.api.AvailableAddonDto
import com.weltavik.engine.network.api.AvailablePlansDto
import com.weltavik.engine.network.api.NordaFenAddonDto
import com.weltavik.engine.network.api.CancelRecurringAddonDto
import com.weltavik.engine.network.api.ChangePlanDto
import com.weltavik.engine.network.api.CurrentPlanDto
import com.weltavik.engine.network.api.RoamingAddonDestinationDto
import com.weltavik.engine.payments.CheckoutDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PlanApi {
    /**
     * Posts a plan change for a paym line; with Call<Unit> the caller learns only whether the
     * request succeeded, and no response body is modeled.
     */
    @POST("acme-products-experience-api/v2/api/paym/plan")
    fun changePaymPlan(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
        @Body canChangePlanDto: ChangePlanDto
    ): Call<Unit>

    /**
     * The payg twin of changePaymPlan: it takes the same headers and ChangePlanDto body, and only
     * the path differs.
     */
    @POST("acme-products-experience-api/v2/api/payg/plan")
    fun changePaygPlan(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
        @Body canChangePlanDto: ChangePlanDto
    ):Call<Unit>

    @GET("acme-products-experience-api/v2/api/plans/available")
    fun getAvailablePlans(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String
    ): Call<AvailablePlansDto>

    /**
     * The answer is a JSON array, read as a list of available add-ons.
     */
    @GET("acme-products-experience-api/v2/api/add-ons/available")
    fun getAvailableAddons(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String
    ): Call<List<AvailableAddonDto>>

    /**
     * countryCode goes into the query string, which Retrofit URL-encodes; the headers are the same
     * as in the other reads.
     */
    @GET("acme-products-experience-api/v2/api/add-ons/nordafen/available")
    fun getNordaFenAddons(
        @Query("countryCode") countryCode: String,
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String
    ): Call<List<NordaFenAddonDto>>

    /**
     * Paym and payg allowances come from separate paths and map to different DTO types.
     */
    @GET("acme-products-experience-api/v2/api/paym/allowances")
    fun getPaymAllowances(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String
    ): Call<AllowancesPayMDto>

    @GET("acme-products-experience-api/v2/api/payg/allowances")
    fun getPaygAllowances(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String
    ): Call<AllowancesPayGDto>

    @GET("acme-products-experience-api/v2/api/plans/current")
    fun getCurrentPlan(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String
    ): Call<CurrentPlanDto>

    /**
     * Reads every current add-on as one ActiveAddonsDto object, not as a list.
     */
    @GET("acme-products-experience-api/v2/api/add-ons/current-all")
    fun getCurrentAddons(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String
    ): Call<ActiveAddonsDto>

    @GET("acme-products-experience-api/v2/api/add-ons/roaming/available")
    fun getRoamingAddonDestinations(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String
    ): Call<List<RoamingAddonDestinationDto>>

    /**
     * Unlike the other add-on reads, this one also sends the product id in an X-Product-Id header.
     */
    @GET("acme-products-experience-api/v2/api/add-ons/nordafen/current")
    fun getCurrentNordaFenAddon(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Product-Id") productId: String,
        @Header("X-Correlation-Id") correlationId: String
    ): Call<ActiveNordaFenAddonDto>

    /**
     * accountId and subscriptionId fill the {accountId} and {subscriptionId} path segments; the
     * response may carry a CheckoutDto.
     */
    @POST("accounts/{accountId}/subscriptions/{subscriptionId}/payg/enableAutoRenew")
    fun enableAutoRenew(
        @Path("accountId") accountId: String,
        @Path("subscriptionId") subscriptionId: String?,
        @Body autoRenewDto: AutoRenewDto?
    ): Call<CheckoutDto?>

    /**
     * Uses the same path shape and body as enableAutoRenew, but no response body is modeled.
     */
    @POST("accounts/{accountId}/subscriptions/{subscriptionId}/payg/disableAutoRenew")
    fun disableAutoRenew(
        @Path("accountId") accountId: String,
        @Path("subscriptionId") subscriptionId: String?,
        @Body autoRenewDto: AutoRenewDto?
    ): Call<Unit>

    /**
     * Posts with no body, so the two headers are the whole request.
     */
    @POST("acme-products-experience-api/v2/api/upgrade-track")
    fun upgradeTrack(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String
    ): Call<Unit>

    /**
     * Retrofit leaves out a header whose value is null, so a null correlationId sends no
     * X-Correlation-Id header.
     */
    @POST("acme-products-experience-api/v2/api/add-ons/nordafen/cancel")
    fun cancelNordaFenAddon(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Product-Id") productId: String,
        @Header("X-Correlation-Id") correlationId: String?,
        @Body cancelRecurringAddonDto: CancelRecurringAddonDto?
    ): Call<Unit?>
}
