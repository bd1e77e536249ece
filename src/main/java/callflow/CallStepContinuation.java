/*
 * Saves the locals of CallStep.execute across suspensions and re-enters execute on resume.
 */
package callflow;

import java.util.Iterator;

import coroutines.Continuation;

public final class CallStepContinuation extends Continuation {
    public CallStep L$0;
    public Iterator L$1;
    public Object L$2;
    public int label;
    public Object result;
    public final CallStep this$0;

    public CallStepContinuation(CallStep $receiver, Continuation $continuation) {
        super($continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object element) {
        this.result = element;
        // Setting the sign bit flags this call as a resume; result holds the value the suspension
        // produced.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
