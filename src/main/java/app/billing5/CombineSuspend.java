/*
 * Coroutine step that pairs two AppCheckState values with a PlanContentRenderer of the same mode
 * and hands all three to k1_2.S, returning whatever that call gives. invoke receives the two
 * states plus a continuation. It builds a new instance holding them in first and second, then runs
 * invokeSuspend on it straight away. The shared viewModel subscription goes to every renderer, and
 * the mode (0, 1 or 2) selects which result that renderer builds.
 */
package app.billing5;

import app.network.AppCheckState;

import app.settings2.Subscription;

import kotlin.coroutines.Continuation;

import androidx.datastore.preferences.protobuf.k1_2;

import selbemex.EsimScreens;


import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CombineSuspend extends SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int mode;
    
    public final Subscription viewModel;
    /**
     * invoke sets these on the fresh instance just before invokeSuspend reads them. On the
     * instance that invoke is called on, they stay null.
     */
    public AppCheckState first;
    public AppCheckState second;

    public CombineSuspend(Subscription subscription, Continuation continuation, int mode) {
        super(3, continuation);
        this.mode = mode;
        viewModel = subscription;
    }

    @Override
    public final Object invoke(Object first, Object second, Object obj3) {
        int kind = mode;
        AppCheckState appCheckState = (AppCheckState) first;
        AppCheckState appCheckState2 = (AppCheckState) second;
        Continuation continuation = (Continuation) obj3;
        // Any mode other than 0 or 1 falls to the default and yields a mode-2 instance. For
        // example, mode 5 here ends up with renderer mode 2.
        switch (kind) {
            case 0 :
                CombineSuspend lambda = new CombineSuspend(viewModel, continuation, 0);
                lambda.first = appCheckState;
                lambda.second = appCheckState2;
                // The invokeSuspend result is returned as it is, not replaced by Unit.
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 1 :
                CombineSuspend lambda2 = new CombineSuspend(viewModel, continuation, 1);
                lambda2.first = appCheckState;
                lambda2.second = appCheckState2;
                return lambda2.invokeSuspend(Unit.INSTANCE);
            default :
                CombineSuspend lambda3 = new CombineSuspend(viewModel, continuation, 2);
                lambda3.first = appCheckState;
                lambda3.second = appCheckState2;
                return lambda3.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = mode;
        Subscription viewModel = this.viewModel;
        switch (kind) {
            case 0 :
                AppCheckState appCheckState = first;
                AppCheckState appCheckState2 = second;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwIfFailure runs on the incoming result first, before k1_2.S is reached.
                EsimScreens.throwIfFailure(obj);
                return k1_2.S(appCheckState, appCheckState2, new PlanContentRenderer(viewModel, 0));
            case 1 :
                AppCheckState appCheckState3 = first;
                AppCheckState appCheckState4 = second;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                EsimScreens.throwIfFailure(obj);
                return k1_2.S(appCheckState3, appCheckState4, new PlanContentRenderer(viewModel, 1));
            default :
                AppCheckState appCheckState5 = first;
                AppCheckState appCheckState6 = second;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                EsimScreens.throwIfFailure(obj);
                return k1_2.S(appCheckState5, appCheckState6, new PlanContentRenderer(viewModel, 2));
        }
    }
}
