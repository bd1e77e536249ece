package app.addons3

import app.network.FakeCall
import app.network.SuccessResult
import app.network.testApiCallHandler
import app.plans.api.PlanApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class NordaFenAddonFetchesTest {
    // Each call to the plan API is recorded as its name and its first two arguments.
    private val calls = mutableListOf<List<Any?>>()
    private val planApi = Proxy.newProxyInstance(PlanApi::class.java.classLoader, arrayOf(PlanApi::class.java)) { _, method, args ->
        calls += listOf(method.name, args[0], args[1])
        FakeCall(Response.success(emptyList<Any>()))
    } as PlanApi

    @Test
    fun countryAddonsAreCachedPerCountryUntilExpired() = runBlocking {
        val task = AddonRefreshTask(planApi, null, testApiCallHandler())
        assertTrue(task.fetch("sub-1", "FR").first() is SuccessResult<*>)
        task.fetch("sub-1", "FR").first()
        task.fetch("sub-1", "ES").first()
        assertEquals(listOf(listOf("getNordaFenAddons", "FR", "sub-1"), listOf("getNordaFenAddons", "ES", "sub-1")), calls)

        task.expire("sub-1", "FR")
        task.fetch("sub-1", "FR").first()
        assertEquals(3, calls.size)
    }

    @Test
    fun theActiveAddonIsCachedPerSubscriptionAndProduct() = runBlocking {
        val task = PurchaseCacheTask(planApi, testApiCallHandler())
        task.fetch("sub-1", "p1").first()
        task.fetch("sub-1", "p1").first()
        task.fetch("sub-2", "p1").first()
        assertEquals(listOf(listOf("getCurrentNordaFenAddon", "sub-1", "p1"), listOf("getCurrentNordaFenAddon", "sub-2", "p1")), calls)
    }
}
