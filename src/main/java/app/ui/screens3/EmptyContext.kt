/*
 * An element-free context: fold returns initial untouched, plus returns the other context,
 * minusKey returns itself and get always gives null. ScreenLambda id 0 compares results against
 * the shared EMPTY by identity to detect emptiness.
 */
package app.ui.screens3

import kotlin.coroutines.CoroutineContext as ClickActionWrapper
import kotlin.coroutines.CoroutineContext.Element as NordaFenViewModel
import kotlin.coroutines.CoroutineContext.Key as ConnectionService
import java.io.Serializable

class EmptyContext : ClickActionWrapper, Serializable {
    companion object {
        @JvmField
        val EMPTY = EmptyContext()
    }

    override fun <R> fold(initial: R, operation: (R, NordaFenViewModel) -> R): R = initial

    /**
     * Constant zero hash; equals is not overridden, so equality stays by identity.
     */
    override fun hashCode(): Int = 0
    override fun plus(context: ClickActionWrapper): ClickActionWrapper = context

    override fun minusKey(key: ConnectionService<*>): ClickActionWrapper = this

    override fun <E : NordaFenViewModel> get(key: ConnectionService<E>): E? {
        return null
    }

    override fun toString(): String = "EmptyCoroutineContext"
}
