package checkout

import addons.Loaded
import addons.StateUpdater
import addons.TopUpViewModel
import app.core2.SavedCard
import app.network.AppCheckState
import app.payments.ExistingCardPayment
import app.payments.NewCard
import app.paymentselection.SelectedState
import app.ui.DispatchLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

/**
 * The suspend lambda that the top-up screen's pay action (app.overdue.ActionReference 7, `makePayment`) launches with
 * the loaded payment state and its view model; [id] picks the case. Case 11 starts the top-up's checkout: with the
 * saved card when it is the one chosen (TopUpRepository.topUpWithExistingCard, the card's token), else with a new
 * card for the amount (topUpWithNewCard, saving the card when asked); the checkout (DispatchLambda 10 makes the
 * answer a Checkout) goes to the state as StateUpdater 1 writes it: the checkout to show, else the loaded state with
 * the refused payment's status.
 */
class PaymentTaskLambda(private val state: Any?, private val viewModel: Any, private val extra: Any?, private val continuation: Continuation<*>?, private val id: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(id == 11) { "no suspend lambda $id" }
        val loaded = state as Loaded
        val model = viewModel as TopUpViewModel
        val repository = model.topUpUseCase.topUpRepo
        val card = loaded.existingCard
        val checkout = if (loaded.selectedState == SelectedState.CardFlow && card is SavedCard) {
            repository.topUpWithExistingCard(loaded.subscription.id, ExistingCardPayment(card.token))
        } else {
            repository.topUpWithNewCard(loaded.subscription.id, NewCard(loaded.saveCard), model.amount)
        }
        checkout.map { it.map(DispatchLambda(10)) as AppCheckState<*> }.collect(StateUpdater(model, 1))
    }
}
