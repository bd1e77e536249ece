// Stand-in for the session SDK's style config of a captured view (not served by any registry). Built
// without values it is the empty style; built with a view's values it writes the keys the first commit
// reads back from a style (BitmapCropper: "x", "y", "width", "height", "bmp"). The other values are
// kept, but their JSON names are not known from the first commit, so they are not written.
package app.style;

import org.json.JSONException;
import org.json.JSONObject;

public final class StyleConfig {
    private final boolean hasValues;
    public final int width;
    public final int height;
    public final int x;
    public final int y;
    public final float rotation;
    public final String bitmap;
    public final String backgroundColor;
    public final boolean visible;
    public final float alpha;
    public final Boolean clickable;
    public final int flags;

    public StyleConfig() {
        this.hasValues = false;
        this.width = 0;
        this.height = 0;
        this.x = 0;
        this.y = 0;
        this.rotation = 0f;
        this.bitmap = null;
        this.backgroundColor = null;
        this.visible = true;
        this.alpha = 1f;
        this.clickable = null;
        this.flags = 0;
    }

    public StyleConfig(int width, int height, int x, int y, float rotation, String bitmap,
                       String backgroundColor, boolean visible, float alpha, Boolean clickable, int flags) {
        this.hasValues = true;
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
        this.rotation = rotation;
        this.bitmap = bitmap;
        this.backgroundColor = backgroundColor;
        this.visible = visible;
        this.alpha = alpha;
        this.clickable = clickable;
        this.flags = flags;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        if (!hasValues) {
            return json;
        }
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
            if (bitmap != null) {
                json.put("bmp", bitmap);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
