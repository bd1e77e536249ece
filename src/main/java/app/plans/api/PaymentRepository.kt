package app.plans.api

import com.weltavik.engine.network.api.PayGBalanceDTO
import com.weltavik.engine.network.api.PaperBillingDto
import com.weltavik.engine.network.api.PayGUsageDto
import com.weltavik.engine.network.api.PutBillCapDto
import com.weltavik.engine.network.api.BillCapDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import com.weltavik.engine.network.api.BalanceStatusWrapperDto
import com.weltavik.engine.network.api.SetupDirectDebitDto
import com.weltavik.engine.network.api.DirectDebitWrapperDto
import com.weltavik.engine.network.api.PutDirectDebitDateDto
import retrofit2.http.POST
import com.weltavik.engine.network.api.ProRatedChargeDto
import com.weltavik.engine.network.api.UpcomingBillDto

/**
 * Retrofit service of the bills and payment endpoints (created from the app's Retrofit in
 * ProviderFactory), held by the caches that request them.
 */
interface PaymentRepository {
    @GET("billing-experience-api/v1/api/payg/balance")
    fun getBalance(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
    ): Call<PayGBalanceDTO>

    @GET("billing-experience-api/v1/api/payg/usage")
    fun getPaygUsage(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
    ): Call<PayGUsageDto>

    @PUT("billing-experience-api/v1/api/bills/bill-cap")
    fun putBillCap(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
        @Body body: PutBillCapDto,
    ): Call<Unit>

    /** The line's bill cap and the highest it may be set to (the PUT's resource read back; SuspendWorker 9's read). */
    @GET("billing-experience-api/v1/api/bills/bill-cap")
    fun getBillCap(@Header("X-Subscription-Id") subscriptionId: String, @Header("X-Correlation-Id") correlationId: String): Call<BillCapDto>

    /** The line's paper-billing choice (the PUT's resource read back; SuspendWorker 8's read). */
    @GET("billing-experience-api/v1/api/bills/paper-billing")
    fun getPaperBilling(@Header("X-Subscription-Id") subscriptionId: String, @Header("X-Correlation-Id") correlationId: String): Call<PaperBillingDto>

    @PUT("billing-experience-api/v1/api/bills/paper-billing")
    fun submit(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
        @Body body: PaperBillingDto,
    ): Call<Unit>

    /** The balance status of a pay-monthly account (path inferred from the bills resources). */
    @GET("billing-experience-api/v1/api/bills/balance-status")
    fun getBalanceStatus(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
    ): Call<BalanceStatusWrapperDto>

    /** Sets up the account's Direct Debit from the bank details (path inferred from the bills resources). */
    @POST("billing-experience-api/v1/api/bills/direct-debit")
    fun setupDirectDebit(@Header("X-Subscription-Id") subscriptionId: String, @Header("X-Correlation-Id") correlationId: String, @Body body: SetupDirectDebitDto): Call<Unit>

    /** The account's Direct Debit, none when it has none (the set-up's resource read back). */
    @GET("billing-experience-api/v1/api/bills/direct-debit")
    fun getDirectDebit(@Header("X-Subscription-Id") subscriptionId: String, @Header("X-Correlation-Id") correlationId: String): Call<DirectDebitWrapperDto>
    /** The pro-rated charge of the plan change in the current billing cycle (path inferred from the bills resources; caller ActionThunk case 4). */
    @GET("billing-experience-api/v1/api/bills/upcoming-bill/pro-rated-charge")
    fun getDetails(@Header("X-Subscription-Id") subscriptionId: String, @Header("X-Correlation-Id") correlationId: String): Call<ProRatedChargeDto>

    /** The next bill (path inferred from the bills resources; caller ActionThunk case 5). */
    @GET("billing-experience-api/v1/api/bills/upcoming-bill")
    fun getSummary(@Header("X-Subscription-Id") subscriptionId: String, @Header("X-Correlation-Id") correlationId: String): Call<UpcomingBillDto>

    /** The line's bills of the last 12 months (path inferred from the bills resources; CallThunk case 27, SuspendWorker 13). */
    @GET("billing-experience-api/v1/api/bills/previous-bills")
    fun getPreviousBills(@Header("X-Subscription-Id") subscriptionId: String, @Header("X-Correlation-Id") correlationId: String): Call<List<com.weltavik.engine.network.api.PreviousBillDto>>

    /** Moves the Direct Debit's payment day (path inferred beside the Direct Debit's). */
    @PUT("billing-experience-api/v1/api/bills/direct-debit/date")
    fun putDirectDebitDate(@Header("X-Subscription-Id") subscriptionId: String, @Header("X-Correlation-Id") correlationId: String, @Body body: PutDirectDebitDateDto): Call<Unit>
}
