/*
 * Continuation for QrCodeFragment.updateMap carrying an index, a Map and a state reference.
 * Resuming stores the result, sets label's sign bit and re-enters updateMap with null and itself.
 */
package app.scroll;

import java.util.Map;

public final class MapStateContinuation extends xw.c_2 {
    public int index;
    public Map map;
    public Object result;
    public int label;
    public QrCodeFragment state;
    public final QrCodeFragment owner;

    public MapStateContinuation(QrCodeFragment cursorFragment, xw.c_2 continuation) {
        super(continuation);
        this.owner = cursorFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateMap(null, this);
    }
}
