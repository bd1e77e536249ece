/*
 * Flow collector that turns each emitted AppCheckState into a new PaygViewModel state derived from
 * a captured LoadedPaymentState. Every path except kind 1's success path copies the captured state
 * and changes only its save status, computed by SaveState.toSaveStatus. Kind 0 first logs a
 * purchase on success; kind 1 switches to a ShowCheckoutState carrying the Checkout on success;
 * the default kind logs an auto-renew event whose name depends on onboarding. Since the captured
 * state is a snapshot, any change the view model made to its state in the meantime is overwritten
 * on each emission.
 */
package app.payg;

import app.injection.SaveState;
import app.injection.BaseViewModel;
import app.network.AppCheckState;
import app.network.SuccessResult;
import app.payments2.Checkout;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class PlanStateCollector implements FlowCollector {
    public final int kind;
    public final PaygViewModel viewModel;
    /**
     * Snapshot taken when the collector was created; each emission rebuilds from it, not from the
     * view model's current value.
     */
    public final LoadedPaymentState state;

    public PlanStateCollector(PaygViewModel paygViewModel, LoadedPaymentState loadedPaymentState, int i) {
        this.kind = i;
        this.viewModel = paygViewModel;
        this.state = loadedPaymentState;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                AppCheckState appCheckState = (AppCheckState) obj;
                // Calling getClass makes a null emission fail here with a NullPointerException.
                appCheckState.getClass();
                boolean z2 = appCheckState instanceof SuccessResult;
                LoadedPaymentState loadedPaymentState = this.state;
                PaygViewModel paygViewModel = this.viewModel;
                if (z2) {
                    // The purchase is logged before the state is replaced, with false as the third
                    // argument.
                    PaygViewModel.logPurchase(paygViewModel, loadedPaymentState, false);
                }
                // Only the ninth copy argument changes; the other nine are the snapshot's own
                // values passed back in the same order.
                paygViewModel.state.setValue(loadedPaymentState.copy(loadedPaymentState.getSubscription(), loadedPaymentState.getBalance(), loadedPaymentState.getExistingCard(), loadedPaymentState.getNewPlan(), loadedPaymentState.getAutoRenewEnabled(), loadedPaymentState.getNewPlanDate(), loadedPaymentState.getPlanChangeType(), loadedPaymentState.getSelectedState(), SaveState.toSaveStatus(appCheckState), loadedPaymentState.getSaveCard()));
                return Unit.INSTANCE;
            case 1:
                AppCheckState appCheckState2 = (AppCheckState) obj;
                boolean z3 = appCheckState2 instanceof SuccessResult;
                LoadedPaymentState loadedPaymentState2 = this.state;
                PaygViewModel paygViewModel2 = this.viewModel;
                if (z3) {
                    SuccessResult successResult = (SuccessResult) appCheckState2;
                    // On success the loaded screen is replaced by a checkout state; the success
                    // value is cast to Checkout, so any other payload type throws
                    // ClassCastException.
                    paygViewModel2.state.setValue(new ShowCheckoutState(loadedPaymentState2.getSubscription(), (Checkout) successResult.value, loadedPaymentState2.getSelectedState(), loadedPaymentState2.getExistingCard(), loadedPaymentState2.getSaveCard(), loadedPaymentState2.getAutoRenewEnabled(), loadedPaymentState2.getBalance(), loadedPaymentState2.getNewPlan(), loadedPaymentState2.getNewPlanDate(), loadedPaymentState2.getPlanChangeType()));
                } else {
                    // Any result other than success keeps the loaded screen and only updates its
                    // save status from that result.
                    paygViewModel2.state.setValue(loadedPaymentState2.copy(loadedPaymentState2.getSubscription(), loadedPaymentState2.getBalance(), loadedPaymentState2.getExistingCard(), loadedPaymentState2.getNewPlan(), loadedPaymentState2.getAutoRenewEnabled(), loadedPaymentState2.getNewPlanDate(), loadedPaymentState2.getPlanChangeType(), loadedPaymentState2.getSelectedState(), SaveState.toSaveStatus(appCheckState2), loadedPaymentState2.getSaveCard()));
                }
                return Unit.INSTANCE;
            default:
                AppCheckState appCheckState3 = (AppCheckState) obj;
                PaygViewModel paygViewModel3 = this.viewModel;
                paygViewModel3.getClass();
                appCheckState3.getClass();
                if (appCheckState3 instanceof SuccessResult) {
                    // The event name is chosen from featureFlags.isOnboarding at emit time, not
                    // when the collector was built.
                    if (paygViewModel3.featureFlags.isOnboarding()) {
                        BaseViewModel.logEventOnly(paygViewModel3, "payg_onboarding_active_enable_auto_renew");
                    } else {
                        BaseViewModel.logEventOnly(paygViewModel3, "payg_plan_auto_renew_enable");
                    }
                }
                // The state update runs for every emission, success or not, after any logging.
                paygViewModel3.state.setValue(this.state.copy(this.state.getSubscription(), this.state.getBalance(), this.state.getExistingCard(), this.state.getNewPlan(), this.state.getAutoRenewEnabled(), this.state.getNewPlanDate(), this.state.getPlanChangeType(), this.state.getSelectedState(), SaveState.toSaveStatus(appCheckState3), this.state.getSaveCard()));
                return Unit.INSTANCE;
        }
    }
}
