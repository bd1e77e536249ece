/*
 * A suspend lambda that turns its input into a balance Flow from the owner's top-up repository.
 * Kind 0 takes a String and returns observeBalance for it unchanged. Kind 1 takes a Subscription,
 * observes the balance by its id, and maps each AppCheckState with a PlanMapper built from that
 * subscription. invoke always goes through create, which makes a fresh instance holding the input
 * in argument, and then runs invokeSuspend on that instance with Unit.
 */
package app.payments;

import kotlinx.coroutines.flow.FlowKt;
import app.network.AppCheckState;
import app.request.PlanMapper;
import app.settings2.Subscription;
import selbemex.EsimScreens;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProcessTopupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * Only create sets this, and invokeSuspend reads it, so an instance not made through create
     * has no input.
     */
    public Object argument;
    public final TopUpDependencies owner;

    public ProcessTopupCoroutine(TopUpDependencies topUpDependencies, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.owner = topUpDependencies;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Kind 0 is copied as 0; every other kind becomes 1, which matches the default branches in
        // the other methods.
        switch (this.kind) {
            case 0:
                ProcessTopupCoroutine processTopupCoroutine = new ProcessTopupCoroutine(this.owner, continuation, 0);
                processTopupCoroutine.argument = obj;
                return processTopupCoroutine;
            default:
                ProcessTopupCoroutine processTopupCoroutine2 = new ProcessTopupCoroutine(this.owner, continuation, 1);
                processTopupCoroutine2.argument = obj;
                return processTopupCoroutine2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The input must be a String here and a Subscription in the branch below, or the
                // cast throws ClassCastException.
                ProcessTopupCoroutine processTopupCoroutine = (ProcessTopupCoroutine) create((String) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                return processTopupCoroutine.invokeSuspend(unit);
            default:
                ProcessTopupCoroutine processTopupCoroutine2 = (ProcessTopupCoroutine) create((Subscription) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                return processTopupCoroutine2.invokeSuspend(unit2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) this.argument;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                EsimScreens.throwIfFailure(obj);
                // The Flow is returned directly; this body never returns the suspended marker.
                return this.owner.getTopUpRepo().observeBalance(str);
            default:
                Subscription subscription = (Subscription) this.argument;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                EsimScreens.throwIfFailure(obj);
                PlanMapper mapper = new PlanMapper(subscription, 1);
                // The mapping is lazy: nothing is observed until the returned Flow is collected,
                // and each emission is cast to AppCheckState before map runs.
                return FlowKt.map(this.owner.getTopUpRepo().observeBalance(subscription.id), (value, continuation) -> ((AppCheckState) value).map(mapper));
        }
    }
}
