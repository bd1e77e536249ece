/*
 * Resume frame for NavDestination.awaitJson. Only result and label are written here: the value is
 * saved, bit 31 is set and awaitJson is re-entered with this frame. state, json and payload are
 * not touched.
 */
package app.collectors;

import org.json.JSONObject;

public final class JsonRequestContinuation extends xw.c_2 {
    public Object result;

    public int label;

    public final NavDestination owner;

    public NavDestination state;

    public JSONObject json;

    public String payload;

    public JsonRequestContinuation(final NavDestination navDestination, final xw.c_2 continuation) {
        super(continuation);
        this.owner = navDestination;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitJson(this);
    }
}
