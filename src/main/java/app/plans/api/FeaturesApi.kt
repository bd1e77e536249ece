package app.plans.api

import com.weltavik.engine.network.api.ActivateSimDto
import com.weltavik.engine.network.api.ServicesDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Retrofit calls for the features of a subscription (SIM activation, bar-able services); each
 * returns an unexecuted Call. The subscription is named by the X-Subscription-Id header and the
 * request tagged with X-Correlation-Id. Only the response status matters.
 */
interface FeaturesApi {
    @POST("acme-products-experience-api/v2/api/sim/activate")
    fun activateSim(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
        @Body activateSimDto: ActivateSimDto
    ): Call<Unit>

    @PUT("acme-products-experience-api/v2/api/services")
    fun updateServices(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
        @Body servicesDto: ServicesDto
    ): Call<Unit>
}
