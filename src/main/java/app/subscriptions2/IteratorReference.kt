/*
 * Function object that casts its argument to IterableWrapper and returns its iterator.
 */
package app.subscriptions2

import kotlin.jvm.functions.Function1 as OneArgFunction

object IteratorReference : OneArgFunction<Any?, Any?> {
    override fun invoke(p0: Any?): Any {
        val receiver = p0 as IterableWrapper<*>
        return receiver.iterator()
    }
}
