package upgrade2

import account.api.FakeIdentityApi
import account.api.RecordingAnalytics
import account.api.SubscriptionType
import account.api.SubscriptionsController
import account.api.SubscriptionsRepository
import account.api.subscriptionDto
import android.content.Context
import androidx.biometric.BiometricManager
import androidx.test.core.app.ApplicationProvider
import app.cache.BuildConfigWrapper
import app.cache.UuidGenerator
import app.content.ContentClient
import app.content.ContentConfig
import app.flow.BiometricHelper
import app.network.FakeCall
import app.network.SuccessResult
import app.network.testApiCallHandler
import app.plans.api.PlanApi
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
import com.weltavik.engine.network.api.SubscriptionsDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import popup.PopupTimeout
import popup.UpgradeInfo
import popup.UpgradeStateProvider
import retrofit2.Response
import time.TimeFetcher
import java.lang.reflect.Proxy
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class UpgradeViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val tracked = mutableListOf<String>()
    private val planApi = Proxy.newProxyInstance(PlanApi::class.java.classLoader, arrayOf(PlanApi::class.java)) { _, method, args ->
        check(method.name == "upgradeTrack")
        tracked += args[0] as String
        FakeCall(Response.success(Unit))
    } as PlanApi
    private val timeout = PopupTimeout(
        AuthRepository(
            context.getSharedPreferences("upgrade2-test", Context.MODE_PRIVATE),
            BiometricHelper(BiometricManager.from(context), BiometricsBackedStorage(context), context, BuildConfigWrapper(deviceVersionCode = 35)),
            UuidGenerator(),
        ),
        planApi,
        testApiCallHandler(),
    )
    private val content = ContentRepository(ContentClient(ContentConfig()))
    private val segment = Segment(true, "s1", "Deal", "Phone", "30", null, "100GB", "img", "deal", "all", ChurnModel.None, null, DealType.Handset, 24)
    private val increases = UpgradePriceIncreases(listOf(UpgradePriceIncrease(150L, Date(0))))
    private val provider = UpgradeStateProvider(
        timeout,
        TimeFetcher(),
        CmsSegmentRepository(content).apply { updateEntry(SuccessResult(segment), { SuccessResult(it) }, "seg") },
        Fetcher(content).apply { updateEntry(SuccessResult(increases), { SuccessResult(it) }, "global") },
    )

    private fun subscription(type: SubscriptionType) = testing.subscription(
        id = "7", accountId = "acc", subscriptionType = type, segmentName = "seg",
        upgradeEligibility = UpgradeEligibility(UpgradeReason.TooEarly, Date(System.currentTimeMillis() - 86_400_000L)),
    )

    private fun viewModel(api: FakeIdentityApi) = UpgradeViewModel(
        SubscriptionsController(SubscriptionsRepository(api, testApiCallHandler(), RecordingAnalytics())),
        provider,
        CoroutineScope(Dispatchers.Unconfined),
        RecordingAnalytics(),
    )

    @Test
    fun upgradeInfoBecomesLoadedEmptyOrErrorAndOnlyLoadedTracksThePopup() = runBlocking {
        // An eligible monthly subscription: the info is Loaded with its segment and increases.
        val monthly = subscription(SubscriptionType.Monthly)
        val loaded = (provider.getUpgradeInfo(monthly).first() as SuccessResult<*>).data
        assertEquals(Loaded(monthly, UpgradeInfo(segment, increases)), loaded)
        // A subscription that can not upgrade gives an empty result, shown as UpgradeEmpty.
        val vm = viewModel(FakeIdentityApi(Response.success(SubscriptionsDto(listOf(subscriptionDto("a", "monthly"))))))
        vm.applyAppCheck(provider.getUpgradeInfo(subscription(SubscriptionType.AsYouGo)).first())
        assertSame(UpgradeEmpty, vm.state.value)

        // Outside a Loaded state, saving the popup date tells the server nothing.
        vm.saveLastPopupDate()
        assertEquals(emptyList<String>(), tracked)
        vm.applyAppCheck(provider.getUpgradeInfo(monthly).first())
        vm.saveLastPopupDate()
        assertEquals(listOf("7"), tracked)

        // A failed subscriptions load ends in UpgradeError.
        val failing = viewModel(FakeIdentityApi(Response.error(503, "down".toResponseBody(null))))
        failing.observeSubscription().first()
        assertSame(UpgradeError, failing.state.value)
    }
}
