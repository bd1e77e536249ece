package app.pin;

import androidx.datastore.preferences.protobuf.SelectionState;

import app.capture2.ScrollUtils;
import kotlin.Unit;
import app.injection.BaseViewModel;
import app.injection.SaveState;
import app.network.AppCheckState;
import app.network.FailureResult;
import app.network.SuccessResult;
import app.payments.effects.EditOtpResult;
import kotlin.coroutines.Continuation;

import com.lansano.otpublishers.headless.Internal.Helper.OTHelper;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Each emission builds the new state from baseState, not from the current flow value, so changes
 * made to the state after this emitter was created are not carried over.
 */
public final class StateEmitter implements FlowCollector {
    public final int kind;
    public final LoadedState baseState;
    public final EditPinViewModel viewModel;

    public StateEmitter(EditPinViewModel viewModel, LoadedState loadedState, int calledMethodsCount) {
        this.kind = calledMethodsCount;
        this.viewModel = viewModel;
        this.baseState = loadedState;
    }

    // Kind 0 handles the passcode result; any other kind handles the PIN change result.
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Both kinds expect an AppCheckState; any other emitted type throws
                // ClassCastException.
                AppCheckState result = (AppCheckState) obj;
                MutableStateFlow<LoadedState> state = this.viewModel.state;
                // Only a success passes a one-time passcode into the copy; any other result passes
                // only its save status.
                if (result instanceof SuccessResult) {
                    // The cast assumes every success here wraps an EditOtpResult; other data
                    // throws ClassCastException. Each branch passes its own mask, so keep the mask
                    // in step with the arguments if either changes.
                    state.setValue(LoadedState.copy$default(
                            this.baseState,
                            null,
                            null,
                            null,
                            null,
                            null,
                            ScrollUtils.toSaveStatus(result),
                            null,
                            ((EditOtpResult) ((SuccessResult) result).data).oneTimePasscode,
                            767));
                } else {
                    state.setValue(LoadedState.copy$default(
                            this.baseState,
                            null,
                            null,
                            null,
                            null,
                            null,
                            ScrollUtils.toSaveStatus(result),
                            null,
                            null,
                            1791));
                }
                return Unit.INSTANCE;
            default:
                AppCheckState result2 = (AppCheckState) obj;
                EditPinViewModel editPinViewModel = this.viewModel;
                MutableStateFlow<LoadedState> state2 = editPinViewModel.state;
                // The success event is logged once for each emitted success, before the state is
                // replaced.
                if (SelectionState.isSuccess(result2)) {
                    BaseViewModel.logEventOnly(this.viewModel, "edit_account_pin_success");
                }
                // Only a failure passes a verification result derived from the result; every other
                // result passes none.
                if (result2 instanceof FailureResult) {
                    state2.setValue(LoadedState.copy$default(
                            this.baseState,
                            null,
                            null,
                            null,
                            null,
                            ScrollUtils.toSaveStatus(result2),
                            null,
                            OTHelper.toVerificationResult(result2),
                            null,
                            1407));
                } else {
                    SaveState.Companion.getClass();
                    state2.setValue(LoadedState.copy$default(
                            this.baseState,
                            null,
                            null,
                            null,
                            null,
                            ScrollUtils.toSaveStatus(result2),
                            null,
                            null,
                            null,
                            1919));
                }
                return Unit.INSTANCE;
        }
    }
}
