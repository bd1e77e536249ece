package tasks

import androidx.compose.ui.text.input.TextFieldValue
import app.editotp.OtpVerificationResult
import app.injection.SaveState
import app.network.EmptyState
import app.network.SuccessResult
import app.pin.EditPinViewModel
import app.pin.ErrorState
import app.pin.ErrorType
import app.pin.LoadedState
import app.pin.LoadingState
import app.settings2.Subscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * The suspend lambda that screen actions launch in a view model's scope; [id] picks the case.
 * Case 24 loads the edit-pin screen of [viewModel].
 */
class SuspendAction(
    private val viewModel: Any,
    private val continuation: Continuation<*>?,
    private val id: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (id) {
            24 -> loadEditPin(viewModel as EditPinViewModel)
            else -> throw IllegalArgumentException("no suspend action $id")
        }
    }

    /**
     * Shows Loading, then the first settled result of the subscription: Loaded with both pin
     * fields holding the stored pin (so nothing counts as changed yet), or Error when the load
     * failed or the subscription is not there.
     */
    private suspend fun loadEditPin(vm: EditPinViewModel) {
        vm.state.value = LoadingState(vm.subscriptionId, vm.isEditing)
        val result = vm.subscriptionsUseCase.observeSubscription(vm.subscriptionId).first { it !is EmptyState }
        val subscription = (result as? SuccessResult<*>)?.data as? Subscription
        vm.state.value = if (subscription == null) {
            ErrorState(vm.subscriptionId, vm.isEditing)
        } else {
            val pin = TextFieldValue(subscription.pin.orEmpty())
            LoadedState(
                subscription, vm.subscriptionId, vm.isEditing, pin, pin, ErrorType.Valid, ErrorType.Valid,
                SaveState.NotSaving, SaveState.NotSaving, OtpVerificationResult.NA, null,
            )
        }
    }
}
