package app.image

import android.content.res.Configuration
import android.net.Uri
import coil.request.Options as KeyOptions

/**
 * Builds cache keys for URIs.
 *
 * Keys of android.resource URIs also carry the night-mode bits of [Configuration.uiMode],
 * so light and dark variants of a resource get separate keys.
 */
class ResourceUriKeyer : KeyGenerator2 {
    override fun key(obj: Any, env: KeyOptions): String {
        // Throws ClassCastException for anything other than a Uri.
        val uri = obj as Uri
        return if (uri.scheme == "android.resource") {
            // Include the UI mode in the key so we bust the cache when toggling Dark Mode
            val config = env.context.resources.configuration
            // The mask keeps only the night bits: uiMode 0x21 gives 32 and key "…-32", while
            // night-off 0x11 gives 16.
            val nightMode = config.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK
            uri.toString() + "-" + nightMode
        } else {
            uri.toString()
        }
    }
}
