/*
 * Holds the suspended locals of CallSession.process between resumptions and re-enters process when
 * resumed.
 */
package callflow;

import java.util.Iterator;

import coroutines.Continuation;

public final class CallSessionContinuation extends Continuation {
    public CallSession L$0;
    public String L$1;
    public Iterator L$2;
    public int label;
    public Object result;
    public final CallSession this$0;

    public CallSessionContinuation(CallSession $receiver, Continuation $continuation) {
        super($continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object element) {
        this.result = element;
        // The sign bit of label marks a resume while the lower bits keep the saved step; process
        // is then called again with this object.
        this.label |= Integer.MIN_VALUE;
        return CallSession.process(this.this$0, null, this);
    }
}
