package coroutine.state;

import xw.c_2;

/**
 * Saved state for PayloadSource.loadSingle, which is re-entered with this same object.
 */
public final class SingleContinuation extends c_2 {
    public int state;
    public final PayloadSource owner;
    public Object result;

    public SingleContinuation(PayloadSource owner, c_2 completion) {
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
