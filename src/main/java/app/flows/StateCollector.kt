/*
 * StateCollector is one two-argument suspend-style function object that serves many screens, and
 * the integer branch picks which body runs. A call to invoke first builds a fresh copy through
 * create, binding the incoming value as subject for some branches, then runs that copy's
 * invokeSuspend. Each body reads subject and extra by casting them to the types its branch
 * expects. Some bodies call a callback when a save or status value reports success, some write a
 * value into a view model's state holder, and others build and return a Flow that merges
 * repository sources.
 */
package app.flows

import app.coroutines.CoroutineTask
import app.account.SuspendWorker
import android.content.Context
import androidx.datastore.preferences.protobuf.k1_2
import app.network.Loading
import app.network.AnyAppCheckState as Resource
import app.network.SuccessResult as Success
import actions.Action
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4
import kotlin.jvm.functions.Function1 as OneArgFunction
import androidx.compose.runtime.State as AnimatedState
import app.injection.SaveState as SaveStatus
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import k6.RollingLog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import account.SubscriptionViewModel as UsageViewModel
import app.subscription2.NavigatorAdapter
import app.purchase.SubscriptionViewModel
import upgrade.UpgradeViewModel
import app.payg.actions.SubscriptionViewModel as PlansViewModel
import app.settings2.Subscription
import app.navigation.destinations.ScreenDestination2

/**
 * Suspend block shared by several screens; [branch] selects which body runs.
 */
