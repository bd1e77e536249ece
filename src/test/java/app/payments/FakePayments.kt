package app.payments

import app.network.FakeCall
import app.plans.api.PaymentRepository
import com.weltavik.engine.network.api.BalanceStatusWrapperDto
import com.weltavik.engine.network.api.BillCapDto
import com.weltavik.engine.network.api.DirectDebitWrapperDto
import com.weltavik.engine.network.api.PutDirectDebitDateDto
import com.weltavik.engine.network.api.PayGBalanceDTO
import com.weltavik.engine.network.api.PayGUsageDto
import com.weltavik.engine.network.api.PaperBillingDto
import com.weltavik.engine.network.api.PutBillCapDto
import com.weltavik.engine.network.api.SetupDirectDebitDto
import com.weltavik.engine.network.api.ProRatedChargeDto
import com.weltavik.engine.network.api.UpcomingBillDto
import retrofit2.Call
import retrofit2.Response

/** The payments API: answers [balance], [balanceStatus] and an empty usage, takes every paper-billing choice, and records each call. */
class FakePayments(
    var balance: Response<PayGBalanceDTO> = Response.success(PayGBalanceDTO(0)),
    var balanceStatus: Response<BalanceStatusWrapperDto> = Response.success(BalanceStatusWrapperDto(null)),
) : PaymentRepository {
    val balanceCalls = mutableListOf<String>()
    val usageCalls = mutableListOf<String>()
    val submitted = mutableListOf<Triple<String, String, PaperBillingDto>>()

    override fun getBalance(subscriptionId: String, correlationId: String): Call<PayGBalanceDTO> {
        balanceCalls += subscriptionId
        return FakeCall(balance)
    }

    override fun getBalanceStatus(subscriptionId: String, correlationId: String): Call<BalanceStatusWrapperDto> {
        balanceCalls += subscriptionId
        return FakeCall(balanceStatus)
    }

    override fun getPaygUsage(subscriptionId: String, correlationId: String): Call<PayGUsageDto> {
        usageCalls += subscriptionId
        return FakeCall(Response.success(PayGUsageDto(emptyList(), emptyList(), emptyList())))
    }

    override fun putBillCap(subscriptionId: String, correlationId: String, body: PutBillCapDto): Call<Unit> =
        throw UnsupportedOperationException()

    override fun getBillCap(subscriptionId: String, correlationId: String): Call<BillCapDto> = throw UnsupportedOperationException()

    override fun getPaperBilling(subscriptionId: String, correlationId: String): Call<PaperBillingDto> = throw UnsupportedOperationException()

    override fun setupDirectDebit(subscriptionId: String, correlationId: String, body: SetupDirectDebitDto): Call<Unit> =
        throw UnsupportedOperationException()

    override fun getDirectDebit(subscriptionId: String, correlationId: String): Call<DirectDebitWrapperDto> =
        throw UnsupportedOperationException()
    override fun getDetails(subscriptionId: String, correlationId: String): Call<ProRatedChargeDto> = throw UnsupportedOperationException()

    override fun getSummary(subscriptionId: String, correlationId: String): Call<UpcomingBillDto> = throw UnsupportedOperationException()

    override fun getPreviousBills(subscriptionId: String, correlationId: String): Call<List<com.weltavik.engine.network.api.PreviousBillDto>> = throw UnsupportedOperationException()

    override fun putDirectDebitDate(subscriptionId: String, correlationId: String, body: PutDirectDebitDateDto): Call<Unit> =
        throw UnsupportedOperationException()

    override fun submit(subscriptionId: String, correlationId: String, body: PaperBillingDto): Call<Unit> {
        submitted += Triple(subscriptionId, correlationId, body)
        return FakeCall(Response.success(Unit))
    }
}
