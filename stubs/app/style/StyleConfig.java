// Stand-in for the session SDK's style config of a captured view (not served by any registry):
// an empty style, serialised as an empty JSON object.
package app.style;

import org.json.JSONObject;

public final class StyleConfig {
    public JSONObject toJson() {
        return new JSONObject();
    }
}
