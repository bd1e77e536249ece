/*
 * Continuation frame that stores the resumed result, then re-enters its AppCoroutineScope body and
 * passes itself to body.execute.
 */
package app.continuation;

import scopes.Scope;

import coroutines.ContinuationImpl;

import appscope.AppCoroutineScope;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public AppCoroutineScope caller;
    public Scope scope;
    public final AppCoroutineScope body;


    public SuspendContinuation(AppCoroutineScope scope, ContinuationImpl continuation) {
        super(continuation);
        this.body = scope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit. State 1 becomes -2147483647, and a
        // repeat call leaves it unchanged.
        this.state |= Integer.MIN_VALUE;
        return body.execute(this);
    }
}
