package subscription

import androidx.compose.ui.text.input.TextFieldValue
import app.editotp.OtpVerificationResult
import app.injection.SaveState
import app.network.EmptyState
import app.network.SuccessResult
import app.plan.EditSubscriptionEmailViewModel
import app.plan.EmailError
import app.plan.Error
import app.plan.Loaded
import app.plan.Loading
import app.settings2.Subscription
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow collector that `app.coroutines.SuspendBlock`'s loads hand each result to; [mode] picks the
 * view model ([model]) and how a result becomes its state. Mode 8 is the billing-email screen's load
 * (SuspendBlock case 18, launched by `OnEmailActionClick`); the other modes' models are not known yet.
 */
class StateCollector(private val mode: Int, private val model: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            8 -> emitEmail(model as EditSubscriptionEmailViewModel, value)
            else -> throw IllegalArgumentException("no state collector mode $mode")
        }
    }

    /**
     * Loading while the subscription is read; Loaded with both email fields holding the subscription's
     * email (so nothing counts as changed yet, see Loaded.isAvailable); a line read again (the step shown
     * anew, back from the passcode screen) keeps what was typed; Error when the read failed or the
     * subscription is not there.
     */
    private fun emitEmail(vm: EditSubscriptionEmailViewModel, value: Any?) {
        val subscription = (value as? SuccessResult<*>)?.data as? Subscription
        vm.state.value = when {
            value is EmptyState -> Loading(vm.subscriptionId)
            subscription == null -> Error(vm.subscriptionId)
            else -> (vm.state.value as? Loaded)?.copy(subscription = subscription) ?: run {
                val email = TextFieldValue(subscription.email.orEmpty())
                Loaded(
                    subscription, vm.subscriptionId, email, email, EmailError.Valid, EmailError.Valid,
                    SaveState.NotSaving, SaveState.NotSaving, OtpVerificationResult.NA, null,
                )
            }
        }
    }
}
