package upgrade

/** The upgrade banner's state while no upgrade is offered; it has no label. */
object NoUpgradeState : LabelProvider() {
    override fun toString(): String = "NoUpgradeState"
}
