/*
 * suspension state for a config request. Resuming stores the result, sets the top state bit and
 * re-enters requestConfig with this object, so the owner continues from its saved state
 */
package coroutine.state;

import app.dispatch2.ConfigRequest;

import xw.c_2;

public final class ObjectContinuation extends c_2 {
    public int state;
    public Object result;
    public final ConfigRequest owner;

    public ObjectContinuation(ConfigRequest owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption
        state |= 0x80000000;
        return owner.requestConfig(this);
    }
}
