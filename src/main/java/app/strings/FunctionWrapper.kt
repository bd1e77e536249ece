/*
 * Adapts a one-argument Kotlin function into a Compose LinkInteractionListener, so it can serve as
 * a link click handler, and exposes the same function through FunctionAdapter for equality checks.
 * The click, delegate, equals and hashCode paths all act on the wrapped function alone. Every
 * branch of each when on kind does the same thing, so kind never changes a result. Two wrappers
 * are therefore equal, with matching hashes, whenever they wrap equal functions.
 */
package app.strings

import androidx.compose.ui.text.LinkAnnotation as Event
import androidx.compose.ui.text.LinkInteractionListener
import kotlin.jvm.functions.Function1 as OneArgFunction

class FunctionWrapper(
    val kind: kotlin.Int,
    val function: OneArgFunction<Any?, Any?>,
) : kotlin.jvm.internal.FunctionAdapter, LinkInteractionListener {
    /**
     * Passes the clicked LinkAnnotation straight to the wrapped function and drops whatever it
     * returns.
     */
    override fun onClick(event: Event) {
        when (kind) {
            0 -> function.invoke(event)
            1 -> function.invoke(event)
            2 -> function.invoke(event)
            3 -> function.invoke(event)
            4 -> function.invoke(event)
            5 -> function.invoke(event)
            else -> function.invoke(event)
        }
    }

    /**
     * The cast always succeeds because Function1 extends Function; equals on another wrapper reads
     * this delegate.
     */
    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0 -> function as Function<*>
            1 -> function as Function<*>
            2 -> function as Function<*>
            3 -> function as Function<*>
            4 -> function as Function<*>
            5 -> function as Function<*>
            else -> function as Function<*>
        }

    /**
     * Kind is never compared, so wrappers with kinds 0 and 7 around the same function are equal.
     */
    override fun equals(other: Any?) =
        when (kind) {
            0 -> other is FunctionWrapper && other is kotlin.jvm.internal.FunctionAdapter && function == other.functionDelegate
            1 -> other is FunctionWrapper && other is kotlin.jvm.internal.FunctionAdapter && function == other.functionDelegate
            2 -> other is FunctionWrapper && other is kotlin.jvm.internal.FunctionAdapter && function == other.functionDelegate
            3 -> other is FunctionWrapper && other is kotlin.jvm.internal.FunctionAdapter && function == other.functionDelegate
            4 -> other is FunctionWrapper && other is kotlin.jvm.internal.FunctionAdapter && function == other.functionDelegate
            5 -> other is FunctionWrapper && other is kotlin.jvm.internal.FunctionAdapter && function == other.functionDelegate
            else -> other is FunctionWrapper && other is kotlin.jvm.internal.FunctionAdapter && function == other.functionDelegate
        }

    /**
     * Hashes only the wrapped function, which keeps equal wrappers on the same hash as equals
     * requires.
     */
    override fun hashCode() =
        when (kind) {
            0 -> function.hashCode()
            1 -> function.hashCode()
            2 -> function.hashCode()
            3 -> function.hashCode()
            4 -> function.hashCode()
            5 -> function.hashCode()
            else -> function.hashCode()
        }
}
