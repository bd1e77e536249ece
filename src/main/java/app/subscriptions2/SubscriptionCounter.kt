package app.subscriptions2

/**
 * R8-merged sequence helpers (kotlin.sequences): the auth header coroutine walks a response and
 * its prior responses with them.
 */
object SubscriptionCounter {
    /** generateSequence(seed, next): the seed, then next of the last item until next gives null. */
    @JvmStatic
    fun filterResponse(next: (Any?) -> Any?, seed: Any?): Sequence<Any> = generateSequence(seed) { next(it) }

    /** Sequence.count(): how many items the sequence yields. */
    @JvmStatic
    fun countMatches(sequence: Sequence<*>): Int = sequence.count()
}
