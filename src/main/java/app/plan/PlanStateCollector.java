/*
 * Collects AppCheckState emissions and writes each result into
 * EditSubscriptionEmailViewModel.state as a copy of the Loaded snapshot passed to the constructor.
 * Kind 0 stores the status and, on success, the oneTimePasscode from the EditOtpResult. Kind 1
 * logs a success event and writes the status into saveState; on failure it also records the
 * verification result. Every emission rebuilds from that same snapshot rather than from the flow's
 * current value, so any field changed elsewhere since construction is replaced. emit never
 * suspends.
 */
package app.plan;

import app.editotp.OtpVerificationResult;
import app.injection.BaseViewModel;
import app.injection.SaveState;
import app.network.AppCheckState;
import app.network.FailureResult;
import app.network.SuccessResult;
import app.payments.effects.EditOtpResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlanStateCollector implements FlowCollector {
    public final int kind;
    /**
     * This value is captured once, and every emission copies from it.
     */
    public final Loaded state;
    public final EditSubscriptionEmailViewModel viewModel;

    public PlanStateCollector(EditSubscriptionEmailViewModel editSubscriptionEmailViewModel, Loaded loadedState, int i) {
        this.kind = i;
        this.viewModel = editSubscriptionEmailViewModel;
        this.state = loadedState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                AppCheckState appCheckState = (AppCheckState) obj;
                // On a SuccessResult the value is cast to EditOtpResult; every other result type
                // takes the else branch.
                boolean z = appCheckState instanceof SuccessResult;
                Loaded loadedState = this.state;
                EditSubscriptionEmailViewModel editSubscriptionEmailViewModel = this.viewModel;
                if (z) {
                    // Writes go straight to the view model's MutableStateFlow, and a value equal
                    // to the current one does not re-emit to collectors.
                    MutableStateFlow mutableStateFlow = editSubscriptionEmailViewModel.state;
                    SaveState.Companion.getClass();
                    // The copy arguments run in this order: subscription, id, two emails, two
                    // errors, saveState, otpState, verification result, passcode.
                    mutableStateFlow.setValue(loadedState.copy(loadedState.getSubscription(), loadedState.getSubscriptionId(), loadedState.getFirstEmail(), loadedState.getSecondEmail(), loadedState.getFirstEmailError(), loadedState.getSecondEmailError(), loadedState.getSaveState(), SaveState.toSaveStatus(appCheckState), loadedState.getOtpVerificationResult(), ((EditOtpResult) ((SuccessResult) appCheckState).value).oneTimePasscode));
                } else {
                    MutableStateFlow mutableStateFlow2 = editSubscriptionEmailViewModel.state;
                    SaveState.Companion.getClass();
                    // For a non-success result the passcode already held is kept.
                    mutableStateFlow2.setValue(loadedState.copy(loadedState.getSubscription(), loadedState.getSubscriptionId(), loadedState.getFirstEmail(), loadedState.getSecondEmail(), loadedState.getFirstEmailError(), loadedState.getSecondEmailError(), loadedState.getSaveState(), SaveState.toSaveStatus(appCheckState), loadedState.getOtpVerificationResult(), loadedState.getEditOtp()));
                }
                // Returns Unit directly, because nothing here suspends.
                return Unit.INSTANCE;
            default:
                AppCheckState appCheckState2 = (AppCheckState) obj;
                EditSubscriptionEmailViewModel editSubscriptionEmailViewModel2 = this.viewModel;
                MutableStateFlow mutableStateFlow3 = editSubscriptionEmailViewModel2.state;
                if (appCheckState2 instanceof SuccessResult) {
                    // For every SuccessResult the event is logged before the state update.
                    BaseViewModel.logEventOnly(editSubscriptionEmailViewModel2, "edit_plan_email_address_success");
                }
                // A SuccessResult and any other non-failure result share the else branch, so both
                // keep the snapshot's verification result.
                boolean z2 = appCheckState2 instanceof FailureResult;
                Loaded loadedState2 = this.state;
                if (z2) {
                    SaveState.Companion.getClass();
                    SaveState saveState = SaveState.toSaveStatus(appCheckState2);
                    OtpVerificationResult.Companion.getClass();
                    // Kind 1 writes the save status into saveState, while kind 0 uses otpState.
                    // A failure also sets the verification result.
                    mutableStateFlow3.setValue(loadedState2.copy(loadedState2.getSubscription(), loadedState2.getSubscriptionId(), loadedState2.getFirstEmail(), loadedState2.getSecondEmail(), loadedState2.getFirstEmailError(), loadedState2.getSecondEmailError(), saveState, loadedState2.getOtpState(), OtpVerificationResult.fromResult(appCheckState2), loadedState2.getEditOtp()));
                } else {
                    SaveState.Companion.getClass();
                    // On the non-failure path only saveState differs from the snapshot.
                    mutableStateFlow3.setValue(loadedState2.copy(loadedState2.getSubscription(), loadedState2.getSubscriptionId(), loadedState2.getFirstEmail(), loadedState2.getSecondEmail(), loadedState2.getFirstEmailError(), loadedState2.getSecondEmailError(), SaveState.toSaveStatus(appCheckState2), loadedState2.getOtpState(), loadedState2.getOtpVerificationResult(), loadedState2.getEditOtp()));
                }
                return Unit.INSTANCE;
        }
    }
}
