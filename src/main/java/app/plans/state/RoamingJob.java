/*
 * Runs a stored Function0 as a coroutine body that never suspends. create makes a new job that
 * holds the same action and mode. invoke builds that job and runs its body at once on the calling
 * thread. The three modes behave the same way.
 */
package app.plans.state;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class RoamingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final Function0 action;

    public RoamingJob(Function0 action, Continuation continuation, int mode) {
        // Arity 2 matches the two-argument invoke: a scope and a continuation.
        super(2, continuation);
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (mode) {
            case 0:
                return new RoamingJob(action, continuation, 0);
            case 1:
                return new RoamingJob(action, continuation, 1);
            default:
                return new RoamingJob(action, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int mode = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (mode) {
            case 0: {
                // invokeSuspend runs on the fresh job, not on this one. invoke returns Unit
                // whatever invokeSuspend returns.
                RoamingJob job = (RoamingJob) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                RoamingJob job = (RoamingJob) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            default: {
                RoamingJob job = (RoamingJob) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Function0 action = this.action;
        switch (mode) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If the resumed result holds a failure, its exception is rethrown before the
                // action runs. With the Unit that invoke passes in, the action always runs exactly
                // once.
                ResultKt.throwOnFailure(result);
                action.invoke();
                return unit;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                action.invoke();
                return unit;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                action.invoke();
                return unit;
            }
        }
    }
}
