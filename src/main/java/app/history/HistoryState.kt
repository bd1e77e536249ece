package app.history

/**
 * A loaded history list as `plans.ClickActionWrapper`'s last variant reads it: its [entries], against
 * which each row's position is worked out.
 */
class HistoryState(@JvmField val entries: List<Any?>)
