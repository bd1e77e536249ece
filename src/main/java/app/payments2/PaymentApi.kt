/*
 * Declares the Retrofit endpoints for payment history, the saved card, plan and add-on purchases,
 * checkouts and transactions. Every method returns an unexecuted Call, so nothing is sent until
 * the caller runs it. Every method sends the subscription id and correlation id as
 * X-Subscription-Id and X-Correlation-Id headers. The checkout and transaction paths share the
 * suffixes buy-plan-new-card, make-payment and topup-new-card. Checkout calls return a CheckoutDto
 * and transaction calls return a TransactionResultDto.
 */
package app.payments2

import com.weltavik.engine.payments.BuyPlanBalancePostDto
import com.weltavik.engine.payments.BuyPlanPostDto
import com.weltavik.engine.payments.BuyPlanTransactionPostDto
import com.weltavik.engine.payments.CheckoutDto
import com.weltavik.engine.payments.MakePaymentPostDto
import com.weltavik.engine.payments.MakePaymentTransactionDto
import com.weltavik.engine.payments.PaymentDto
import com.weltavik.engine.payments.PurchaseAddonDto
import com.weltavik.engine.payments.PurchaseAddonResponseDto
import com.weltavik.engine.payments.PurchaseDto
import com.weltavik.engine.payments.TopupPostDto
import com.weltavik.engine.payments.TransactionResultDto
import com.weltavik.engine.payments.WalletDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface PaymentApi {
    /**
     * Monthly-plan history under payments/paym, decoded as a list of PaymentDto.
     */
    @GET("id-mobile-payments-experience-api/v1/api/payments/paym/history")
    fun getPaymentHistory(
        @Header("X-Subscription-Id") subscriptionId: String, @Header("X-Correlation-Id") correlationId: String,
    ): Call<List<PaymentDto>>

    /**
     * Pay-as-you-go history under payments/payg, decoded as PurchaseDto rather than PaymentDto.
     */
    @GET("id-mobile-payments-experience-api/v1/api/payments/payg/history")
    fun getPaygHistory(
        @Header("X-Subscription-Id") subscriptionId: String, @Header("X-Correlation-Id") correlationId: String,
    ): Call<List<PurchaseDto>>

    /** The saved card of the wallet (the path is inferred from the card's cancel path below). */
    @GET("id-mobile-payments-experience-api/v1/api/card")
    fun getWallet(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
    ): Call<WalletDto>

    /**
     * Uses PUT with no body; the Unit result gives callers only success or failure, with no
     * payload.
     */
    @PUT("id-mobile-payments-experience-api/v1/api/card/cancel")
    fun cancelCard(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
    ): Call<Unit>

    /**
     * Buys a plan from existing balance, without the checkout/transaction pair; returns no
     * payload.
     */
    @POST("id-mobile-payments-experience-api/v1/api/purchase/plan-credit")
    fun buyPlanCredit(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
        @Body body: BuyPlanBalancePostDto
    ): Call<Unit>

    /**
     * Opens a top-up checkout with a new card and returns a CheckoutDto.
     */
    @POST("id-mobile-payments-experience-api/v1/api/payments/checkout/topup-new-card")
    fun topupCheckout(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
        @Body body: TopupPostDto
    ): Call<CheckoutDto>

    /**
     * Opens a buy-plan checkout with a new card and returns a CheckoutDto.
     */
    @POST("id-mobile-payments-experience-api/v1/api/payments/checkout/buy-plan-new-card")
    fun buyPlanCheckout(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
        @Body body: BuyPlanPostDto
    ): Call<CheckoutDto>

    /**
     * Opens a checkout for a payment and returns a CheckoutDto.
     */
    @POST("id-mobile-payments-experience-api/v1/api/payments/checkout/make-payment")
    fun makePaymentCheckout(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
        @Body body: MakePaymentPostDto
    ): Call<CheckoutDto>

    /**
     * Transaction step for buying a plan with a new card, taking its own BuyPlanTransactionPostDto
     * body.
     */
    @POST("id-mobile-payments-experience-api/v1/api/payments/transaction/buy-plan-new-card")
    fun buyPlanNewCardTransaction(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
        @Body body: BuyPlanTransactionPostDto
    ): Call<TransactionResultDto>

    /**
     * Transaction step for a payment, with a MakePaymentTransactionDto body.
     */
    @POST("id-mobile-payments-experience-api/v1/api/payments/transaction/make-payment")
    fun makePaymentTransaction(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
        @Body body: MakePaymentTransactionDto
    ): Call<TransactionResultDto>

    /**
     * Top-up transaction; it takes the same MakePaymentTransactionDto body type as
     * makePaymentTransaction.
     */
    @POST("id-mobile-payments-experience-api/v1/api/payments/transaction/topup-new-card")
    fun topupTransaction(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
        @Body body: MakePaymentTransactionDto
    ): Call<TransactionResultDto>


    /**
     * The addonId parameter is the whole PurchaseAddonDto, serialized as the request body.
     */
    @POST("id-mobile-payments-experience-api/v1/api/purchase/add-on")
    fun purchaseAddon(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Header("X-Correlation-Id") correlationId: String,
        @Body addonId: PurchaseAddonDto
    ): Call<PurchaseAddonResponseDto>
}
