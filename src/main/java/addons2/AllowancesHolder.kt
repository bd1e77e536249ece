/*
 * Wraps a single TimedRequest so it can be passed around as one object.
 */
package addons2

class AllowancesHolder(
    val allowancesRepo: TimedRequest,
)
