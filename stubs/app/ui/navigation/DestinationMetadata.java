// Stand-in for the session SDK's metadata of a captured view (not served by any registry): keeps the
// values it is built with and writes them to JSON.
package app.ui.navigation;

import org.json.JSONException;
import org.json.JSONObject;

public final class DestinationMetadata {
    private final int type;
    private final int flags;
    private final String name;
    private final String label;
    private final Object extra;

    public DestinationMetadata(int type, int flags, String name, String label, Object extra) {
        this.type = type;
        this.flags = flags;
        this.name = name;
        this.label = label;
        this.extra = extra;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("flags", flags);
            json.put("name", name);
            json.put("label", label);
            if (extra != null) {
                json.put("extra", extra);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
