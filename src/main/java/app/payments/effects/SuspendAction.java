/*
 * Implements five three-argument suspending lambdas in one class, selected by kind and bound to a
 * source object fixed at construction. Calling invoke builds a fresh instance with the same kind
 * and source, stores the first two arguments in its scope and value fields, and runs invokeSuspend
 * on it with the third argument as the continuation. Kinds 0 to 3 combine two AppCheckState inputs
 * through StateCombiner.combine, using a lambda built from their source. Kind 4 returns a copy of
 * the LandingViewModel's current LandingState.
 */
package app.payments.effects;

import androidx.datastore.preferences.protobuf.StateCombiner;

import app.coroutines.DispatchLambda3;
import app.flow2.ComposeLambda;
import app.landing.LandingState;
import app.landing.LandingViewModel;
import app.network.AppCheckState;
import app.payment.actions.FeedViewModel;
import app.saving.PlanViewModel;
import kotlin.coroutines.Continuation;

import auth.AuthInfo;

import collections.Collections2;

import kotlin.Unit;

import selbemex.EsimScreens;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.ThreeArgFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

public final class SuspendAction extends SuspendLambda implements ThreeArgFunction {
    /**
     * Filled by invoke on the fresh copy, never by the constructor. It receives the first argument
     * for kinds 0 to 3 and the second for kind 4.
     */
    public AppCheckState scope;
    /**
     * Holds the other captured argument: the second AppCheckState for kinds 0 to 3, or the
     * AuthInfo for kind 4.
     */
    public Object value;
    public final int kind;
    /**
     * Its runtime type must match kind: SubscriptionViewModel, String, FeedViewModel or
     * PlanViewModel for kinds 0 to 3, and LandingViewModel for kind 4 and any other value.
     */
    public final Object source;

    public SuspendAction(Object obj, Continuation continuation, int kind) {
        // Passes arity 3 to the base suspend lambda, matching the three-argument invoke.
        super(3, continuation);
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // Each call gets its own instance, so the scope and value written here never touch
                // the receiver, which can be invoked again.
                SuspendAction suspendAction = new SuspendAction((SubscriptionViewModel) this.source, (Continuation) obj3, 0);
                suspendAction.scope = (AppCheckState) obj;
                suspendAction.value = (AppCheckState) obj2;
                return suspendAction.invokeSuspend(Unit.INSTANCE);
            case 1:
                SuspendAction suspendAction2 = new SuspendAction((String) this.source, (Continuation) obj3, 1);
                suspendAction2.scope = (AppCheckState) obj;
                suspendAction2.value = (AppCheckState) obj2;
                return suspendAction2.invokeSuspend(Unit.INSTANCE);
            case 2:
                SuspendAction suspendAction3 = new SuspendAction((FeedViewModel) this.source, (Continuation) obj3, 2);
                suspendAction3.scope = (AppCheckState) obj;
                suspendAction3.value = (AppCheckState) obj2;
                return suspendAction3.invokeSuspend(Unit.INSTANCE);
            case 3:
                SuspendAction suspendAction4 = new SuspendAction((PlanViewModel) this.source, (Continuation) obj3, 3);
                suspendAction4.scope = (AppCheckState) obj;
                suspendAction4.value = (AppCheckState) obj2;
                return suspendAction4.invokeSuspend(Unit.INSTANCE);
            default:
                SuspendAction suspendAction5 = new SuspendAction((LandingViewModel) this.source, (Continuation) obj3, 4);
                // The argument order is swapped here: the first argument is the AuthInfo and goes
                // into value, while the second, an AppCheckState, goes into scope.
                suspendAction5.value = (AuthInfo) obj;
                suspendAction5.scope = (AppCheckState) obj2;
                return suspendAction5.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Object obj2 = this.source;
        switch (i) {
            case 0:
                AppCheckState appCheckState = this.scope;
                AppCheckState appCheckState2 = (AppCheckState) this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The incoming result is passed to EsimScreens.throwIfFailure before the
                // combination is built.
                EsimScreens.throwIfFailure(obj);
                SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) obj2;
                // Returns whatever StateCombiner.combine yields for the two states and a
                // DispatchLambda3 built from 1 and the subscription source. Nothing here suspends,
                // so that value comes straight back to invoke.
                return StateCombiner.combine(appCheckState, appCheckState2, new DispatchLambda3(1, subscriptionViewModel));
            case 1:
                AppCheckState appCheckState3 = this.scope;
                AppCheckState appCheckState4 = (AppCheckState) this.value;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                EsimScreens.throwIfFailure(obj);
                String str = (String) obj2;
                return StateCombiner.combine(appCheckState3, appCheckState4, new ComposableLambdaAdapter(str, 9));
            case 2:
                AppCheckState appCheckState5 = this.scope;
                AppCheckState appCheckState6 = (AppCheckState) this.value;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                EsimScreens.throwIfFailure(obj);
                FeedViewModel feedViewModel = (FeedViewModel) obj2;
                return StateCombiner.combine(appCheckState5, appCheckState6, new DispatchLambda3(26, feedViewModel));
            case 3:
                AppCheckState appCheckState7 = this.scope;
                AppCheckState appCheckState8 = (AppCheckState) this.value;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                EsimScreens.throwIfFailure(obj);
                PlanViewModel planViewModel = (PlanViewModel) obj2;
                return StateCombiner.combine(appCheckState7, appCheckState8, new ComposeLambda(1, planViewModel));
            default:
                AuthInfo authInfo = (AuthInfo) this.value;
                AppCheckState appCheckState9 = this.scope;
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                EsimScreens.throwIfFailure(obj);
                LandingState landingState = (LandingState) ((LandingViewModel) obj2).state.getValue();
                List list = (List) appCheckState9.getValue();
                // A null list in the app-check state falls back to Collections2.EMPTY_LIST, so the
                // list passed to copy is never null.
                if (list == null) {
                    list = Collections2.EMPTY_LIST;
                }
                // Starts from the view model's current state value and copies it with the new auth
                // info and list, passing null and 25 as the remaining arguments.
                return LandingState.copy(landingState, authInfo, list, null, 25);
        }
    }
}
