/*
 * Builds several subscription flows from one two-argument suspend lambda: upgrade popup results,
 * upgrade-state observation, cached leaving costs from two repositories, and plan-status flows.
 * invoke makes a fresh copy that holds the input, and invokeSuspend casts that input for its
 * branch and returns a Flow without suspending. Case 1 hands a new index-0 lambda to k1_2.O, so
 * the case 0 body is reused there.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.account

import app.coroutines.ResultMapper
import app.coroutines.SnapshotCoroutine
import app.network.FailureResult
import app.settings2.Subscription
import popup.CanNotUpgrade
import popup.CanUpgrade
import popup.PopupState
import androidx.datastore.preferences.protobuf.k1_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

// One suspend lambda class for several subscription flows; switchIndex selects the body.
class SubscriptionFlowsLambda(val dependencies: SubscriptionDependencies, completion: Continuation<Any?>?, val switchIndex: Int, ) :
    SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {


    /**
     * Set by create and read by invokeSuspend, which casts it for each branch, so an input of the
     * wrong type throws ClassCastException.
     */
    var input: Any? = null

    public override fun create(input: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = SubscriptionFlowsLambda(dependencies, completion as Continuation<Any?>, switchIndex)
        lambda.input = input
        return lambda
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        // Each call builds its own instance, so the inputs of concurrent calls stay separate;
        // success(Unit) starts the body with no failure.
        return (this.create(o, o1 as Continuation<*>) as SubscriptionFlowsLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val deps = dependencies
        when (switchIndex) {
            0 -> {
                val state = input as PopupState
                // Rethrows a failure delivered through result before the branch builds anything.
                result.throwOnFailure()
                val flow: Flow<*>
                flow = if (state is CanUpgrade) {
                    k1_2.h0(
                        deps.remoteConfigRepo.observeRemoteConfig(),
                        ResultMapper(2)
                    )
                } else {
                    // Only CanUpgrade and CanNotUpgrade are handled; any other PopupState ends in
                    // NoWhenBranchMatchedException.
                    if (state !is CanNotUpgrade) {
                        throw NoWhenBranchMatchedException()
                    }
                    // CanNotUpgrade yields a one-item flow holding a FailureResult instead of
                    // reading remote config.
                    flowOf(FailureResult())
                }
                return flow
            }

            1 -> {
                val subscription = input as Subscription
                result.throwOnFailure()
                return k1_2.O(
                    deps.upgradesUseCase.observeUpgradeState(subscription),
                    SubscriptionFlowsLambda(deps, null, 0)
                )
            }

            2 -> {
                val subscriptionId = input as String
                result.throwOnFailure()
                val repo = deps.leavingCostsRepo
                // The subscription id goes both to the fetcher and as the third argument of
                // cached; case 3 differs only in the repository, the fetcher index (0 vs 1) and
                // the ResultMapper index (3 vs 4).
                return repo.cached(LeavingCostsFetcher(repo, subscriptionId, null, 0), ResultMapper(3), subscriptionId)
            }

            3 -> {
                val subscriptionId = input as String
                result.throwOnFailure()
                val repo = deps.payGLeavingCostsRepo
                return repo.cached(LeavingCostsFetcher(repo, subscriptionId, null, 1), ResultMapper(4), subscriptionId)
            }

            4 -> {
                val subscriptionId = input as String
                result.throwOnFailure()
                val repo = deps.leaveIdRepo
                // Cases 4, 5 and the default build cold flow { } flows over leaveIdRepo, so their
                // blocks run only when collected.
                return flow(PlanStatusCollector(repo, subscriptionId, null, 0))
            }

            5 -> {
                val subscription = input as Subscription
                result.throwOnFailure()
                val repo = deps.leaveIdRepo
                return flow(SnapshotCoroutine(repo, subscription, null, 1))
            }

            else -> {
                // The default branch covers index 6 and any other unmatched value, and expects a
                // String id.
                val subscriptionId = input as String
                result.throwOnFailure()
                val repo = deps.leaveIdRepo
                return flow(PlanStatusCollector(repo, subscriptionId, null, 1))
            }
        }
    }
}
