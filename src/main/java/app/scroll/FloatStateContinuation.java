/*
 * Continuation for QrCodeFragment.updateFloat: resuming stores the result, sets label's sign bit
 * and re-enters updateFloat with 0.0f and itself, leaving value and state untouched.
 */
package app.scroll;

public final class FloatStateContinuation extends xw.c_2 {
    public Object result;
    public int label;
    public float value;
    public QrCodeFragment state;
    public final QrCodeFragment owner;

    public FloatStateContinuation(QrCodeFragment cursorFragment, xw.c_2 continuation) {
        super(continuation);
        this.owner = cursorFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateFloat(0.0f, this);
    }
}
