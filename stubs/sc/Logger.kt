// Stand-in for an SDK-internal logger interface that R8 merged into app/logging/CsLogger: one
// method per level (tag, message, optional error) returning the logged byte count, and its minimum
// level.
package sc

interface Logger {
    fun minLevel(): Int
    fun debug(tag: String, msg: String): Int
    fun debugWithError(tag: String, msg: String, tr: Throwable): Int
    fun info(tag: String, msg: String): Int
    fun infoWithError(tag: String, msg: String, tr: Throwable): Int
    fun warn(tag: String, msg: String): Int
    fun warnWithError(tag: String, msg: String, tr: Throwable?): Int
    fun error(tag: String, msg: String): Int
    fun log(msg: String): Int
}
