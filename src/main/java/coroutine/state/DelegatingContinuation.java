package coroutine.state;

import xw.c_2;

/**
 * Saved state for PayloadSource.loadDelegating, which is re-entered with this same object.
 */
public final class DelegatingContinuation extends c_2 {
    public int state;
    public Object result;
    public final PayloadSource owner;

    public DelegatingContinuation(PayloadSource owner, c_2 completion) {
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
