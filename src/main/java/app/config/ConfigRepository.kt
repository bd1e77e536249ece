package app.config

import time.TimeFetcher

/**
 * Declares no body; it only holds the timeout source and time fetcher.
 */
class ConfigRepository(
    private val repo: ConnectionTimeout,
    private val timeFetcher: TimeFetcher
) {
    /**
     * Dismisses the refer-a-friend card for one line (DashboardAction 1). Written nowhere: it would
     * store `last_refer_friend_date_<id>`, which the off-list ReferralStateLoader reads from a
     * preferences holder this repository has no access to, so nothing is stored (guess).
     */
    fun markAsDismissed(subscriptionId: String?) = Unit
}
