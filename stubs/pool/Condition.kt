// Stand-in for an SDK switch interface that R8 merged into app/logging/CsLogger: whether it is on.
package pool

fun interface Condition {
    fun isEnabled(): Boolean
}
