package app.subscriptions2

import functions.OneArgFunction

/**
 * Function form of IterableWrapper.iterator; other arguments throw ClassCastException.
 */
object IteratorReference : OneArgFunction {
    override fun invoke(p0: Any?): Any {
        val receiver = p0 as IterableWrapper
        return receiver.iterator()
    }
}
