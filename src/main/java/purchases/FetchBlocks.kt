package purchases

import app.addons3.AddonsRepos
import app.addons3.NordaFenRepos
import app.addons4.observeAvailableAddons
import app.billing5.AvailableAddon
import app.billing5.RoamingAddonDestination
import app.network.FailureResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import app.addons3.PurchaseCallable
import app.billing5.PurchaseAddonResponse
import app.network.AppCheckState
import app.network.EmptyState
import app.network.SuccessResult
import com.weltavik.engine.payments.PurchaseAddonResponseDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.flow
import retrofit2.Call

/**
 * R8 step (one argument, the line's id) of a purchase load; [kind] picks its body. Kind 2 (ResumableTask 8)
 * buys call-abroad add-on [planId] for the line (PurchaseCallable's purchase), pending first, the answer as
 * the add-on's PurchaseAddonResponse that ViewStateCollector 4 reads. The continuation is not kept.
 */
class PlanFetchBlock(
    private val repository: Any?,
    private val planId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        2 -> flow<AppCheckState<*>> {
            val addons = (repository as NordaFenRepos).nordaFenAddonsRepo
            emit(EmptyState.INSTANCE)
            val result = addons.client.executeCall<Any?> { PurchaseCallable(addons, value as String, planId, 1).invoke() as Call<Any?> }
            // AppCheckState.map takes the success's next state: the answer as a success of the add-on's response.
            val toResponse: (Any?) -> Any? = { SuccessResult((it as PurchaseAddonResponseDto?)?.let { dto -> PurchaseAddonResponse(dto.id, dto.expiryDate) }) }
            emit(result.map(toResponse))
        }
        else -> throw UnsupportedOperationException("PlanFetchBlock $kind: its body is not in the first commit")
    }
}

/**
 * The step that the call-abroad add-on purchase (ResumableTask 8) runs on its success (k1_2.i0): the line's add-ons,
 * allowances and upcoming bill are read again (PurchaseSuspendLambda kind 1).
 */
typealias PlanErrorBlock = app.addons3.PurchaseSuspendLambda

/**
 * R8 step (one argument, the line's id) of the add-on selection; [kind] picks its body. Kind 0 (ResumableTask
 * 24, ActionTask 23's load of the confirmation screen's add-on) gives the add-on [id] among the line's add-ons on
 * sale (observeAvailableAddons) and its roaming destinations' add-ons, or a failure when it is in neither. Kind 1's body
 * (ResumableTask 23, started by no project code) is not in the first commit.
 */
class ProfileFetchBlock(
    private val repository: Any?,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        // As SuspendAction 1 with ComposableLambdaAdapter 9 finds it: among the add-ons on sale, then the roaming
        // destinations' add-ons; one on sale in neither fails.
        0 -> (repository as AddonsRepos).let { repos ->
            combine(repos.addonsRepo.observeAvailableAddons(value as String), repos.roamingAddonsRepo.subscriptionFlow(value) as Flow<AppCheckState<*>>) { onSale, roaming ->
                when {
                    onSale !is SuccessResult<*> -> onSale
                    roaming !is SuccessResult<*> -> roaming
                    else -> ((onSale.data as List<*>) + (roaming.data as List<*>).flatMap { (it as RoamingAddonDestination).addOns })
                        .firstOrNull { (it as AvailableAddon).id == id }?.let { SuccessResult(it) } ?: FailureResult()
                }
            }
        }
        else -> throw UnsupportedOperationException("ProfileFetchBlock $kind: its body is not in the first commit")
    }
}
