package usage

/**
 * Loaded usage screen state: date groups plus the active filter.
 */
data class Loaded(val displayData: List<Group>, val filter: UsageFilter) : ContactState() {
    override fun filter(): UsageFilter = filter
}
