/*
 * suspension state for the owner's delegating load. On resume it stores the result, sets the top
 * bit of state and re-enters loadDelegating with itself, so the owner continues from the saved
 * state
 */
package coroutine.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final PayloadSource owner;

    public DelegatingContinuation(PayloadSource owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption
        state |= 0x80000000;
        return owner.loadDelegating(this);
    }
}
