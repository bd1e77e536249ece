/*
 * Builds one combined result from three AppCheckState values and a Subscription, acting as a
 * four-argument suspend function whose fourth argument is the continuation. Each invoke makes a
 * fresh copy with the same kind and Subscription, stores the three states in that copy's fields,
 * then runs invokeSuspend on it. Kind 0 returns a SuccessResult wrapping a Loaded value; any other
 * kind hands the three states and a DispatchLambda3 built from the Subscription to k1_2.R. Neither
 * branch of invokeSuspend suspends; both return their value directly.
 */
package app.dashboard;

import androidx.datastore.preferences.protobuf.k1_2;

import app.network.AppCheckState;
import app.network.SuccessResult;
import app.settings2.Subscription;
import app.ui5.DispatchLambda3;

import selbemex.EsimScreens;

import kotlin.Unit;

public final class PlanFlowCombiner extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    /**
     * Chooses the branch in both invoke and invokeSuspend: 0 for the Loaded result, any other
     * value for the k1_2.R path. Copies made in invoke keep the same kind.
     */
    public final int kind;
    /**
     * Set only on the per-call copy inside invoke and read by invokeSuspend; on the instance built
     * by the constructor these three stay null.
     */
    public AppCheckState planFlow;
    public AppCheckState billingFlow;
    public AppCheckState statusFlow;
    public final Subscription repository;

    public PlanFlowCombiner(Subscription subscription, kotlin.coroutines.Continuation continuation, int i) {
        // The arity of 4 matches Function4, and the continuation is the one passed as the fourth
        // argument of invoke.
        super(4, continuation);
        this.kind = i;
        this.repository = subscription;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj4;
                // A new instance per call keeps the three fields of one call from being
                // overwritten by another call on the same combiner.
                PlanFlowCombiner planFlowCombiner = new PlanFlowCombiner(this.repository, continuation, 0);
                planFlowCombiner.planFlow = (AppCheckState) obj;
                planFlowCombiner.billingFlow = (AppCheckState) obj2;
                planFlowCombiner.statusFlow = (AppCheckState) obj3;
                // Unit is only the resume value; the real inputs travel in the fields set just
                // above.
                return planFlowCombiner.invokeSuspend(Unit.INSTANCE);
            default:
                kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) obj4;
                PlanFlowCombiner planFlowCombiner2 = new PlanFlowCombiner(this.repository, continuation2, 1);
                planFlowCombiner2.planFlow = (AppCheckState) obj;
                planFlowCombiner2.billingFlow = (AppCheckState) obj2;
                planFlowCombiner2.statusFlow = (AppCheckState) obj3;
                return planFlowCombiner2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Subscription subscription = this.repository;
        switch (i) {
            case 0:
                AppCheckState appCheckState = this.planFlow;
                AppCheckState appCheckState2 = this.billingFlow;
                AppCheckState appCheckState3 = this.statusFlow;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // The resume value goes through EsimScreens.throwIfFailure before any result is
                // built.
                EsimScreens.throwIfFailure(obj);
                // The Subscription gets its own SuccessResult, and statusFlow reaches Loaded only
                // after being mapped through a StateWrapper that holds planFlow with tag 0.
                return new SuccessResult(new Loaded(new SuccessResult(subscription), appCheckState, appCheckState2, appCheckState3.map(new StateWrapper(appCheckState, 0))));
            default:
                AppCheckState appCheckState4 = this.planFlow;
                AppCheckState appCheckState5 = this.billingFlow;
                AppCheckState appCheckState6 = this.statusFlow;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                EsimScreens.throwIfFailure(obj);
                // Same three inputs as kind 0, in the same order, with the Subscription reaching
                // k1_2.R only inside a DispatchLambda3 tagged 2.
                return k1_2.R(appCheckState4, appCheckState5, appCheckState6, new DispatchLambda3(subscription, 2));
        }
    }
}
