package app.billing

import account.api.FakeIdentityApi
import account.api.RecordingAnalytics
import account.api.SubscriptionsRepository
import account.api.subscriptionDto
import app.network.FakeCall
import app.network.SuccessResult
import app.network.testApiCallHandler
import app.payments.FakePayments
import app.plans.api.FeaturesApi
import app.services2.ManageServicesFlows
import app.services2.ServiceSetting
import app.services2.Services
import app.services2.SessionTimer
import com.weltavik.engine.network.api.ActivateSimDto
import com.weltavik.engine.network.api.BalanceStatusDto
import com.weltavik.engine.network.api.BalanceStatusWrapperDto
import com.weltavik.engine.network.api.EmptyDto
import com.weltavik.engine.network.api.PutSimStateDto
import com.weltavik.engine.network.api.SwitchToIdDto
import com.weltavik.engine.network.api.VerifiySwitchToIdDto
import com.weltavik.engine.network.api.RequestESimDto
import com.weltavik.engine.network.api.ServicesDto
import com.weltavik.engine.network.api.SubscriptionsDto
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import subscription.ServiceFlag.Disabled
import subscription.ServiceFlag.Enabled
import java.util.Date

/** The balance and the line services of the current subscription, each read for its id. */
@RunWith(RobolectricTestRunner::class)
class CurrentSubscriptionReadsTest {
    private val subscriptions = SubscriptionsRepository(
        FakeIdentityApi(Response.success(SubscriptionsDto(listOf(subscriptionDto("a", "monthly"))))), testApiCallHandler(), RecordingAnalytics()
    )

    private fun balanceOf(status: BalanceStatusDto?): Any? = runBlocking {
        val payments = FakePayments(balanceStatus = Response.success(BalanceStatusWrapperDto(status)))
        val state = BalanceOwedObserver(ConfigRequest(payments, testApiCallHandler()), subscriptions).balanceStatusFlow().first()
        assertEquals(listOf("a"), payments.balanceCalls)
        (state as SuccessResult<*>).data
    }

    @Test
    fun theBalanceStatusIsNamedByItsValueAndAnUnknownOrMissingOneOwesNothing() {
        val due = Date(1_700_000_000_000L)
        assertEquals(BalanceOwed(BalanceStatus.OVERDUE, 1250L, due), balanceOf(BalanceStatusDto("OVERDUE", 1250L, due)))
        assertEquals(NoTimeout.INSTANCE, balanceOf(BalanceStatusDto("credit", 80L, null)))
        assertEquals(NoTimeout.INSTANCE, balanceOf(null))
    }

    @Test
    fun eachServiceFlagIsOnOnlyWhenTheApiSaysTrue() = runBlocking {
        val asked = mutableListOf<String>()
        val features = object : FeaturesApi {
            override fun getServices(subscriptionId: String, correlationId: String) =
                FakeCall(Response.success(ServicesDto("true", "false", "TRUE", "no", "yes"))).also { asked += subscriptionId }
            override fun activateSim(subscriptionId: String, correlationId: String, activateSimDto: ActivateSimDto) = throw UnsupportedOperationException()
            override fun updateServices(subscriptionId: String, correlationId: String, servicesDto: ServicesDto) = throw UnsupportedOperationException()
            override fun requestLeaveId(subscriptionId: String, correlationId: String, body: EmptyDto) = throw UnsupportedOperationException()
            override fun requestLeaveIdPayG(subscriptionId: String, correlationId: String, body: EmptyDto) = throw UnsupportedOperationException()
            override fun requestLeaveIdWithPasscode(subscriptionId: String, correlationId: String, body: com.weltavik.engine.network.api.RequestLeaveIdDto) = throw UnsupportedOperationException()
            override fun updateSimState(subscriptionId: String, correlationId: String, body: PutSimStateDto) = throw UnsupportedOperationException()
            override fun getSimState(subscriptionId: String, correlationId: String) = throw UnsupportedOperationException()
            override fun fetchCosts(subscriptionId: String, correlationId: String) = throw UnsupportedOperationException()
            override fun fetchCostDetails(subscriptionId: String, correlationId: String) = throw UnsupportedOperationException()
            override fun verifySwitchToId(subscriptionId: String, correlationId: String, body: VerifiySwitchToIdDto) = throw UnsupportedOperationException()
            override fun switchToId(subscriptionId: String?, correlationId: String, body: SwitchToIdDto) = throw UnsupportedOperationException()
            override fun requestESim(subscriptionId: String, correlationId: String, body: RequestESimDto) = throw UnsupportedOperationException()
            override fun cancelPlan(subscriptionId: String, correlationId: String, body: EmptyDto) = throw UnsupportedOperationException()
        }
        val flows = ManageServicesFlows(SessionTimer(features, testApiCallHandler()), subscriptions)

        assertEquals(SuccessResult(Services(Enabled, Disabled, Enabled, Disabled, Disabled)), flows.observeServices().first())
        val bySetting = (flows.observeServicesFor(null).first() as SuccessResult<*>).data as Map<*, *>
        assertEquals(Enabled, bySetting[ServiceSetting.VOICE_MAIL_SERVICE])
        assertEquals(Disabled, bySetting[ServiceSetting.INTERNATIONAL_ROAMING_SERVICE])
        // The second read is served from the cache of that subscription.
        assertEquals(listOf("a"), asked)
    }
}
