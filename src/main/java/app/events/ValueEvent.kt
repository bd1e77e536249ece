package app.events

/**
 * An event that carries a [value] and is delivered once (`upgrade.showUpgradeState` hands the value
 * of a pending one to its PayG upgrade, then consumes it). Written nowhere; the consume-once shape
 * its caller reads.
 */
interface ValueEvent {
    val value: String
    fun isConsumed(): Boolean
    fun consume()
}
