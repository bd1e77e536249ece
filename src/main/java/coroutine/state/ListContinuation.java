/*
 * suspension state for the owner's list load, keeping the partial item list and current stage
 * between resumptions. On resume it stores the result, sets the top bit of state and calls
 * loadList again with a null first argument
 */
package coroutine.state;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public final PayloadSource owner;
    public Object result;
    public int state;
    public List<Object> items;
    public PayloadSource stage;

    public ListContinuation(PayloadSource owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption
        state |= 0x80000000;
        return owner.loadList(null, this);
    }
}
