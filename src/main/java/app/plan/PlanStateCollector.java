package app.plan;

import androidx.datastore.preferences.protobuf.k1_2;
import app.capture2.ScrollUtils;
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

/**
 * Collects save results for the email edit screen. Kind 0 handles the passcode request, and any
 * other kind handles the update result.
 */
public final class PlanStateCollector implements FlowCollector {
    public final int kind;
    public final LoadedState state;
    public final EditSubscriptionEmailViewModel viewModel;

    public PlanStateCollector(EditSubscriptionEmailViewModel editSubscriptionEmailViewModel, LoadedState loadedState, int i) {
        this.kind = i;
        this.viewModel = editSubscriptionEmailViewModel;
        this.state = loadedState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                AppCheckState appCheckState = (AppCheckState) obj;
                boolean z = appCheckState instanceof SuccessResult;
                LoadedState loadedState = this.state;
                EditSubscriptionEmailViewModel editSubscriptionEmailViewModel = this.viewModel;
                if (z) {
                    MutableStateFlow mutableStateFlow = editSubscriptionEmailViewModel.state;
                    SaveState.Companion.getClass();
                    // A success value must be an EditOtpResult, otherwise the cast throws. Its
                    // passcode goes into the last slot.
                    mutableStateFlow.setValue(LoadedState.copy(loadedState, null, null, null, null, null, ScrollUtils.toSaveStatus(appCheckState), null, ((EditOtpResult) ((SuccessResult) appCheckState).value).oneTimePasscode, 383));
                } else {
                    MutableStateFlow mutableStateFlow2 = editSubscriptionEmailViewModel.state;
                    SaveState.Companion.getClass();
                    // For a non-success result the passcode slot is left null.
                    mutableStateFlow2.setValue(LoadedState.copy(loadedState, null, null, null, null, null, ScrollUtils.toSaveStatus(appCheckState), null, null, 895));
                }
                return Unit.INSTANCE;
            default:
                AppCheckState appCheckState2 = (AppCheckState) obj;
                EditSubscriptionEmailViewModel editSubscriptionEmailViewModel2 = this.viewModel;
                MutableStateFlow mutableStateFlow3 = editSubscriptionEmailViewModel2.state;
                // The success event is logged before the state update.
                if (k1_2.f0(appCheckState2)) {
                    BaseViewModel.logEventOnly(editSubscriptionEmailViewModel2, "edit_plan_email_address_success");
                }
                boolean z2 = appCheckState2 instanceof FailureResult;
                LoadedState loadedState2 = this.state;
                if (z2) {
                    SaveState.Companion.getClass();
                    SaveState saveState = ScrollUtils.toSaveStatus(appCheckState2);
                    OtpVerificationResult.Companion.getClass();
                    // Kind 1 writes the save status into the fifth slot, while kind 0 uses the
                    // sixth. A failure also fills the seventh slot.
                    mutableStateFlow3.setValue(LoadedState.copy(loadedState2, null, null, null, null, saveState, null, com.lansano.otpublishers.headless.Internal.Helper.d_2.l0(appCheckState2), null, 703));
                } else {
                    SaveState.Companion.getClass();
                    // A non-failure result sets only the save status.
                    mutableStateFlow3.setValue(LoadedState.copy(loadedState2, null, null, null, null, ScrollUtils.toSaveStatus(appCheckState2), null, null, null, 959));
                }
                return Unit.INSTANCE;
        }
    }
}
