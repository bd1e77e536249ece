/*
 * Continuation for QrCodeFragment.updateFlow carrying an r_2 flow, an index and a value. Resuming
 * stores the result, sets label's sign bit and calls updateFlow with null and itself.
 */
package app.scroll;

import ex.r_2;

public final class FlowStateContinuation extends xw.c_2 {
    public r_2 flow;
    public int index;
    public Object result;
    public int label;
    public Object value;
    public final QrCodeFragment owner;

    public FlowStateContinuation(QrCodeFragment cursorFragment, xw.c_2 continuation) {
        super(continuation);
        this.owner = cursorFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateFlow(null, this);
    }
}
