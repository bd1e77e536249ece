/*
 * Flow collector that turns each emitted result into a copy of a fixed loaded state and publishes
 * it on the view model's state flow. The kind, fixed at construction, decides which slots the
 * result fills. Kind 0 updates the passcode and its status, and any other kind updates the save
 * status and the verification result. Every copy starts from the baseState captured at
 * construction, so changes published by earlier emissions are not carried into later copies.
 */
package app.pin;

import app.editotp.OtpVerificationResult;
import kotlin.Unit;
import app.injection.BaseViewModel;
import app.injection.SaveState;
import app.network.AppCheckState;
import app.network.FailureResult;
import app.network.SuccessResult;
import app.payments.effects.EditOtpResult;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateEmitter implements FlowCollector {
    public final int kind;
    public final LoadedState baseState;
    public final EditPinViewModel viewModel;

    public StateEmitter(EditPinViewModel viewModel, LoadedState loadedState, int calledMethodsCount) {
        // The third constructor argument becomes kind, and 0 selects the passcode branch.
        this.kind = calledMethodsCount;
        this.viewModel = viewModel;
        this.baseState = loadedState;
    }

    // Kind 0 handles the passcode result; any other kind handles the PIN change result.
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                AppCheckState result = (AppCheckState) obj;
                MutableStateFlow<UiState> state = this.viewModel.getState();
                // Only a success passes a one-time passcode into the copy; any other result passes
                // only its save status.
                // The cast assumes every success here wraps an EditOtpResult; other data throws
                // ClassCastException.
                String editOtp = result instanceof SuccessResult
                        ? ((EditOtpResult) ((SuccessResult) result).data).oneTimePasscode
                        : this.baseState.getEditOtp();
                // Only the ninth argument, the status derived from the result, and the last
                // argument, the passcode, differ from baseState. The eighth keeps baseState's save
                // state. For example, a failure keeps the old passcode and updates only that
                // status.
                state.setValue(this.baseState.copy(
                        this.baseState.getSubscription(), this.baseState.getSubscriptionId(), this.baseState.isEditing(),
                        this.baseState.getFirstPin(),
                        this.baseState.getSecondPin(),
                        this.baseState.getFirstPinError(),
                        this.baseState.getSecondPinError(),
                        this.baseState.getSaveState(),
                        SaveState.toSaveStatus(result),
                        this.baseState.getOtpVerificationResult(),
                        editOtp));
                // Returns Unit without suspending, so the flow goes on to its next value at once.
                return Unit.INSTANCE;
            default:
                AppCheckState result2 = (AppCheckState) obj;
                EditPinViewModel editPinViewModel = this.viewModel;
                MutableStateFlow<UiState> state2 = editPinViewModel.getState();
                if (result2 instanceof SuccessResult) {
                    // The success event is logged before the state is published, once for each
                    // success emitted.
                    BaseViewModel.logEventOnly(this.viewModel, "edit_account_pin_success");
                }
                // Only a failure replaces the verification result. A success or any other state
                // keeps the value already in baseState, even if that value came from an earlier
                // failure.
                OtpVerificationResult verification = result2 instanceof FailureResult
                        ? OtpVerificationResult.fromResult(result2)
                        : this.baseState.getOtpVerificationResult();
                // This mirrors kind 0. The eighth argument takes the new save status, while the
                // otp state and passcode are copied unchanged from baseState.
                state2.setValue(this.baseState.copy(
                        this.baseState.getSubscription(), this.baseState.getSubscriptionId(), this.baseState.isEditing(),
                        this.baseState.getFirstPin(),
                        this.baseState.getSecondPin(),
                        this.baseState.getFirstPinError(),
                        this.baseState.getSecondPinError(),
                        SaveState.toSaveStatus(result2),
                        this.baseState.getOtpState(),
                        verification,
                        this.baseState.getEditOtp()));
                return Unit.INSTANCE;
        }
    }
}
