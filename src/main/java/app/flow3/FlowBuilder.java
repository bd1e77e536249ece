/*
 * Two-argument suspend lambda that, when run, returns the activation from RemoteConfigFetchFlow
 * for the held FirebaseRemoteConfig. create makes a fresh copy with the same switch id and the
 * given continuation. invoke builds that copy and starts it with Unit, so each call runs on its
 * own instance. Both switch ids follow the same steps.
 */
package app.flow3;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowKt;

public final class FlowBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create preserves this value so copies keep the same variant; both values lead to the same
     * body.
     */
    public final /* synthetic */ int switchId;
    public final FirebaseRemoteConfig repository;

    public FlowBuilder(FirebaseRemoteConfig dynamicHolder, Continuation continuation, int i) {
        super(2, continuation);
        this.switchId = i;
        this.repository = dynamicHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.switchId;
        FirebaseRemoteConfig dynamicHolder = this.repository;
        switch (i) {
            case 0:
                return new FlowBuilder(dynamicHolder, continuation, 0);
            default:
                return new FlowBuilder(dynamicHolder, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchId;
        Object unit = obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // The first argument is only handed to create, which ignores it, and the body
                // always receives Unit.
                FlowBuilder flowBuilder = (FlowBuilder) create(unit, continuation);
                return flowBuilder.invokeSuspend(Unit.INSTANCE);
            default:
                FlowBuilder flowBuilder2 = (FlowBuilder) create(unit, continuation);
                return flowBuilder2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.switchId;
        FirebaseRemoteConfig dynamicHolder = this.repository;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the incoming result is a failure, before any other work.
                ResultKt.throwOnFailure(obj);
                return RemoteConfigFetchFlow.INSTANCE.activation(dynamicHolder);
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return RemoteConfigFetchFlow.INSTANCE.activation(dynamicHolder);
        }
    }
}
