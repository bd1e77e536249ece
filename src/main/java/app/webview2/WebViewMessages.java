/*
 * Dispatches messages posted from a WebView by their type string. The one known type has its
 * fields read from the JSON, and every other type is logged. JSON errors escape unchecked through
 * sneakyThrow.
 */
package app.webview2;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebViewMessages {

    public static void handleMessage(String type, JSONObject message) {
        try {
            switch (type) {
                case "heapjs-extend-session": {
                    // Both reads throw JSONException when a key is missing or has the wrong type,
                    // but the values themselves are not kept.
                    message.getString("sessionId");
                    message.getLong("expirationDate");
                    return;
                }

                default:
                    logging.Logger.log("Unknown message type " + type + " from WebView.", null, 6);
            }
        } catch (JSONException e) {
            // sneakyThrow throws on its own, so this outer throw is never reached; it only
            // satisfies the compiler.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
