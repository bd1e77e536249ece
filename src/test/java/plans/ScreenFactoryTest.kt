package plans

import account.api.ContractIncreaseType
import account.api.SubscriptionType
import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import api.AvailablePlansData
import app.billing5.DefaultInstance
import app.billing5.PlanRepository
import app.network.SuccessResult
import app.upgrades.UpgradePriceIncreases
import com.weltavik.ui.IdMobileApplication
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import plans2.AvailablePlan
import testing.subscription

/** The plans list's load step (SaveFlowLambda 0 / ScreenFactory 0): four results made into the Loaded state. */
@RunWith(RobolectricTestRunner::class)
class ScreenFactoryTest {
    private val subscription = subscription()
    private val cheap = AvailablePlan(10.0, 100, 100, 1500L, "p15")
    private val dear = AvailablePlan(30.0, 100, 100, 3000L, "p30")

    private fun load(isCpi: Boolean, fixed: List<LocalDate>?): Loaded {
        val l = (ApplicationProvider.getApplicationContext() as IdMobileApplication).serviceLocator
        val model = PlansViewModel(
            SavedStateHandle(mapOf("requestSource" to NavRoute.PlanScreen, "subscriptionType" to SubscriptionType.Monthly)),
            l.subscriptionsControllerProvider.get() as SubscriptionsController, l.planRepositoryProvider.get() as PlanRepository,
            CoroutineScope(Dispatchers.Unconfined), l.analyticsBridgeProvider.get() as AnalyticsBridge,
        )
        val result = ScreenFactory(0, model).invoke(subscription, AvailablePlansData(listOf(dear, cheap), isCpi, fixed), DefaultInstance.INSTANCE, UpgradePriceIncreases(emptyList()))
        return (result as SuccessResult<*>).data as Loaded
    }

    @Test
    fun thePlansComeCheapestFirstWithThePriceRiseTheCallNames() {
        val april = listOf(LocalDate.of(2026, 4, 1))
        assertEquals(listOf(cheap, dear), load(false, null).availablePlans)
        assertEquals(ContractIncreaseType.None, load(false, null).increaseType)
        assertEquals(ContractIncreaseType.None, load(false, emptyList()).increaseType)
        assertEquals(ContractIncreaseType.Fixed, load(false, april).increaseType)
        assertEquals(ContractIncreaseType.CPI, load(true, april).increaseType)
    }
}
