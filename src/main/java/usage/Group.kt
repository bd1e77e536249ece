/*
 * Usage items that share one date string, plus an expanded flag.
 */
package usage

import app.usage.UsageFormatter

data class Group(
    val date: String,
    val items: List<UsageFormatter>,
    val expanded: Boolean
)
