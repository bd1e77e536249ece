/*
 * Dispatches on stage to one of five suspend bodies. They request a port-in, write a picked date
 * into a text field, navigate to the plan result screen after an auto-renew or plan change
 * succeeds, or launch two coroutines in a scope. Callers pass untyped values in receiver and first
 * through fourth, and each body casts them to the types it needs. A mismatched argument order
 * therefore fails with ClassCastException only when invoke runs.
 */
package app.switching

import account.PlanSummary
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import autorenew.AutoRenewEnabled
import autorenew.AutoRenewState
import destinations.PlanResultDestination
import java.io.Serializable
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.AppNavigator
import planchange.PlanChangeArgs
import planchange.PlanChangeState
import planchange.PlanChanged
import planchange.RequestStatus
import plans.PlanAction

/**
 * Several coroutine bodies sharing one class; [stage] selects which body runs.
 * Stages 0 and 4 take their receiver from the invocation argument, the others from [receiver].
 */
class SwitchingSuspendLambda(
    val receiver: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val stage: Int,
) {
    /**
     * Used for bodies that need no receiver; receiver is set to null.
     */
    constructor(first: Any?, second: Any?, third: Serializable?, fourth: Any?, stage: Int) :
        this(null, first, second, third, fourth, stage)

    /**
     * Stage 0 returns the repository's result, stages 1 to 3 return Unit, and the fallback stage
     * returns the Job of its second launch.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(argument: Any?): Any? = when (stage) {
        // The argument is the subscription id, while second, third and fourth supply the switching
        // type, phone number and pacOrStacCode, in that order.
        0 -> (first as SwitchingDependencies).portInRepo.requestPortIn(
            subscriptionId = argument as String,
            switchingType = second as SwitchingType,
            phoneNumber = third as String,
            pacOrStacCode = fourth as String,
        )

        1 -> {
            // A null receiver means no date is selected, so the text field is left unchanged.
            val maybeEpochMillis = receiver as Long?
            if (maybeEpochMillis != null) {
                val calendarModel = first as d1.l_2
                val dateInputFormat = second as d1.s_2
                val locale = third as Locale
                val textState = fourth as MutableState<TextFieldValue>
                val formatter = d1.t_2.g(dateInputFormat.c, locale, (calendarModel as d1.n).b)
                // Converts the epoch milliseconds to a local date through atZone and formats it
                // with the formatter built just above.
                val formatted = Instant.ofEpochMilli(maybeEpochMillis).atZone(d1.n.e).toLocalDate().format(formatter)
                // Places the cursor after the last character so further typing appends; for
                // example, text of length 10 gets TextRange(10).
                textState.value = TextFieldValue(formatted, TextRange(formatted.length))
            }
            Unit
        }

        2 -> {
            val result = receiver as AutoRenewState
            // Navigates only when the status reads Success and the result is AutoRenewEnabled. It
            // first removes the previous entry's default result key, and the !! throws if there is
            // no previous back stack entry.
            if ((fourth as State<*>).value as RequestStatus == RequestStatus.Success && result is AutoRenewEnabled) {
                (first as NavController).previousBackStackEntry!!.savedStateHandle
                    .remove<Any>("MULTI_SCREEN_RESULT_DEFAULT_KEY")
                // The route carries the renewed plan's id, true for auto-renew, the
                // SetPlanToAutoRenew action and the summary taken from third.
                val screenResult = PlanResultDestination.route(
                    result.plan.planId(),
                    true,
                    PlanAction.SetPlanToAutoRenew,
                    third as PlanSummary
                )
                (second as AppNavigator).navigate(screenResult)
            }
            Unit
        }

        3 -> {
            val args = third as PlanChangeArgs
            val result = receiver as PlanChangeState
            // Uses the same gate as stage 2, but the result must be PlanChanged and the route data
            // comes from the PlanChangeArgs in third.
            if ((fourth as State<*>).value as RequestStatus == RequestStatus.Success && result is PlanChanged) {
                (first as NavController).previousBackStackEntry!!.savedStateHandle
                    .remove<Any>("MULTI_SCREEN_RESULT_DEFAULT_KEY")
                // Unlike stage 2, the auto-renew flag comes from the changed result rather than
                // being fixed to true.
                val screenResult = PlanResultDestination.route(
                    args.planId,
                    result.isAutoRenew(),
                    args.action,
                    args.summary
                )
                (second as AppNavigator).navigate(screenResult)
            }
            Unit
        }

        else -> {
            // This fallback handles stage 4 and every other value, so the argument must be a
            // CoroutineScope.
            val scope = argument as CoroutineScope
            val node = first as m0.g_2
            // Both launches share node and run concurrently in scope, and neither waits for the
            // other.
            scope.launch(
                block = ht.b_2(node, second as NodeCoordinator, third as a2.b_2, null, 4)
                    as suspend CoroutineScope.() -> Unit
            )
            scope.launch(
                block = g6.a_2(node, fourth as ah.i_2, null, 25)
                    as suspend CoroutineScope.() -> Unit
            )
        }
    }
}
