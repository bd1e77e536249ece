/*
 * Flow collector that maps a payment-info AppCheckState into the PaygViewModel screen state. Kind
 * 0 reads an AutoRenewPaymentInfo and builds the loaded state from the current PayG plan itself;
 * any other kind reads a SwitchPlanPaymentInfo and builds it from the new plan, accepting a
 * current plan that is a PayGPlan or a DefaultInstance. In both, EmptyState maps to loading,
 * ErrorResult and FailureResult map to idle, and any other AppCheckState throws
 * NoWhenBranchMatchedException. The payment method comes from resolvePaymentMethod, given balance,
 * a plan price and the existing card.
 */
package app.payg;

import app.billing5.AutoRenewPaymentInfo;
import app.billing5.DefaultInstance;
import app.billing5.PayGPlan;
import app.billing5.Plan;
import app.billing5.SwitchPlanPaymentInfo;
import app.network.AppCheckState;
import app.network.EmptyState;
import app.network.ErrorResult;
import app.network.FailureResult;
import app.network.SuccessResult;
import app.paymentselection.SelectedState;
import plans2.AvailablePlan;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

public final class ResultStateCollector implements FlowCollector {
    public final int kind;
    public final PaygViewModel viewModel;

    public ResultStateCollector(PaygViewModel paygViewModel, int i) {
        this.kind = i;
        this.viewModel = paygViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                AppCheckState appCheckState = (AppCheckState) obj;
                PaygViewModel paygViewModel = this.viewModel;
                MutableStateFlow mutableStateFlow = paygViewModel.state;
                Unit unit = Unit.INSTANCE;
                // This starting value is replaced on every path that does not throw, so each
                // emission sets exactly one state.
                UiStateBase uiState = LoadingUiState.INSTANCE;
                if (appCheckState instanceof SuccessResult) {
                    // The cast assumes kind 0 only receives AutoRenewPaymentInfo payloads; any
                    // other payload throws ClassCastException.
                    AutoRenewPaymentInfo autoRenewPaymentInfo = (AutoRenewPaymentInfo) ((SuccessResult) appCheckState).value;
                    Plan plan = autoRenewPaymentInfo.currentPlan;
                    // Anything other than a PayG plan falls back to the idle state
                    uiState = IdleUiState.INSTANCE;
                    if (plan instanceof PayGPlan) {
                        long j = autoRenewPaymentInfo.balance;
                        PayGPlan payGPlan = (PayGPlan) plan;
                        // Uses the current plan's price, whereas the switch path prices the new
                        // plan.
                        SelectedState method = paygViewModel.resolvePaymentMethod(j, payGPlan.getPrice(), autoRenewPaymentInfo.existingCard);
                        // Rebuilds an AvailablePlan from the PayG plan's allowances, price and id;
                        // autoRenewEnabled and subscriptionStatus come from the view model, not
                        // the payload, and the last argument is false.
                        uiState = new LoadedPaymentState(autoRenewPaymentInfo.subscription, autoRenewPaymentInfo.balance, autoRenewPaymentInfo.existingCard, new AvailablePlan(payGPlan.getDataAllowance(), payGPlan.getCallAllowance(), payGPlan.getTextAllowance(), payGPlan.getPrice(), payGPlan.getPlanId()), paygViewModel.autoRenewEnabled, payGPlan.getRenewalDate(), paygViewModel.subscriptionStatus, method, false);
                    }
                } else if (appCheckState instanceof EmptyState) {
                    uiState = LoadingUiState.INSTANCE;
                } else if (appCheckState instanceof ErrorResult) {
                    uiState = IdleUiState.INSTANCE;
                } else if (appCheckState instanceof FailureResult) {
                    uiState = IdleUiState.INSTANCE;
                } else {
                    // Reached only for an AppCheckState that is none of the four handled types.
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                // A single setValue per emission, after the branch is chosen.
                mutableStateFlow.setValue(uiState);
                return unit;
            default:
                AppCheckState appCheckState2 = (AppCheckState) obj;
                PaygViewModel paygViewModel2 = this.viewModel;
                MutableStateFlow mutableStateFlow2 = paygViewModel2.state;
                Unit unit2 = Unit.INSTANCE;
                UiStateBase uiState2 = LoadingUiState.INSTANCE;
                if (appCheckState2 instanceof SuccessResult) {
                    // Same cast rule as kind 0, but for SwitchPlanPaymentInfo payloads.
                    SwitchPlanPaymentInfo switchPlanPaymentInfo = (SwitchPlanPaymentInfo) ((SuccessResult) appCheckState2).value;
                    Plan plan2 = switchPlanPaymentInfo.currentPlan;
                    AvailablePlan availablePlan = switchPlanPaymentInfo.newPlan;
                    if (plan2 instanceof PayGPlan) {
                        // The price comes from the new plan, so the payment method is resolved
                        // against the cost of the plan being switched to.
                        SelectedState method = paygViewModel2.resolvePaymentMethod(switchPlanPaymentInfo.balance, availablePlan.getPrice(), switchPlanPaymentInfo.existingCard);
                        uiState2 = new LoadedPaymentState(switchPlanPaymentInfo.subscription, switchPlanPaymentInfo.balance, switchPlanPaymentInfo.existingCard, availablePlan, paygViewModel2.autoRenewEnabled, ((PayGPlan) plan2).getRenewalDate(), paygViewModel2.subscriptionStatus, method, false);
                    } else if (plan2 instanceof DefaultInstance) {
                        SelectedState method = paygViewModel2.resolvePaymentMethod(switchPlanPaymentInfo.balance, availablePlan.getPrice(), switchPlanPaymentInfo.existingCard);
                        // Identical to the PayG branch except that null is passed for the plan
                        // date, since no PayG renewal date is read here.
                        uiState2 = new LoadedPaymentState(switchPlanPaymentInfo.subscription, switchPlanPaymentInfo.balance, switchPlanPaymentInfo.existingCard, availablePlan, paygViewModel2.autoRenewEnabled, null, paygViewModel2.subscriptionStatus, method, false);
                    } else {
                        // Any other current plan type falls back to idle, as in kind 0.
                        uiState2 = IdleUiState.INSTANCE;
                    }
                } else if (appCheckState2 instanceof EmptyState) {
                    uiState2 = LoadingUiState.INSTANCE;
                } else if (appCheckState2 instanceof ErrorResult) {
                    uiState2 = IdleUiState.INSTANCE;
                } else if (appCheckState2 instanceof FailureResult) {
                    uiState2 = IdleUiState.INSTANCE;
                } else {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                mutableStateFlow2.setValue(uiState2);
                return unit2;
        }
    }
}
