package app.injection;

import app.flow.BiometricsCheckState;
import app.flow5.FlowPlan;
import app.flow5.NoFlowPlan;
import app.network.AppCheckState;
import app.network.EmptyState;
import app.network.ErrorResult;
import app.network.FailureResult;
import app.network.SuccessResult;
import auth.AuthRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Six-argument suspend function that combines the device state, repository, biometrics state,
 * check result and needsBiometrics into one screen state.
 */
public final class LoadStateFunction extends SuspendLambda implements ex.r_2 {
    public final AuthRepository authRepository;
    public final DeepLinkViewModel deepLinkViewModel;
    public AppCheckState result;
    public AuthRepository appCheckRepository;
    public BiometricsCheckState biometricsState;
    public boolean needsBiometrics;
    public AppCheckState deviceState;

    public LoadStateFunction(AuthRepository authRepository, DeepLinkViewModel deepLinkViewModel, Continuation continuation) {
        this.authRepository = authRepository;
        this.deepLinkViewModel = deepLinkViewModel;
        // Arity 6 counts the five inputs plus the continuation, which e receives last.
        super(6, continuation);
    }

    @Override
    public final Object e(Object stateValue, Object repositoryValue, Object biometricsValue, Object resultValue, Object needsValue, Object continuationValue) {
        AppCheckState deviceState = (AppCheckState) stateValue;
        AuthRepository appCheckRepository = (AuthRepository) repositoryValue;
        BiometricsCheckState biometricsState = (BiometricsCheckState) biometricsValue;
        AppCheckState result = (AppCheckState) resultValue;
        boolean needsBiometrics = (Boolean) needsValue;
        Continuation continuation = (Continuation) continuationValue;
        // Each call to e gets a fresh instance, so one call's inputs never overwrite another's
        // fields.
        LoadStateFunction function = new LoadStateFunction(this.authRepository, this.deepLinkViewModel, continuation);
        function.deviceState = deviceState;
        function.appCheckRepository = appCheckRepository;
        function.biometricsState = biometricsState;
        function.result = result;
        function.needsBiometrics = needsBiometrics;
        return function.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        AppCheckState deviceState = this.deviceState;
        AuthRepository appCheckRepository = this.appCheckRepository;
        BiometricsCheckState biometricsState = this.biometricsState;
        AppCheckState result = this.result;
        boolean needsBiometrics = this.needsBiometrics;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ii.g_2.X(outcome);
        // Stays idle while the check result is still empty or the device state is not settled
        if (!(result instanceof EmptyState)) {
            DeepLinkViewModel viewModel = this.deepLinkViewModel;
            if (deviceState instanceof SuccessResult) {
                FlowPlan plan = (FlowPlan) ((SuccessResult) deviceState).value;
                // Anything other than SuccessResult counts as a failed check. A SuccessResult must
                // hold a Boolean, or the cast throws.
                boolean checkPassed = result instanceof SuccessResult ? ((Boolean) ((SuccessResult) result).value).booleanValue() : false;
                boolean backgrounded = viewModel.backgrounded;
                // backgrounded is copied at the moment this state is built, so a later change only
                // shows up in a newly built state.
                return new LoadedState(plan, this.authRepository, appCheckRepository, biometricsState, checkPassed, needsBiometrics, false, false, backgrounded);
            }
            // Failure and error both fall back to NoFlowPlan but keep the check outcome. Any other
            // device state falls through to idle.
            if (deviceState instanceof FailureResult || deviceState instanceof ErrorResult) {
                boolean checkPassed = result instanceof SuccessResult ? ((Boolean) ((SuccessResult) result).value).booleanValue() : false;
                boolean backgrounded = viewModel.backgrounded;
                return new LoadedState(NoFlowPlan.instance, this.authRepository, appCheckRepository, biometricsState, checkPassed, needsBiometrics, false, false, backgrounded);
            }
        }
        return IdleState.instance;
    }
}
