package app.payg;

import app.capture2.ScrollUtils;
import app.injection.BaseViewModel;
import app.network.AppCheckState;
import app.network.SuccessResult;
import app.payments2.Checkout;

import kotlinx.coroutines.flow.FlowCollector;

import qw.b0_2;

/**
 * Handles results for one captured LoadedPaymentState, with kind choosing which result. Every
 * branch rebuilds from that captured snapshot, not from the current flow value.
 */
public final class PlanStateCollector implements FlowCollector {
    public final int kind;
    public final PaygViewModel viewModel;
    public final LoadedPaymentState state;

    public PlanStateCollector(PaygViewModel paygViewModel, LoadedPaymentState loadedPaymentState, int i) {
        this.kind = i;
        this.viewModel = paygViewModel;
        this.state = loadedPaymentState;
    }

    @Override
    public final Object emit(Object obj, vw.d_2 continuation) {
        switch (this.kind) {
            case 0:
                AppCheckState appCheckState = (AppCheckState) obj;
                // A null emission throws NullPointerException here, before any logging or state
                // change.
                appCheckState.getClass();
                boolean z2 = appCheckState instanceof SuccessResult;
                LoadedPaymentState loadedPaymentState = this.state;
                PaygViewModel paygViewModel = this.viewModel;
                if (z2) {
                    // The purchase is logged only on success, and before the update. The save
                    // status is written on every emission, failures included.
                    PaygViewModel.logPurchase(paygViewModel, loadedPaymentState, false);
                }
                paygViewModel.state.setValue(LoadedPaymentState.copy(loadedPaymentState, null, ScrollUtils.toSaveStatus(appCheckState), false, 767));
                return b0_2.a;
            case 1:
                AppCheckState appCheckState2 = (AppCheckState) obj;
                boolean z3 = appCheckState2 instanceof SuccessResult;
                LoadedPaymentState loadedPaymentState2 = this.state;
                PaygViewModel paygViewModel2 = this.viewModel;
                if (z3) {
                    SuccessResult successResult = (SuccessResult) appCheckState2;
                    // On success the checkout state replaces the loaded state and carries over
                    // every loaded field. value must be a Checkout, or the cast throws.
                    paygViewModel2.state.setValue(new ShowCheckoutState(loadedPaymentState2.subscription, (Checkout) successResult.value, loadedPaymentState2.selectedState, loadedPaymentState2.existingCard, loadedPaymentState2.saveCard, loadedPaymentState2.autoRenewEnabled, loadedPaymentState2.balance, loadedPaymentState2.newPlan, loadedPaymentState2.newPlanDate, loadedPaymentState2.planChangeType));
                } else {
                    paygViewModel2.state.setValue(LoadedPaymentState.copy(loadedPaymentState2, null, ScrollUtils.toSaveStatus(appCheckState2), false, 767));
                }
                return b0_2.a;
            default:
                AppCheckState appCheckState3 = (AppCheckState) obj;
                PaygViewModel paygViewModel3 = this.viewModel;
                // Both getClass calls reject null before the success check runs.
                paygViewModel3.getClass();
                appCheckState3.getClass();
                if (appCheckState3 instanceof SuccessResult) {
                    // The event name depends on the flag at emission time, not at the time the
                    // collector was created.
                    if (paygViewModel3.featureFlags.isPaygActive()) {
                        BaseViewModel.logEventOnly(paygViewModel3, "payg_onboarding_active_enable_auto_renew");
                    } else {
                        BaseViewModel.logEventOnly(paygViewModel3, "payg_plan_auto_renew_enable");
                    }
                }
                paygViewModel3.state.setValue(LoadedPaymentState.copy(this.state, null, ScrollUtils.toSaveStatus(appCheckState3), false, 767));
                return b0_2.a;
        }
    }
}
