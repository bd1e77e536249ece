/*
 * Suspend function of three AppCheckState values plus a continuation. Each invoke builds a fresh
 * instance holding the three states and runs its body at once. The body passes the states with a
 * new PlansScreenLambdas(16) to k1_2.R and returns that call's result, with no suspension point of
 * its own.
 */
package app.payments3;

import androidx.datastore.preferences.protobuf.k1_2;
import app.network.AppCheckState;
import app.plans.ui.PlansScreenLambdas;
import selbemex.EsimScreens;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CombineFlowLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public AppCheckState first;
    public AppCheckState second;
    public AppCheckState third;

    /**
     * The arity 4 counts the three states plus the continuation.
     */
    public CombineFlowLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // ex.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AppCheckState first = (AppCheckState) obj;
        AppCheckState second = (AppCheckState) obj2;
        AppCheckState third = (AppCheckState) obj3;
        Continuation continuation = (Continuation) obj4;
        // A new instance per call keeps each invocation's three states apart instead of
        // overwriting fields on this object.
        CombineFlowLambda combineFlowLambda = new CombineFlowLambda(4, continuation);
        combineFlowLambda.first = first;
        combineFlowLambda.second = second;
        combineFlowLambda.third = third;
        return combineFlowLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppCheckState state = this.first;
        AppCheckState state2 = this.second;
        AppCheckState state3 = this.third;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value, Unit when called from invoke, goes through EsimScreens.throwIfFailure
        // before the result is built.
        EsimScreens.throwIfFailure(obj);
        return k1_2.R(state, state2, state3, new PlansScreenLambdas(16));
    }
}
