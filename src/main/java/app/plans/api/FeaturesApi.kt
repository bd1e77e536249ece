package app.plans.api

import com.weltavik.engine.network.api.ActivateSimDto
import com.weltavik.engine.network.api.ServicesDto
import com.weltavik.engine.network.api.SimStateDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import com.weltavik.engine.network.api.CancelPlanResponseDto
import com.weltavik.engine.network.api.EmptyDto
import com.weltavik.engine.network.api.LeavingCostsDto
import com.weltavik.engine.network.api.PayGLeavingCostsDto
import com.weltavik.engine.network.api.PutSimStateDto
import com.weltavik.engine.network.api.RequestESimDto
import com.weltavik.engine.network.api.RequestLeaveIdPayGResponseDto
import com.weltavik.engine.network.api.RequestLeaveIdResponseDto
import com.weltavik.engine.network.api.RequestLeaveIdDto
import com.weltavik.engine.network.api.SwitchToIdDto
import com.weltavik.engine.network.api.VerifiySwitchToIdDto
import com.weltavik.engine.network.api.VerifiySwitchToIdResponseDto

/**
 * Retrofit calls for the features of a subscription (SIM activation, bar-able services, leaving the network); each
 * returns an unexecuted Call. The subscription is named by the X-Subscription-Id header and the
 * request tagged with X-Correlation-Id. Most answer with their status alone. The switch paths are
 * inferred from the leave-id ones.
 */
interface FeaturesApi {
    @POST("acme-products-experience-api/v2/api/sim/activate")
    fun activateSim(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
        @Body activateSimDto: ActivateSimDto
    ): Call<Unit>

    /** Blocks or unblocks the line's SIM ("true"/"false"; the path is inferred from the activation path). */
    @PUT("acme-products-experience-api/v2/api/sim/state")
    fun updateSimState(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
        @Body body: PutSimStateDto
    ): Call<Unit>

    /** Whether the line's SIM is blocked (SimStateDto, the answer type the first commit holds; the path is the update's). */
    @GET("acme-products-experience-api/v2/api/sim/state")
    fun getSimState(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
    ): Call<SimStateDto>

    /** Orders a replacement eSIM, confirmed by the passcode texted to the line (the path is inferred from the SIM paths). */
    @POST("acme-products-experience-api/v2/api/sim/esim")
    fun requestESim(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
        @Body body: RequestESimDto
    ): Call<Unit>

    @GET("acme-products-experience-api/v2/api/services")
    fun getServices(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String
    ): Call<ServicesDto>

    @PUT("acme-products-experience-api/v2/api/services")
    fun updateServices(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
        @Body servicesDto: ServicesDto
    ): Call<Unit>

    @POST("acme-products-experience-api/v1/api/paym/leave-id")
    fun requestLeaveId(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
        @Body body: EmptyDto
    ): Call<RequestLeaveIdResponseDto>

    /** The pay-monthly PAC or STAC asked for by a line in service, with the passcode texted to it (RequestLeaveIdDto). */
    @POST("acme-products-experience-api/v1/api/paym/leave-id")
    fun requestLeaveIdWithPasscode(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
        @Body body: RequestLeaveIdDto
    ): Call<RequestLeaveIdResponseDto>

    @POST("acme-products-experience-api/v1/api/payg/leave-id")
    fun requestLeaveIdPayG(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
        @Body body: EmptyDto
    ): Call<RequestLeaveIdPayGResponseDto>

    /** What leaving costs a pay-monthly line (the path is inferred from the leave-id paths). */
    @GET("acme-products-experience-api/v1/api/paym/leaving-costs")
    fun fetchCosts(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String
    ): Call<LeavingCostsDto>

    /** What leaving leaves of a PAYG line's credit (the path is inferred likewise). */
    @GET("acme-products-experience-api/v1/api/payg/leaving-costs")
    fun fetchCostDetails(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String
    ): Call<PayGLeavingCostsDto>

    /** Checks a PAC or STAC and the number it belongs to before a switch in is asked for. */
    @POST("acme-products-experience-api/v1/api/switch-to-id/verify")
    fun verifySwitchToId(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
        @Body body: VerifiySwitchToIdDto
    ): Call<VerifiySwitchToIdResponseDto>

    /** Asks for the number to be switched in with its PAC or STAC on the chosen date. */
    @POST("acme-products-experience-api/v1/api/switch-to-id")
    fun switchToId(
        @Header("X-Subscription-Id") subscriptionId: String?,
        @Header("X-Correlation-Id") correlationId: String,
        @Body body: SwitchToIdDto
    ): Call<Unit>

    /** Cancels a pay-monthly plan; the answer is the day the plan ends (the path is inferred from the leave-id paths). */
    @POST("acme-products-experience-api/v1/api/paym/cancel-plan")
    fun cancelPlan(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
        @Body body: EmptyDto
    ): Call<CancelPlanResponseDto>
}
