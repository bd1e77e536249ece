/*
 * Coroutine lambda that takes two AppCheckState values and a continuation, then hands both states
 * to k1_2.S along with a combining lambda chosen by variant. The result of k1_2.S is returned.
 * Each invoke builds a new instance with arity 3 and the same variant, stores the two arguments in
 * first and second, and runs invokeSuspend straight away with Unit. One class serves six callers,
 * so variant is the only thing that tells them apart.
 */
package app.ui.models;

import androidx.datastore.preferences.protobuf.k1_2;

import app.leaveid.LeaveIdContentLambda;
import app.network.AppCheckState;
import app.network.mappers.SaverLambda;
import app.strings.MessageFactory;
import app.ui5.PlanContentLambda;
import accessibility.BillingScreenLambdas;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ModelFlowLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Variants 0 to 4 pick their own branch. Any other value takes the default branch, which maps
     * to MessageFactory.
     */
    public final int variant;
    public AppCheckState first;
    public AppCheckState second;

    /**
     * i is passed to SuspendLambda as the arity. i2 becomes the variant.
     */
    public ModelFlowLambda(int i, int i2, Continuation continuation) {
        super(i, continuation);
        this.variant = i2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0: {
                ModelFlowLambda modelFlowLambda = new ModelFlowLambda(3, 0, (Continuation) obj3);
                modelFlowLambda.first = (AppCheckState) obj;
                modelFlowLambda.second = (AppCheckState) obj2;
                return modelFlowLambda.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                ModelFlowLambda modelFlowLambda = new ModelFlowLambda(3, 1, (Continuation) obj3);
                modelFlowLambda.first = (AppCheckState) obj;
                modelFlowLambda.second = (AppCheckState) obj2;
                return modelFlowLambda.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                ModelFlowLambda modelFlowLambda = new ModelFlowLambda(3, 2, (Continuation) obj3);
                modelFlowLambda.first = (AppCheckState) obj;
                modelFlowLambda.second = (AppCheckState) obj2;
                return modelFlowLambda.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                ModelFlowLambda modelFlowLambda = new ModelFlowLambda(3, 3, (Continuation) obj3);
                modelFlowLambda.first = (AppCheckState) obj;
                modelFlowLambda.second = (AppCheckState) obj2;
                return modelFlowLambda.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                ModelFlowLambda modelFlowLambda = new ModelFlowLambda(3, 4, (Continuation) obj3);
                modelFlowLambda.first = (AppCheckState) obj;
                modelFlowLambda.second = (AppCheckState) obj2;
                return modelFlowLambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // The copy is built with variant 5, so any out-of-range variant becomes 5 and
                // still reaches the default branch of invokeSuspend.
                ModelFlowLambda modelFlowLambda = new ModelFlowLambda(3, 5, (Continuation) obj3);
                modelFlowLambda.first = (AppCheckState) obj;
                modelFlowLambda.second = (AppCheckState) obj2;
                return modelFlowLambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (variant) {
            case 0:
                return k1_2.S(this.first, this.second, new LeaveIdContentLambda(15));
            case 1:
                return k1_2.S(this.first, this.second, new SaverLambda((byte) 0, 22));
            case 2:
                return k1_2.S(this.first, this.second, new PlanContentLambda(26));
            case 3:
                // Variants 3 and 4 use the same lambda class, with argument 0 and 1 respectively.
                return k1_2.S(this.first, this.second, new BillingScreenLambdas(0));
            case 4:
                return k1_2.S(this.first, this.second, new BillingScreenLambdas(1));
            default:
                return k1_2.S(this.first, this.second, new MessageFactory((byte) 0, 27));
        }
    }
}
