package popup

import app.network.testApiCallHandler
import account.api.SubscriptionType
import android.content.Context
import androidx.biometric.BiometricManager
import androidx.test.core.app.ApplicationProvider
import app.cache.BuildConfigWrapper
import app.cache.UuidGenerator
import app.content.ContentClient
import app.content.ContentConfig
import app.flow.BiometricHelper
import app.network.SuccessResult
import app.plans.api.PlanApi
import app.settings2.Subscription
import app.settings2.UpgradeEligibility
import app.settings2.UpgradeReason
import app.upgrades.ChurnModel
import app.upgrades.CmsSegmentRepository
import app.upgrades.ContentRepository
import app.upgrades.DealType
import app.upgrades.Fetcher
import app.upgrades.Segment
import app.upgrades.UpgradePriceIncrease
import app.upgrades.UpgradePriceIncreases
import app.webview.BiometricsBackedStorage
import authstorage.AuthRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import time.TimeFetcher
import java.lang.reflect.Proxy
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class UpgradeStateProviderTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val timeout = PopupTimeout(
        AuthRepository(
            context.getSharedPreferences("upgrade-test", Context.MODE_PRIVATE),
            BiometricHelper(BiometricManager.from(context), BiometricsBackedStorage(context), context, BuildConfigWrapper(deviceVersionCode = 35)),
            UuidGenerator(),
        ),
        Proxy.newProxyInstance(PlanApi::class.java.classLoader, arrayOf(PlanApi::class.java)) { _, _, _ -> error("not called") } as PlanApi,
        testApiCallHandler(),
    )
    private val content = ContentRepository(ContentClient(ContentConfig()))
    private val segment = Segment(true, "s1", "Deal", "Phone", "30", null, "100GB", "img", "deal", "all", ChurnModel.None, null, DealType.Handset, 24)
    private val increases = UpgradePriceIncreases(listOf(UpgradePriceIncrease(150L, Date(0))))

    // Both caches already hold their values, so no content request goes out.
    private val provider = UpgradeStateProvider(
        timeout,
        TimeFetcher(),
        CmsSegmentRepository(content).apply { updateEntry(SuccessResult(segment), { SuccessResult(it) }, "seg") },
        Fetcher(content).apply { updateEntry(SuccessResult(increases), { SuccessResult(it) }, "global") },
    )

    private fun subscription(type: SubscriptionType, possibleDate: Date) = testing.subscription(
        id = "1", accountId = "acc", subscriptionType = type,
        upgradeEligibility = UpgradeEligibility(UpgradeReason.TooEarly, possibleDate), segmentName = "seg",
    )

    private fun state(subscription: Subscription) =
        runBlocking { (provider.observeUpgradeState(subscription).first() as SuccessResult<*>).value }

    @Test
    fun notMonthlyThenTimeoutThenEligibilityDecideTheUpgradeState() {
        val past = Date(System.currentTimeMillis() - 86_400_000L)
        val future = Date(System.currentTimeMillis() + 86_400_000L)

        // Not a monthly plan: never upgradable, even when eligible.
        assertEquals(CanNotUpgrade(), state(subscription(SubscriptionType.AsYouGo, past)))

        // A running wait (a seen teaser holds the popup until the upgrade date) wins over eligibility.
        val endDate = Date(System.currentTimeMillis() + 60_000L)
        provider.markTeaserSeen("1", endDate)
        assertEquals(CanNotUpgrade(UpgradeReason.Timeout, endDate), state(subscription(SubscriptionType.Monthly, past)))

        // Wait over: eligible once the possible date has come, with the segment and increases.
        PopupTimeout::class.java.getDeclaredField("endDate").apply { isAccessible = true }.set(timeout, null)
        val upgrade = state(subscription(SubscriptionType.Monthly, past)) as CanUpgrade
        assertSame(ShowUpgrade, upgrade.popupState)
        assertEquals(segment, upgrade.segmentData)
        assertEquals(increases, upgrade.priceIncreases)

        // Not yet eligible: not upgradable, and the popup stays DontShow.
        val notYet = state(subscription(SubscriptionType.Monthly, future))
        assertEquals(CanNotUpgrade(UpgradeReason.NotUpgradable, null), notYet)
        assertTrue((notYet as CanNotUpgrade).popupState is DontShow)
    }
}
