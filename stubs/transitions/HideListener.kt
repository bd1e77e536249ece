// Stand-in for a hide listener told when a view has been hidden.
package transitions

fun interface HideListener {
    fun onHidden(reason: Int)
}
