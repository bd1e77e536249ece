package app.dashboard2

import account.api.Subscriptions
import account.api.SubscriptionsController
import allowance.AllowancesHolder
import analytics.bridge.AnalyticsBridge as AnalyticsTracker
import app.billing5.Plan
import app.billing5.PlanRepository
import app.cache.ExpiringCache
import app.flows.flatMapLatestResult
import app.injection.BaseViewModel
import app.network.AppCheckState
import app.network.EmptyState
import app.network.FailureResult
import app.network.SuccessResult
import app.network.asState
import app.payments.TopUpDependencies
import app.service.RemoteConfigSource
import app.tracking.EventTracker as ProductAnalyticsTracker
import app.subscriptions2.ResponseMapper
import app.upgrades.CmsRepositories
import com.weltavik.engine.content.model.IdAmplianceBanner
import com.weltavik.engine.network.api.PayGBalanceDTO
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * coroutineScope and analytics go to BaseViewModel rather than being kept as properties here.
 */
class DashboardViewModel(
    val subscriptionsUseCase: SubscriptionsController,
    val topUpUseCase: TopUpDependencies,
    private val plansUseCase: PlanRepository,
    val cmsUseCase: CmsRepositories,
    val allowancesUseCase: AllowancesHolder,
    val productAnalytics: ProductAnalyticsTracker,
    val serviceMessageUseCase: RemoteConfigSource,
    coroutineScope: CoroutineScope,
    analytics: AnalyticsTracker
) : BaseViewModel(coroutineScope, analytics) {
    /**
     * Observers see DisabledFeatureGate until a new gate is assigned.
     */
    val state: MutableStateFlow<FeatureGate> = MutableStateFlow(DisabledFeatureGate.INSTANCE)

    /** The coroutine currently collecting the load; a newer load replaces it. */
    private val loadJob = AtomicReference<Job?>(null)

    /**
     * The load the screen launches (ActionDispatcher case 15; R8 named the member after its lambda):
     * the current line's balance, plan, the CMS banners and its PAYG allowances (read and mapped as
     * SuspendWorker case 27 and ResponseMapper case 4 do), combined as StateCollector case 3 does for a
     * PAYG line, each field keeping its own state (isEnabled leaves a banners failure out); shown as
     * StateUpdateCollector kind 18 shows it: an empty Loaded while the line loads, four failed fields
     * when it can't be read. The fifth source is StateCollector case 3's: the service messages, the remote
     * config's status messages as the landing lists them. No Disconnected gate is built.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun DispatchingSuspendLambda(scope: CoroutineScope) {
        val job = currentCoroutineContext()[Job]
        loadJob.getAndSet(job)?.takeIf { it !== job }?.cancel()
        val banners = cmsUseCase.banners
        val allowances = allowancesUseCase.allowancesRepo
        // The remote config's status messages, listed as the landing lists them (ResponseMapper 1); none read yet: empty.
        val messages = serviceMessageUseCase.remoteConfigRepo.observeRemoteConfig()
            .map { (it as AppCheckState<*>).map(ResponseMapper(1)) }.onStart { emit(EmptyState.instance()) }
        fun <T> failed() = FailureResult() as AppCheckState<T>
        subscriptionsUseCase.getSubscriptions().flatMapLatestResult { subscriptions ->
            val line = (subscriptions as Subscriptions).currentSubscription!!
            combine(
                topUpUseCase.topUpRepo.observeBalance(line.id),
                plansUseCase.observeCurrentPlan(line),
                banners.observe({ banners.repository.fetchBanners().asState() }, { SuccessResult(it) }, "global"),
                allowances.observe({ allowances.requestExecutor.executeCall { allowances.api.getPaygAllowances(line.id, ExpiringCache.newUuid()) } }, { SuccessResult(ResponseMapper(4)(it)) }, line.id),
                messages,
            ) { balance, plan, shown, allowance, message ->
                SuccessResult(Loaded(SuccessResult(line), balance as AppCheckState<PayGBalanceDTO>, shown as AppCheckState<List<IdAmplianceBanner>>, plan as AppCheckState<Plan?>, allowance as AppCheckState<AllowanceState>,
                    message as AppCheckState<List<ServiceMessagePreview>>))
            }
        }.collect { result ->
            state.value = when (result) {
                is SuccessResult<*> -> result.data as FeatureGate
                is EmptyState -> Loaded()
                else -> Loaded(failed(), failed(), failed(), failed())
            }
        }
    }

    /** The refresh on resume (DashboardNavigation kind 1, launched in [scope]): the load above again. */
    suspend fun refreshOnResume() {
        DispatchingSuspendLambda(scope)
    }
}
