/*
 * Retrofit endpoint posting a stored-card top-up to the pay-as-you-go checkout path, with the
 * subscription id sent as a header and a CheckoutDto returned.
 */
package app.payments

import com.weltavik.engine.payments.CheckoutDto
import com.weltavik.engine.topup.TopUpAmountPaymentExistingCardDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TopUpCheckoutApi {
    @POST("accounts/subscriptions/payg/topupCheckout")
    fun createTopUpCheckout(
        @Header("X-Subscription-Id") subscriptionId: String,
        @Body topUpBalancePaymentExistingCardDto: TopUpAmountPaymentExistingCardDto,
    ): Call<CheckoutDto>
}
