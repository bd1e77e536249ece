package actions

/**
 * A callback bound to the value it is called with, chosen by kind. Kind 7 is the details form's
 * address row: it calls `onEditAddress` with the plan shown. Only kind 7's body is known from its
 * callers, so no other kind is taken.
 */
class BoundAction(private val kind: Int, private val callback: Any?, private val value: Any?) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            7 -> (callback as (Any?) -> Unit)(value)
            else -> throw IllegalArgumentException("BoundAction kind $kind")
        }
    }
}
