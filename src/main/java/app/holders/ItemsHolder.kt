package app.holders

/**
 * A loaded purchase-history list as `plans.ClickActionWrapper` variant 3 reads it: its [items], against
 * which each row's position and the last row are worked out.
 */
class ItemsHolder(@JvmField val items: List<Any?>)
