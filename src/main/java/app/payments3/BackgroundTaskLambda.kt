package app.payments3

import choices.Choice
import choices.ChoiceViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.injection.SaveState
import app.network.Loading
import app.network.SuccessResult
import subscription2.AddSubscriptionState
import subscription2.AddSubscriptionViewModel
import subscription2.RequestStatus

/**
 * A coroutine body picked by [kind] (an R8-merged suspend lambda; its other kinds' builders are off
 * the list). Kind 24 (FunctionReferenceAdapter's last branch): [first] is the picked `Choice`,
 * [second] its `ChoiceViewModel`, which records it (guess: the body is written nowhere). Kind 25 (`ProRataRefAction` 16,
 * the add-a-number form's next): [first] is the `AddSubscriptionViewModel`, [second] its form as read before the
 * check; the number is added with the form's details and each answer written to the form's save state and
 * verification result (Success once the code is texted, RequestFail when the details were refused).
 */
class BackgroundTaskLambda(
    private val first: Any?,
    private val second: Any?,
    private val completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            24 -> (second as ChoiceViewModel).selected.value = first as Choice
            25 -> {
                val viewModel = first as AddSubscriptionViewModel
                val form = second as AddSubscriptionState
                viewModel.addSubscriptionUseCase.addSubscription(form.phoneNumber.text, form.lastName.text, form.dateOfBirth!!).collect { result ->
                    viewModel.state.value = viewModel.state.value.copy(
                        saveState = SaveState.toSaveStatus(result),
                        verificationResult = when (result) {
                            Loading -> RequestStatus.NA
                            is SuccessResult<*> -> RequestStatus.Success
                            else -> RequestStatus.RequestFail
                        },
                    )
                }
            }
            else -> throw IllegalStateException("BackgroundTaskLambda kind $kind is not built here")
        }
    }
}
