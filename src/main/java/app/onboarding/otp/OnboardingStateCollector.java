/*
 * Applies values emitted by flows to the OTP verification state held in
 * OtpVerificationViewModel.uiState. caseIndex is fixed at construction and picks one of three
 * handlers for every emit call. Index 0 maps an AppCheckState result to a save status and message
 * and, on success, collects a further flow with ResultCollector. Index 1 stores an integer seconds
 * value. Any other index records an OTP request result in the session, navigation state and UI
 * state. Each handler reads the current VerifyOtpState and writes back a modified copy.
 */
package app.onboarding.otp;

import androidx.datastore.preferences.protobuf.k1_2;

import app.network.AppCheckState;
import app.network.EmptyState;
import app.network.ErrorResult;
import app.network.FailureResult;
import app.network.SuccessResult;

import app.editotp.CountdownFlow;
import app.injection.BaseViewModel;
import app.injection.SaveState;

import collectors.ResultCollector;

import kotlin.coroutines.Continuation;

import errors.BranchError;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import mapping.SaveStateKt;

import messages.StatusMessage;

import kotlin.Unit;

import requests.OtpRequest;

import routing.Destination;
import routing.NavigationState;

import status.StatusMessageKt;

public final class OnboardingStateCollector implements FlowCollector {
    /**
     * Chooses the branch in emit. The emitted value must match that branch's cast, AppCheckState
     * for 0 and the default and Number for 1, or a ClassCastException is thrown.
     */
    public final int caseIndex;
    public final OtpVerificationViewModel viewModel;

    public OnboardingStateCollector(OtpVerificationViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (caseIndex) {
            case 0: {
                AppCheckState result = (AppCheckState) value;
                StatusMessage message = StatusMessageKt.toStatusMessage(result, false);
                boolean isError = result instanceof ErrorResult;
                Object outcome = Unit.INSTANCE;
                OtpVerificationViewModel viewModel = this.viewModel;
                // Error and failure results go to the else branch and mark the save as
                // SaveFailure. EmptyState marks it SaveInProgress, and anything else must be a
                // SuccessResult.
                if (!isError && !(result instanceof FailureResult)) {
                    if (result.equals(EmptyState.INSTANCE)) {
                        MutableStateFlow uiState = viewModel.uiState;
                        uiState.setValue(VerifyOtpState.copy$default((VerifyOtpState) uiState.getValue(), null, null, SaveState.SaveInProgress, null, 0, message, 59));
                    } else {
                        if (!(result instanceof SuccessResult)) {
                            // An AppCheckState that is not an error, failure, EmptyState or
                            // SuccessResult ends here with a BranchError.
                            throw new BranchError(8);
                        }
                        Object collected = FlowKt.flow(new CountdownFlow(2, 1, null))
                                .collect(new ResultCollector(9, viewModel, result), continuation);
                        // If collection suspended, the COROUTINE_SUSPENDED marker is returned so
                        // the caller suspends too instead of treating this emit as finished;
                        // otherwise Unit is returned.
                        if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            outcome = collected;
                        }
                    }
                } else {
                    MutableStateFlow uiState = viewModel.uiState;
                    uiState.setValue(VerifyOtpState.copy$default((VerifyOtpState) uiState.getValue(), null, null, SaveState.SaveFailure, null, 0, message, 43));
                }
                return outcome;
            }
            case 1: {
                // Throws ClassCastException if the value is not a Number. A Long such as 42L is
                // narrowed to 42.
                int seconds = ((Number) value).intValue();
                MutableStateFlow uiState = this.viewModel.uiState;
                uiState.setValue(VerifyOtpState.copy$default((VerifyOtpState) uiState.getValue(), null, null, null, null, seconds, null, 111));
                return Unit.INSTANCE;
            }
            default: {
                AppCheckState result = (AppCheckState) value;
                boolean shouldLog = k1_2.f0(result);
                OtpVerificationViewModel viewModel = this.viewModel;
                if (shouldLog) {
                    BaseViewModel.logEvent(viewModel, "onboarding_add_plan_otp_sent");
                }
                // On success, the OtpRequest payload's requestId goes to the session, and the
                // destination becomes Plans unless isEditing is set. Both happen before uiState is
                // updated below.
                if (result instanceof SuccessResult) {
                    viewModel.session.update(((OtpRequest) ((SuccessResult) result).data).requestId);
                    if (!viewModel.isEditing) {
                        NavigationState navigationState = viewModel.navigationState;
                        navigationState.destination = Destination.Plans;
                    }
                }
                MutableStateFlow uiState = viewModel.uiState;
                VerifyOtpState current = (VerifyOtpState) uiState.getValue();
                SaveState saveState = SaveStateKt.toSaveState(result);
                OtpRequest request = (OtpRequest) result.dataOrNull();
                // When dataOrNull gives null, the requestId stored in the new state is null rather
                // than an exception being thrown.
                String requestId = request != null ? request.requestId : null;
                uiState.setValue(VerifyOtpState.copy$default(current, null, saveState, null, requestId, 0, StatusMessageKt.toStatusMessage(result, true), 53));
                return Unit.INSTANCE;
            }
        }
    }
}