class StateCollector(
    var subject: Any?,
    val extra: Any?,
    completion: Continuation<Any?>?,
    val branch: Int,
) : Function2<Any?, Any?, Any?>
{
    /**
     * Leaves subject null, so create must assign it afterwards for the branches that take their
     * subject from the call argument.
     */
    constructor(extra: Any?, completion: Continuation<Any?>?, branch: Int) : this(null, extra, completion, branch)

    /**
     * For the first list of branches the copy keeps this instance's subject and ignores value; for
     * the second list value becomes the copy's subject; any other branch number becomes 29, which
     * invokeSuspend handles in its final else. For example, branch 3 called with a Subscription
     * yields a new collector whose subject is that Subscription and whose extra is unchanged.
     */
    fun create(value: Any?, completion: Continuation<*>): StateCollector {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<Any?>
        val created = when (branch) {
            0, 2, 4, 7, 10, 11, 14, 16, 17, 18, 19, 20, 25, 27, 28 ->
                StateCollector(subject, extra, continuation, branch)
            1, 3, 5, 6, 8, 9, 12, 13, 15, 21, 22, 23, 24, 26 ->
                StateCollector(extra, continuation, branch).also { it.subject = value }
            else -> StateCollector(extra, continuation, 29).also { it.subject = value }
        }
        @Suppress("UNCHECKED_CAST")
        return created
    }

    /**
     * p2 must be a Continuation, or the cast throws ClassCastException. Branches in the listed set
     * return what their body produces, such as a Flow or branch 24's Boolean; every other branch
     * discards the body's value and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val collector = create(p1, p2 as Continuation<*>) as StateCollector
        return when (branch) {
            1, 3, 5, 6, 9, 12, 13, 15, 21, 22, 24 -> collector.invokeSuspend(Result.success(Unit))
            else -> {
                collector.invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    /**
     * No branch reads result, so every body's outcome depends only on subject and extra.
     */
    fun invokeSuspend(result: Result<Any?>): Any? = when (branch) {

        // The safe cast makes this branch do nothing when subject is null or of another type; the
        // four-argument callback in extra runs only when errorState reports an error, and it
        // receives the id, the name, the reason and the code in that order.
        0 -> {
            val successResult = subject as? FailureResult<*>
            if (successResult != null && successResult.errorState.isError()) {
                (extra as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(
                    successResult.details.id,
                    successResult.details.name,
                    successResult.reason,
                    successResult.code
                )
            }
            Unit
        }

        // subject is the id string, and the returned Flow comes from observing the store keyed by
        // that id.
        1 -> {
            val uuid = subject as String
            val repository = (extra as app.services2.SubscriptionSource).store
            repository.observe(SuspendWorker(repository, uuid, null, 20), kotlinx.coroutines.debug.internal.b_2(21), uuid)
        }
        // Only SaveSuccess fires the action in extra; every other status leaves it untouched.
        2 -> {
            val status = subject as app.payments3.EditState
            when (status.saveStatus()) {
                SaveStatus.SaveSuccess -> (extra as Action).invoke()
                else -> {}
            }
        }
        // The Monthly check comes first, so a monthly subscription gets a single Success with a
        // default PlanUiState even when it is also restricted; a restricted subscription maps the
        // restriction stream; every other subscription builds the full combined plan state.
        3 -> {
            val viewModel = extra as app.dashboard2.PlanViewModel
            val subscription = subject as Subscription
            val flow: Flow<*>
            if (subscription.billingType == account.api.BillingType.Monthly) {
                val uiState = app.dashboard2.PlanUiState()
                flow = flowOf(Success(uiState))
            } else if (subscription.isRestricted) {
                flow = k1_2.h0(viewModel.restrictionSource.observe(), app.request.SubscriptionMapper(subscription, 4))
            } else {
                val customers = viewModel.customerRepository
                val accounts = k1_2.O(customers.source.observeAccounts(), app.payments.AccountTransform(customers, null, 1))
                val settingsStore = viewModel.settingsSource.store
                val settings = settingsStore.load(CoroutineTask(settingsStore, null, 8), app.flow2.DefaultValueFactory(17), "global")
                val addOns = k1_2.I(app.billing5.DefaultAddOns)
                val subscriptionId = subscription.id
                val planStore = viewModel.planSource.store
                // combine emits only after all five sources have produced a value, then re-emits
                // whenever any of them changes, with PlanStateBuilder turning the latest five
                // values into the screen state.
                flow = combine(
                    accounts,
                    settings,
                    addOns,
                    planStore.load(SuspendWorker(planStore, subscriptionId, null, 27), app.subscriptions2.ResultMapper(4), subscriptionId),
                    viewModel.restrictionSource.observe(),
                    app.payg.actions.PlanStateBuilder(subscription, null, 1)
                )
            }
            flow
        }
        // Here subject is the view model and extra the navigator. State is changed only when its
        // current value is Loaded, and then the selected card's id, if any, is added to
        // popupShownLines; navigation to the upgrade screen happens in every case.
        4 -> {
            val uiState = (subject as UsageViewModel).state
            val value = uiState.value
            val current = if (value is account.Loaded) value else null
            if (current != null) {
                uiState.value = current.copy(upgradePopupShown = true)
                current.selectedCard?.let { (subject as UsageViewModel).upgradeUseCase.popupShownLines += it.id }
            }
            (extra as NavigatorAdapter).navigate(app.navigation.destinations.MultiScreenDestination.SINGLE_UPGRADE_SCREEN)
            Unit
        }
        // The AsYouGo check comes before the restriction check, so that billing type always gets a
        // plain UsageUiState flow.
        5 -> {
            val viewModel = extra as UsageViewModel
            val subscription = subject as Subscription
            val flow: Flow<*>
            if (subscription.billingType == account.api.BillingType.AsYouGo) {
                flow = k1_2.I(account.UsageUiState())
            } else if (subscription.isRestricted) {
                flow = k1_2.h0(viewModel.restrictionSource.observe(), app.request.SubscriptionMapper(subscription, 5))
            } else {
                val settingsStore = viewModel.settingsSource.store
                val flow1 = settingsStore.load(CoroutineTask(settingsStore, null, 8), app.flow2.DefaultValueFactory(17), "global")
                val subscriptionId = subscription.id
                val usageStore = viewModel.usageSource.store
                val flow2 = usageStore.load(SuspendWorker(usageStore, subscriptionId, null, 28), app.subscriptions2.ResultMapper(9), subscriptionId)
                val flow3 = viewModel.allowanceRepository.observe(subscription)
                val flow4 = k1_2.I(emptyList<Any?>())
                val flow5 = k1_2.I(app.cache2.DefaultLimits)
                val flow6 = k1_2.I(app.billing.DefaultOptions)
                val history = k1_2.h0(viewModel.historyRepository.source.observe(), app.subscriptions2.ResultMapper(10))
                val restrictions = viewModel.restrictionSource.observe()
                val flow7 = k1_2.I(viewModel.promotions.current)
                val transform = account.UsageStateBuilder(subscription, viewModel, null)
                // Nine sources are combined as three groups of three.
                flow = combine(
                    combine(flow1, flow2, flow3, selbemex.FirstGroup.INSTANCE),
                    combine(flow4, flow5, flow6, selbemex.SecondGroup.INSTANCE),
                    combine(history, restrictions, flow7, selbemex.ThirdGroup.INSTANCE),
                    selbemex.GroupsTransform(transform, null)
                )
            }
            flow
        }
        // The bundle store is observed by subscription id, and each result is mapped together with
        // the subscription.
        6 -> {
            val subscription = subject as Subscription
            val store = (extra as subscription.BundleSource).store
            val subscriptionId = subscription.id
            k1_2.h0(
                store.observe(SuspendWorker(store, subscriptionId, null, 24), app.flow2.DefaultValueFactory(22), subscriptionId),
                app.request.SubscriptionMapper(subscription, 6)
            )
        }
        // Only a Completed state fires the action; every other value, including null, is ignored.
        7 -> {
            when (val state = subject) {
                is app.navigation3.Completed -> (extra as Action).invoke()
                else -> {}
            }
        }
        // Each collected LandingState replaces the view model's current state without any
        // comparison.
        8 -> {
            val state = subject as app.landing.LandingState
            val viewModel = extra as app.landing.LandingViewModel
            viewModel.state.value = state
            Unit
        }
        // A restricted subscription gets a single Success wrapping RestrictedState and never
        // touches the customer repository; otherwise the observed account is transformed and then
        // mapped with the subscription.
        9 -> {
            val subscription = subject as Subscription
            val flow: Flow<*>
            if (subscription.isRestricted) {
                val restricted = app.purchase.RestrictedState(subscription)
                flow = flowOf(Success(restricted))
            } else {
                val customers = (extra as SubscriptionViewModel).customerRepository
                flow = k1_2.h0(
                    k1_2.O(customers.source.observeAccount(), app.payments.AccountTransform(customers, null, 0)),
                    app.request.SubscriptionMapper(subscription, 7)
                )
            }
            flow
        }
        // subject supplies the store, file name and line limit, and extra holds the new lines. The
        // first write passes true and each batch is joined with a leading newline; the second
        // write passes false with the trimmed content.
        10 -> {
            val log = subject as RollingLog
            val lines = extra as List<*>
            val store = log.store as app.evdenia.FileStore
            val fileName = log.fileName as String
            store.write(fileName, lines.joinToString("\n", "\n"), true)
            // Drop the oldest lines once the file holds more than the limit.
            val excess = store.readLines(fileName).size - log.maxLines
            // With maxLines 100 and 103 lines after the append, excess is 3, so the first three
            // lines are dropped and 100 remain; at or below the limit nothing is rewritten.
            if (excess > 0) {
                // The file is read again here rather than reusing the earlier count.
                store.write(fileName, store.readLines(fileName).drop(excess).joinToString("\n"), false)
            }
            Unit
        }
        // The action in extra runs only when the form's save status is SaveSuccess.
        11 -> {
            if ((subject as app.directdebit.FormState).saveStatus() == SaveStatus.SaveSuccess) {
                (extra as Action).invoke()
            }
            Unit
        }
        // The current plan, the upgrade state and the current deep link are merged, and
        // UpgradeStateBuilder builds the screen state from the latest value of each.
        12 -> {
            val subscription = subject as Subscription
            val viewModel = extra as UpgradeViewModel
            combine(
                viewModel.plansUseCase.observeCurrentPlan(subscription),
                viewModel.upgradeUseCase.observeUpgradeState(subscription),
                k1_2.I(viewModel.deepLinkService.current),
                upgrade.UpgradeStateBuilder(viewModel, subscription, null)
            )
        }
        // Usage is observed by subscription id, and each value is mapped with both the view model
        // and the subscription bound into the mapper.
        13 -> {
            val subscription = subject as Subscription
            val viewModel = extra as addons.DetailsViewModel
            val usage = viewModel.usageRepository
            val subscriptionId = subscription.id
            k1_2.h0(usage.source.observe(subscriptionId), app.flow2.BoundMapper(10, viewModel, subscription))
        }
        // subject may be null; the callback runs only for DateSaved with SaveSuccess, and a null
        // date at that point throws from the non-null assertion.
        14 -> {
            val state = subject as app.saving2.DateEditState?
            if (state is app.saving2.DateSaved && state.status == SaveStatus.SaveSuccess) {
                val callback = extra as OneArgFunction<Any?, Any?>
                val date = state.date
                callback.invoke(date!!)
            }
            Unit
        }
        // The id string both keys the usage observation and is bound into the mapper applied to
        // each value.
        15 -> {
            val uuid = subject as String
            val usage = (extra as app.cardui.SummaryViewModel).usageRepository
            k1_2.h0(usage.source.observe(uuid), app.leaveid.IdMapper(uuid, 20))
        }
        // Here the roles are swapped: subject is the callback and extra the provider whose load
        // result is passed to it.
        16 -> {
            val invites = extra as app.session.timeout.InviteProvider
            (subject as OneArgFunction<Any?, Any?>).invoke(invites.load())
            Unit
        }
        // The review request is tied to the Plans location and uses the Context held in extra.
        17 -> {
            val viewModel = subject as PlansViewModel
            val context = extra as Context
            viewModel.inAppReviewUseCase.requestReview(review.ReviewLocation.Plans, context)
            Unit
        }
        // The action fires only when the auto-read config reports enabled.
        18 -> {
            val autoReadCfg = subject as app.biometric.AutoReadConfig
            when (val enabled = autoReadCfg.isEnabled()) {
                true -> (extra as Action).invoke()
                false -> {}
            }
        }
        // extra is read as a State whose current value is compared with Completed at call time;
        // the controller is reset before the AUTO_READ event is sent.
        19 -> {
            if (((extra as AnimatedState<*>).value as app.biometric.AutoReadStatus?) == app.biometric.AutoReadResult.Completed) {
                val controller = subject as gv.SessionController
                controller.reset()
                controller.send(app.navigation.destinations.Events.AUTO_READ)
            }
            Unit
        }
        // subject is the save state itself, and only SaveSuccess fires the action.
        20 -> {
            val saveState = subject as app.injection.SaveState
            when (saveState) {
                SaveStatus.SaveSuccess -> (extra as Action).invoke()
                else -> {}
            }
        }
        // The plan stream is wrapped together with the id, so the mapping can use it.
        21 -> {
            val id = subject as String
            val repository = extra as account.api.PlanRepository
            val flow = account.api.PlanRepository.observePlans(repository)
            app.ui3.MappedFlow(flow, id, 3)
        }
        // The add-on stream is wrapped together with the whole id list.
        22 -> {
            val ids = subject as List<*>
            val flow = (extra as account.api.AddOnRepository).source.observe()
            app.ui3.MappedFlow(flow, ids, 4)
        }
        // Each collected resource replaces the add-ons state as it is.
        23 -> {
            val statesUiEvent = subject as Resource
            val viewModel = extra as app.login.AddOnsViewModel
            viewModel.addOnsState.value = statesUiEvent
            Unit
        }
        // subject is the scope to launch in and extra the slot holding the current job. The
        // launched task receives the previous job and the slot, and this branch returns whether
        // the new job ended up stored in the slot.
        24 -> {
            val scope = subject as CoroutineScope
            val slot = extra as y0.JobSlot
            // getAndSet clears the slot atomically, so only one caller can take a given previous
            // job.
            val previous = slot.currentJob.getAndSet(null) as Job?
            val reference = slot.currentJob
            val job = scope.launch(block = app.login.ReplacingTask(previous, slot, null, 4))
            // Store the new job unless another one was stored in the meantime.
            var stored: Boolean
            // A failed swap is retried only while the slot reads null again; if another call
            // stored its own job first, stored becomes false and this job keeps running without
            // being held by the slot.
            while (true) {
                if (reference.compareAndSet(null, job)) {
                    stored = true
                    break
                }
                if (reference.get() == null) {
                    continue
                }
                stored = false
                break
            }
            stored
        }
        25 -> {
            // Any call with this branch throws.
            throw UnsupportedOperationException("analytics SDK internal")
        }
        // Success data must be an Iterable of AvailableAddon, or the casts throw. For example,
        // three add-ons of which two are Data give a Loaded state with those two, sorted by
        // SortOrder and logged before the state is set.
        26 -> {
            val resource = subject as Resource
            val viewModel = extra as app.addons4.AddonsViewModel
            val uiState = viewModel.addonsState
            val state: app.addons4.AddonsState = when (resource) {
                is Success -> {
                    val addOns = resource.data as Iterable<*>
                    val list = ArrayList<app.billing5.AvailableAddon>()
                    for (item in addOns) {
                        val addOn = item as app.billing5.AvailableAddon
                        if (addOn.addonType == app.billing5.AddonType.Data) {
                            list.add(addOn)
                        }
                    }
                    val sorted = list.sortedWith(app.upgrades.SortOrder(8))
                    analytics.EventLogger.logItems("Plan - add-ons UK data", sorted, viewModel::onEvent)
                    app.addons4.Loaded(sorted)
                }
                // This case matches by equality with Loading, while failure and error results map
                // to Failed and any other value falls back to AddonsLoading.
                Loading -> app.addons4.AddonsState.AddonsLoading
                is app.network.FailureResult, is app.network.ErrorResult -> app.addons4.Failed
                else -> app.addons4.AddonsState.AddonsLoading
            }
            uiState.value = state
            Unit
        }
        // Only SaveSuccess in the consent state fires the action.
        27 -> {
            val saveState = subject as app.consent8.ConsentState
            when (saveState.saveState) {
                SaveStatus.SaveSuccess -> (extra as Action).invoke()
                else -> {}
            }
        }
        // The action fires only when isDone is true.
        28 -> {
            val saveState = subject as app.editotp.SaveResult
            when (val ignoreIso2 = saveState.isDone) {
                true -> (extra as Action).invoke()
                false -> {}
            }
        }

        else -> {
            // Every branch number outside 0 to 28 ends here, since create rewrites them to 29. On
            // Success the url becomes the title and data the subtitle of Loaded; failure and error
            // map to Failed; every other value shows Loading.
            val resource = subject as Resource
            val uiState = (extra as app.upgrade.UpgradeCommerceViewModel).uiState
            val state: app.upgrade.UpgradeCommerceUiState = when (resource) {
                is Success -> {
                    val details = resource.data as popup.UpgradesUrls
                    val title = details.url
                    val subtitle = details.data
                    app.upgrade.Loaded(title, subtitle)
                }
                is Loading -> app.upgrade.Loading
                is app.network.FailureResult, is app.network.ErrorResult -> app.upgrade.Failed
                else -> app.upgrade.Loading
            }
            uiState.value = state
            Unit
        }
    }
}
