/*
 * Resume frame for FetchWork.parseView. Only result and label change here: the value is stored,
 * bit 31 is set and parseView is re-entered. state and the JSONObject value are not touched.
 */
package app.collectors;

import org.json.JSONObject;

public final class ViewJsonContinuation extends xw.c_2 {
    public FetchWork state;

    public JSONObject value;

    public Object result;

    public int label;

    public final FetchWork owner;

    public ViewJsonContinuation(FetchWork genericTypeResolver, xw.c_2 continuation) {
        super(continuation);
        this.owner = genericTypeResolver;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.parseView(this);
    }
}
