/*
 * Collects network results into the payment view model's state flow, and mode chooses the handler.
 * Mode 0 takes a checkout result: it logs success and, only when the current state is Loaded,
 * replaces that state with a checkout state or with a Loaded copy carrying the save status. Any
 * other mode takes a subscription result and sets Loaded, LoadingState or ErrorState, each built
 * with the view model's payment amount.
 */
package app.overdue;

import app.injection.BaseViewModel;
import app.injection.SaveState;
import app.network.AppCheckState;
import app.network.EmptyState;
import app.network.ErrorResult;
import app.network.FailureResult;
import app.network.SuccessResult;
import app.payments2.Checkout;
import app.settings2.Subscription;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PaymentEventCollector implements FlowCollector {
    public final int mode;
    public final PaymentViewModel viewModel;

    public PaymentEventCollector(PaymentViewModel paymentViewModel, int i) {
        this.mode = i;
        this.viewModel = paymentViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                PaymentViewModel paymentViewModel = this.viewModel;
                MutableStateFlow mutableStateFlow = paymentViewModel.getStateFlow();
                AppCheckState checkoutResult = (AppCheckState) obj;
                paymentViewModel.getClass();
                // The success event is logged before the state check, so it is recorded even when
                // the state is not Loaded.
                if (checkoutResult instanceof SuccessResult) {
                    BaseViewModel.logEventOnly(paymentViewModel, "payment_success");
                }
                PaymentState newState = (PaymentState) mutableStateFlow.getValue();
                // A result that arrives while the state is anything other than Loaded leaves the
                // flow unchanged.
                if (newState instanceof Loaded) {
                    if (checkoutResult instanceof SuccessResult) {
                        Loaded loaded = (Loaded) newState;
                        mutableStateFlow.setValue(new ShowCheckout(loaded.getPaymentAmount(), loaded.getSubscription(), (Checkout) ((SuccessResult) checkoutResult).data));
                    } else {
                        Loaded loaded2 = (Loaded) newState;
                        SaveState.Companion.getClass();
                        // A result other than success keeps the amount and subscription, and
                        // SaveState.toSaveStatus turns the result into the save status held by the
                        // Loaded copy.
                        mutableStateFlow.setValue(loaded2.copy(loaded2.getPaymentAmount(), loaded2.getSubscription(), SaveState.toSaveStatus(checkoutResult)));
                    }
                }
                return Unit.INSTANCE;
            default:
                PaymentViewModel paymentViewModel2 = this.viewModel;
                MutableStateFlow mutableStateFlow2 = paymentViewModel2.getStateFlow();
                AppCheckState checkoutResult2 = (AppCheckState) obj;
                long j = paymentViewModel2.getPaymentAmount();
                if (checkoutResult2 instanceof SuccessResult) {
                    // A newly received subscription always starts with SaveState.NotSaving, which
                    // drops any earlier save status.
                    newState = new Loaded(j, (Subscription) ((SuccessResult) checkoutResult2).data, SaveState.NotSaving);
                } else if (checkoutResult2 instanceof EmptyState) {
                    newState = new LoadingState(j);
                } else if ((checkoutResult2 instanceof FailureResult) || (checkoutResult2 instanceof ErrorResult)) {
                    newState = new ErrorState(j);
                } else {
                    // Result types other than success, empty, failure and error throw
                    // NoWhenBranchMatchedException instead of setting a state.
                    throw new NoWhenBranchMatchedException();
                }
                mutableStateFlow2.setValue(newState);
                return Unit.INSTANCE;
        }
    }
}
