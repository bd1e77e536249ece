package encoding

import android.net.Uri

/** Encodes a navigation-route argument so that it can stand in a route path. */
fun String.urlEncode(): String = Uri.encode(this)
