/*
 * suspension state for the owner's single-value load. On resume it stores the result, sets the top
 * state bit and re-enters loadSingle with itself, so loading continues from the saved state
 */
package coroutine.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SingleContinuation extends ContinuationImpl {
    public int state;
    public final PayloadSource owner;
    public Object result;

    public SingleContinuation(PayloadSource owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption
        state |= 0x80000000;
        return owner.loadSingle(this);
    }
}
