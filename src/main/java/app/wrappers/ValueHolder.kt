/*
 * Pairs a value with a function reference. Equality and hashing use only the value, and a subclass
 * instance is never equal to one of this class.
 */
package app.wrappers

import kotlin.jvm.functions.Function0 as a_2
import kotlin.jvm.internal.FunctionReference as m

class ValueHolder(
    val value: Any,
    action: a_2<*>,
) {
    val reference: m =
        action as m

    override fun equals(other: Any?): Boolean =
        this === other || (
            other != null && other.javaClass == ValueHolder::class.java && value == (other as ValueHolder).value
        )

    override fun hashCode(): Int = value.hashCode()
}
