/*
 * Continuation for QrCodeFragment.updateInt: resuming stores the result, sets label's sign bit and
 * calls updateInt with 0 and itself. Its value field is a float.
 */
package app.scroll;

public final class IntStateContinuation extends xw.c_2 {
    public Object result;
    public int label;
    public float value;
    public QrCodeFragment state;
    public final QrCodeFragment owner;

    public IntStateContinuation(QrCodeFragment cursorFragment, xw.c_2 continuation) {
        super(continuation);
        this.owner = cursorFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateInt(0, this);
    }
}
