package addons

import java.util.Locale

// Moved here unchanged from addons/SharedUtilsKt.kt (off the list) so that its Kotlin callers
// (StyleEvent, ComposeScrollNode, TouchHandler) can compile without that file.

/**
 * Always gives '#' followed by eight upper-case hex digits, for example 255 -> "#000000FF" and -1
 * -> "#FFFFFFFF". Locale.ROOT keeps the digits ASCII.
 */
fun Int.formatIdHex(): String = String.format(Locale.ROOT, "#%08X", this)
