package validation

import android.net.Uri

/** URIs that the image loader's file mapper must not turn into a File. */
object UriValidator {
    /** A file URI into the app's assets ("file:///android_asset/..."), which is no real file. */
    @JvmStatic
    fun isInvalidUri(uri: Uri): Boolean =
        uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
}
