/*
 * Coroutine that turns a key into a pay-as-you-go usage stream. invoke treats its first argument
 * as a String key, create copies it into a new instance, and invokeSuspend returns observeUsage
 * for that key from the store's usage repository. The body never suspends, so each call returns
 * the repository's result straight away. The three modes behave the same way.
 */
package app.plans.usage;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class SyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    /**
     * Only create sets this field. An instance built with the constructor and run without going
     * through create passes a null key to observeUsage.
     */
    public Object input;

    public final PayGRepositories store;

    public SyncCoroutine(PayGRepositories store, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (mode) {
            case 0: {
                SyncCoroutine coroutine = new SyncCoroutine(store, continuation, 0);
                coroutine.input = value;
                return coroutine;
            }
            case 1: {
                SyncCoroutine coroutine = new SyncCoroutine(store, continuation, 1);
                coroutine.input = value;
                return coroutine;
            }
            default: {
                SyncCoroutine coroutine = new SyncCoroutine(store, continuation, 2);
                coroutine.input = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object keyArg, Object continuationArg) {
        int mode = this.mode;
        // A key that is not a String fails here with a ClassCastException, before any coroutine is
        // created.
        String key = (String) keyArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (mode) {
            case 0: {
                SyncCoroutine coroutine = (SyncCoroutine) create(key, continuation);
                Unit unit = Unit.INSTANCE;
                // Returns what invokeSuspend produces, the observeUsage result, not Unit.
                return coroutine.invokeSuspend(unit);
            }
            case 1: {
                SyncCoroutine coroutine = (SyncCoroutine) create(key, continuation);
                Unit unit = Unit.INSTANCE;
                return coroutine.invokeSuspend(unit);
            }
            default: {
                SyncCoroutine coroutine = (SyncCoroutine) create(key, continuation);
                Unit unit = Unit.INSTANCE;
                return coroutine.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failure result is rethrown before the repository is touched.
                ResultKt.throwOnFailure(result);
                return store.getPayGUsageRepo().observeUsage((String) input);
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return store.getPayGUsageRepo().observeUsage((String) input);
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return store.getPayGUsageRepo().observeUsage((String) input);
            }
        }
    }
}
