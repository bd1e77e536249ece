/*
 * Continuation for ClickActionWrapper.sample carrying start, end and step floats, an index, a
 * callback and a target wrapper. Resuming stores the result, sets label's sign bit and re-enters
 * sample with null and itself.
 */
package app.scroll;

import ex.n;

public final class SampleStateContinuation extends xw.c_2 {
    public n callback;
    public float endValue;
    public int index;
    public Object result;
    public int label;
    public float stepValue;
    public float startValue;
    public ClickActionWrapper target;
    public final ClickActionWrapper owner;

    public SampleStateContinuation(ClickActionWrapper wrapper, xw.c_2 continuation) {
        super(continuation);
        this.owner = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sample(null, this);
    }
}
