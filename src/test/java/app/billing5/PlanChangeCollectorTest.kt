package app.billing5

import app.network.AppCheckState
import app.network.EmptyState
import app.network.FailureResult
import app.network.SuccessResult
import app.network.FakeCall
import app.network.testApiCallHandler
import app.plans.api.PlanApi
import com.weltavik.engine.network.api.AutoRenewDto
import com.weltavik.engine.payments.CheckoutDto
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class PlanChangeCollectorTest {

    /** A PlanApi whose auto-renew calls answer with [response] and are recorded as (method, path ids, body). */
    private class FakePlanApi(var response: Response<*>) {
        val calls = mutableListOf<List<Any?>>()
        val api: PlanApi = Proxy.newProxyInstance(PlanApi::class.java.classLoader, arrayOf(PlanApi::class.java)) { _, method, args ->
            calls += listOf(method.name) + args.orEmpty().toList()
            FakeCall(response)
        } as PlanApi
    }

    private fun collect(repo: CurrentPlanRepository, variant: Int): List<AppCheckState<*>?> = runBlocking {
        flow { PlanChangeCollector(repo, "sub-1", "plan-9", variant).collect(this) }.toList()
    }

    @Test
    fun aChangeEmitsPendingThenItsResultAndOnlySuccessClearsTheCachedPlan() {
        val fake = FakePlanApi(Response.success(Unit))
        val repo = CurrentPlanRepository(fake.api, testApiCallHandler())
        repo.updateEntry(SuccessResult("old plan"), { SuccessResult(it) }, "sub-1")

        // Variant 0 switches auto-renew off and reports Unit.
        assertEquals(listOf(EmptyState.INSTANCE, SuccessResult(Unit)), collect(repo, 0))
        assertEquals(listOf("disableAutoRenew", "dummy", "sub-1", AutoRenewDto("plan-9")), fake.calls.single())
        assertTrue(repo.entries.isEmpty())

        // Any other variant switches it on and passes on the checkout address.
        fake.response = Response.success(CheckoutDto("https://pay.example.test/checkout"))
        assertEquals(listOf(EmptyState.INSTANCE, SuccessResult("https://pay.example.test/checkout")), collect(repo, 1))
        assertEquals("enableAutoRenew", fake.calls.last()[0])

        // A refused change is passed on with its code and the cached plan stays.
        repo.updateEntry(SuccessResult("old plan"), { SuccessResult(it) }, "sub-1")
        fake.response = Response.error<Unit>(409, "no".toResponseBody(null))
        val states = collect(repo, 0)
        assertEquals(EmptyState.INSTANCE, states[0])
        assertEquals(409, (states[1] as FailureResult).code)
        assertEquals(setOf("sub-1"), repo.entries.keys)
    }
}
