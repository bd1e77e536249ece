/*
 * Runs a callback once a save has finished successfully, as a suspend lambda with two variants
 * picked by kind: kind 0 reads the status of a SaveState, and any other kind reads the relink
 * state of a RelinkSubscriptionState. invoke builds a fresh copy bound to the caller's
 * continuation and runs invokeSuspend on it directly. invokeSuspend checks the status once, calls
 * onSaved only on SaveSuccess, and returns Unit without suspending.
 */
package addons.selection;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means data is a SaveState; any other value means data is a RelinkSubscriptionState, and
     * create turns that value into 1.
     */
    public final int kind;
    public final Object data;
    public final kotlin.jvm.functions.Function0 onSaved;

    public SaveCoroutine(Object data, kotlin.jvm.functions.Function0 onSaved, Continuation completion, int kind) {
        // Arity 2 matches the two arguments of Function2.invoke: the scope and the completion.
        super(2, completion);
        this.kind = kind;
        this.data = data;
        this.onSaved = onSaved;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored, so the copy shares data and onSaved and differs only in
        // completion. The cast throws ClassCastException if data does not match kind.
        switch (kind) {
            case 0:
                return new SaveCoroutine((SaveState) data, onSaved, completion, 0);
            default:
                return new SaveCoroutine((relink.RelinkSubscriptionState) data, onSaved, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object scopeRef, Object completionRef) {
        int kind = this.kind;
        CoroutineScope scope = (CoroutineScope) scopeRef;
        Continuation completion = (Continuation) completionRef;
        switch (kind) {
            case 0:
                {
                    SaveCoroutine coroutine = (SaveCoroutine) create(scope, completion);
                    Unit result = Unit.INSTANCE;
                    coroutine.invokeSuspend(result);
                    return result;
                }
            default:
                {
                    SaveCoroutine coroutine = (SaveCoroutine) create(scope, completion);
                    Unit result = Unit.INSTANCE;
                    coroutine.invokeSuspend(result);
                    return result;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        kotlin.jvm.functions.Function0 action = this.onSaved;
        Object value = data;
        switch (kind) {
            case 0:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    // A failed result is rethrown here, before the status check, so onSaved never
                    // runs after a failure.
                    kotlin.ResultKt.throwOnFailure(result);
                    if (((SaveState) value).getSaveStatus() == app.injection.SaveState.SaveSuccess) {
                        action.invoke();
                    }
                    return unit;
                }
            default:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(result);
                    if (((relink.RelinkSubscriptionState) value).getRelinkState() == app.injection.SaveState.SaveSuccess) {
                        action.invoke();
                    }
                    return unit;
                }
        }
    }
}
