/*
 * Coroutine body that runs one FetchWork action when it is launched. The mode field carries
 * through create into each copy, but every mode behaves the same. invoke builds a new instance
 * bound to the given continuation and runs invokeSuspend with Unit. invokeSuspend passes the
 * resume value to EsimScreens.throwIfFailure and then calls FetchWork.run on the stored action.
 */
package app.overdue;

import selbemex.EsimScreens;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import work.FetchWork;

public final class PaymentLaunchCoroutine extends SuspendLambda implements Function2 {
    public final int mode;
    public final FetchWork $action;

    public PaymentLaunchCoroutine(FetchWork fetchWork, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.$action = fetchWork;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Values other than 0, 1 and 2 become mode 3 in the copy, which behaves the same as the
        // other modes.
        switch (this.mode) {
            case 0:
                return new PaymentLaunchCoroutine(this.$action, continuation, 0);
            case 1:
                return new PaymentLaunchCoroutine(this.$action, continuation, 1);
            case 2:
                return new PaymentLaunchCoroutine(this.$action, continuation, 2);
            default:
                return new PaymentLaunchCoroutine(this.$action, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Each call runs a new instance bound to the caller's continuation rather than
                // running this instance.
                return ((PaymentLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PaymentLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((PaymentLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PaymentLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Because this check comes first, FetchWork.run is reached only if
                // EsimScreens.throwIfFailure returns normally.
                EsimScreens.throwIfFailure(obj);
                FetchWork.run(this.$action);
                // Returning Unit instead of the suspended marker completes the coroutine in this
                // single step.
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                EsimScreens.throwIfFailure(obj);
                FetchWork.run(this.$action);
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                EsimScreens.throwIfFailure(obj);
                FetchWork.run(this.$action);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                EsimScreens.throwIfFailure(obj);
                FetchWork.run(this.$action);
                return Unit.INSTANCE;
        }
    }
}
