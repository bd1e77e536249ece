/*
 * suspension state for the owner's map load, keeping the partial map and current stage between
 * resumptions. On resume it stores the result, sets the top bit of state and calls loadMap again
 * with a null first argument
 */
package coroutine.state;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapContinuation extends ContinuationImpl {
    public PayloadSource stage;
    public Map<Object, Object> map;
    public final PayloadSource owner;
    public Object result;
    public int state;

    public MapContinuation(PayloadSource owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption
        state |= 0x80000000;
        return owner.loadMap(null, this);
    }
}
