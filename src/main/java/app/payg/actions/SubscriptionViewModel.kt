package app.payg.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import app.billing5.PlanRepository
import popup.UpgradeStateProvider
import app.subscription4.NodeTree
import app.upgrades.CmsRepositories
import app.injection.BaseViewModel
import review.ReviewLocation
import review.ReviewRequester
import android.content.Context
import app.network.AppCheckState
import app.network.EmptyState
import app.consent2.SuspendActions
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SubscriptionViewModel(
    val subscriptionUseCase: SubscriptionsController,
    val planUseCase: PlanRepository,
    val upgradeUseCase: UpgradeStateProvider,
    val inAppReviewUseCase: ReviewRequester,
    val cmsUseCase: CmsRepositories,
    val deepLinkService: NodeTree,
    viewModelScope: CoroutineScope,
    analyticsHelper: AnalyticsBridge
) : BaseViewModel(
    coroutineScope = viewModelScope
    , analytics = analyticsHelper
) {
    /**
     * Starts at PlanDone, not Loaded, so the screen's Loaded-only reads, such as the deep link
     * node, stay null until a Loaded value is emitted.
     */
    val stateFlow = MutableStateFlow<PlanState>(PlanDone.INSTANCE)

    /** The plan repository SwitchedSuspendLambda 11 reads the plan and the price increases from: the plan use case. */
    val planRepository: PlanRepository get() = planUseCase

    /**
     * The deep-link result SwitchedSuspendLambda 11 hands to the Loaded state (read once per load); nothing sets it,
     * so it stays EmptyState.
     */
    val extras = MutableStateFlow<AppCheckState<*>>(EmptyState.INSTANCE)

    /** The screen's close action: the view model holds nothing to release, so nothing is done here. */
    fun onClose() {
    }

    /** Asks for the in-app review earned on the plan screens (it runs only while that one is pending). */
    fun handleInAppReview(context: Context) {
        inAppReviewUseCase.requestReview(ReviewLocation.Plans, context)
    }

    private var loading: Job? = null

    /**
     * The screen's load (its retry action too): the first commit's SuspendActions case 13 on this view model (the current
     * line into SwitchedSuspendLambda 11, collected by UiStateCollector 29 into [stateFlow]); a new load ends the one before.
     */
    fun load() {
        loading?.cancel()
        loading = scope.launch { SuspendActions(this@SubscriptionViewModel, 13).invoke(this) }
    }
}
