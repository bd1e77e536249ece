/*
 * Turns five combined inputs into one screen state for the injection flow: a device state, an
 * app-check repository, a biometrics state, a check result and a biometrics flag. It follows the
 * Kotlin suspend-lambda shape. invoke casts its arguments, stores them on a new instance and runs
 * invokeSuspend at once, which returns either a Loaded value or the shared IdleState and never the
 * suspended marker. Loaded is produced only once both the check result and the device state have
 * settled.
 */
package app.injection;

import app.flow.BiometricsCheckState;
import app.flow5.KillSwitch;
import app.flow5.NoFlowPlan;
import app.network.AppCheckState;
import app.network.EmptyState;
import app.network.ErrorResult;
import app.network.FailureResult;
import app.network.SuccessResult;
import auth.AuthState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadStateFunction extends SuspendLambda implements kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
    /**
     * Captured once at construction and copied into every per-call instance; authRepository
     * becomes the second Loaded argument.
     */
    public final AuthState authRepository;
    public final DeepLinkViewModel deepLinkViewModel;
    /**
     * Per-call inputs, written by invoke right after construction and read by invokeSuspend; they
     * stay unset on an instance that invoke has not filled.
     */
    public AppCheckState result;
    public AuthState appCheckRepository;
    public BiometricsCheckState biometricsState;
    public boolean needsBiometrics;
    public AppCheckState deviceState;

    public LoadStateFunction(AuthState authRepository, DeepLinkViewModel deepLinkViewModel, Continuation continuation) {
        // Arity 6 counts the five inputs plus the continuation, which invoke receives last.
        super(6, continuation);
        this.authRepository = authRepository;
        this.deepLinkViewModel = deepLinkViewModel;
    }

    @Override
    public final Object invoke(Object stateValue, Object repositoryValue, Object biometricsValue, Object resultValue, Object needsValue, Object continuationValue) {
        AppCheckState deviceState = (AppCheckState) stateValue;
        AuthState appCheckRepository = (AuthState) repositoryValue;
        BiometricsCheckState biometricsState = (BiometricsCheckState) biometricsValue;
        AppCheckState result = (AppCheckState) resultValue;
        // Unboxing throws NullPointerException if the flag argument is null.
        boolean needsBiometrics = (Boolean) needsValue;
        Continuation continuation = (Continuation) continuationValue;
        // Each call to invoke gets a fresh instance, so one call's inputs never overwrite another's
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
        AuthState appCheckRepository = this.appCheckRepository;
        BiometricsCheckState biometricsState = this.biometricsState;
        AppCheckState result = this.result;
        boolean needsBiometrics = this.needsBiometrics;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if outcome is a failed Kotlin Result; invoke passes Unit, so on that path this
        // never throws.
        ResultKt.throwOnFailure(outcome);
        // Stays idle while the check result is still empty or the device state is not settled
        if (!(result instanceof EmptyState)) {
            DeepLinkViewModel viewModel = this.deepLinkViewModel;
            // On success the payload is cast to KillSwitch and used as the plan; any other payload
            // type throws ClassCastException.
            if (deviceState instanceof SuccessResult) {
                KillSwitch plan = (KillSwitch) ((SuccessResult) deviceState).value;
                // Only a SuccessResult carrying true yields true. Example: SuccessResult(false)
                // gives false, and an ErrorResult or FailureResult gives false.
                boolean checkPassed = result instanceof SuccessResult ? ((Boolean) ((SuccessResult) result).value).booleanValue() : false;
                boolean backgrounded = viewModel.backgrounded;
                // The two false arguments are fixed here; backgrounded is read from the view model
                // at the moment this runs, not when the lambda was built.
                return new Loaded(plan, this.authRepository, appCheckRepository, biometricsState, checkPassed, needsBiometrics, false, false, backgrounded);
            }
            // A failed or errored device state still produces Loaded, with NoFlowPlan in place of
            // a plan.
            if (deviceState instanceof FailureResult || deviceState instanceof ErrorResult) {
                boolean checkPassed = result instanceof SuccessResult ? ((Boolean) ((SuccessResult) result).value).booleanValue() : false;
                boolean backgrounded = viewModel.backgrounded;
                return new Loaded(NoFlowPlan.instance, this.authRepository, appCheckRepository, biometricsState, checkPassed, needsBiometrics, false, false, backgrounded);
            }
        }
        // Also reached when the result is settled but the device state is neither success, failure
        // nor error, for example an EmptyState.
        return IdleState.instance;
    }
}
