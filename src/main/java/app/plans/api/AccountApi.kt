package app.plans.api

import com.weltavik.engine.network.api.EmptyDto
import com.weltavik.engine.network.api.RequestLeaveIdPayGResponseDto
import com.weltavik.engine.network.api.RequestLeaveIdResponseDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit calls of the account endpoints; each returns an unexecuted Call.
 */
interface AccountApi {
    @POST("acme-products-experience-api/v1/api/paym/leave-id")
    fun requestLeaveId(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
        @Body body: EmptyDto
    ): Call<RequestLeaveIdResponseDto>

    @POST("acme-products-experience-api/v1/api/payg/leave-id")
    fun requestLeaveIdPayG(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
        @Body body: EmptyDto
    ): Call<RequestLeaveIdPayGResponseDto>
}
