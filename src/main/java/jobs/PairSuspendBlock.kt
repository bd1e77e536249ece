package jobs

import app.payments2.Repositories
import addons.selection.AddonsViewModel
import addons.selection.SelectedAddon
import app.billing5.AvailableAddon
import app.injection.SaveState
import app.network.AppCheckState
import app.network.SuccessResult
import app.network.EmptyState
import app.payments2.paymentFlowChecked
import app.plans2.ActionTask
import app.settings2.Subscription
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import retrofit2.Call
import session.timer.SessionTimerDependencies

/**
 * R8 suspend lambda of one argument that captures two values ([first], [second]); [kind] picks its body
 * (ResumableTask builds kinds 1, 6, 8, 17, 19 and 27). The continuation argument is the lambda's own and is
 * not kept. Kind 8 is the step of the overdue payment's new-card checkout (ResumableTask 10): for the line it
 * is given, the payment transaction with the checkout's authentication id [second] (paymentFlowChecked), whose success
 * clears the caches a payment changes. Kind
 * 27 is the action on each result of ActionTask 23's add-on load (ResumableTask 24): the add-on found becomes
 * the selection of view model [first] with destination [second], not saving (as ViewStateCollector's add-on
 * case and UiScreens.PurchaseConfirmation read it); other results leave the state (a guess). Kind 19 is the step
 * of the replacement eSIM's request (ResumableTask 7): for the line id it is given, the eSIM ordered with the
 * passcode [second] through the eSIM request holder [first] (ActionTask 14), pending first.
 * The other kinds' bodies are not in the first commit.
 */
class PairSuspendBlock(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        8 -> flow<AppCheckState<*>> { paymentFlowChecked((first as Repositories).paymentsRepo, value as Subscription, second as String) }.onEach { paid ->
            // A paid transaction makes the line's bills, balance and payments stale (the first commit's ComponentInterface 9).
            if (paid is SuccessResult<*>) (first as Repositories).run { listOf(upcomingBillsRepo, balanceStatusRepo, paymentsHistoryRepo).forEach { it.clear() } }
        }
        19 -> flow<AppCheckState<*>> {
            val session = (first as SessionTimerDependencies).timedSession
            emit(EmptyState.INSTANCE)
            emit(session.clock.executeCall<Any?> { ActionTask(session, value as String, second as String, 14).invoke() as Call<Any?> })
        }
        27 -> {
            val addon = (value as? SuccessResult<*>)?.data as AvailableAddon?
            if (addon != null) {
                (first as AddonsViewModel).state.value = SelectedAddon(addon, second as String?, SaveState.NotSaving)
            }
            Unit
        }
        else -> throw UnsupportedOperationException("PairSuspendBlock $kind: its body is not in the first commit")
    }
}
