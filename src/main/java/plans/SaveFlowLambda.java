/*
 * Suspend lambda of arity five: four AppCheckState values plus a continuation. It passes the four
 * states to k1_2.Q together with a ScreenFactory. Each invoke builds a new instance that carries
 * over source, stores the four states, and runs invokeSuspend at once with Unit. variant 0 expects
 * source to be a PlansViewModel. Any other variant expects a Subscription and becomes 1. The
 * ScreenFactory is built from that variant number and the cast source, and whatever k1_2.Q returns
 * is returned.
 */
package plans;

import androidx.datastore.preferences.protobuf.k1_2;

import app.network.AppCheckState;
import app.settings2.Subscription;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveFlowLambda extends SuspendLambda implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    public final int variant;
    /**
     * Its type depends on variant. A mismatch throws ClassCastException in invoke and
     * invokeSuspend.
     */
    public final Object source;
    public AppCheckState first;
    public AppCheckState second;
    public AppCheckState third;
    public AppCheckState fourth;

    public SaveFlowLambda(Object obj, Continuation continuation, int i) {
        // The arity is fixed at 5 to match the Function5 shape.
        super(5, continuation);
        this.variant = i;
        this.source = obj;
    }

    @Override
    public final Object invoke(Object x, Object y, Object z, Object obj, Object obj2) {
        // The fifth argument is always taken as the continuation for the new instance.
        AppCheckState appCheckState3 = (AppCheckState) x;
        AppCheckState appCheckState4 = (AppCheckState) y;
        AppCheckState appCheckState5 = (AppCheckState) z;
        AppCheckState appCheckState6 = (AppCheckState) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.variant) {
            case 0: {
                SaveFlowLambda saveFlowLambda = new SaveFlowLambda((PlansViewModel) this.source, continuation, 0);
                saveFlowLambda.first = appCheckState3;
                saveFlowLambda.second = appCheckState4;
                saveFlowLambda.third = appCheckState5;
                saveFlowLambda.fourth = appCheckState6;
                return saveFlowLambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // The copy is always variant 1, so any non-zero variant ends up on the
                // Subscription path.
                SaveFlowLambda saveFlowLambda = new SaveFlowLambda((Subscription) this.source, continuation, 1);
                saveFlowLambda.first = appCheckState3;
                saveFlowLambda.second = appCheckState4;
                saveFlowLambda.third = appCheckState5;
                saveFlowLambda.fourth = appCheckState6;
                return saveFlowLambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // obj is ignored. The body has no resume state and uses only the four fields set by
        // invoke.
        Object source = this.source;
        switch (this.variant) {
            case 0:
                return k1_2.Q(this.first, this.second, this.third, this.fourth, new ScreenFactory(0, (PlansViewModel) source));
            default:
                return k1_2.Q(this.first, this.second, this.third, this.fourth, new ScreenFactory(1, (Subscription) source));
        }
    }
}
