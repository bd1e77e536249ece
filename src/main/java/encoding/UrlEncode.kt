package encoding

import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

/**
 * The text of one navigation-route segment: the string encoded as compose-destinations encodes
 * its string arguments, so characters such as '/' or '?' stay inside the segment.
 */
fun String.urlEncode(): String = encodeForRoute(this)
