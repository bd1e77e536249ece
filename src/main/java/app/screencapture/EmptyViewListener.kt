package app.screencapture

import android.view.View

/**
 * A no-op callback for a [View] and its [JsonView].
 * This can be used as a default listener when no specific behavior is required.
 */
object EmptyViewListener : (View, JsonView) -> Unit {
    /**
     * As an object, one stateless instance is shared by every caller.
     */
    override fun invoke(view: View, jsonView: JsonView) {
        // NO-OP
    }
}
