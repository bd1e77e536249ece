package app.config

import dashboard.PromoBanner
import referral.ReferralAvailable
import referral.ReferralUnavailable
import time.TimeFetcher
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * The refer-a-friend card's dates, kept in the timeout source's login store and read against the time fetcher.
 */
class ConfigRepository(
    private val repo: ConnectionTimeout,
    private val timeFetcher: TimeFetcher
) {
    /**
     * Dismisses the refer-a-friend card for one line (DashboardAction 1): the day is stored as the
     * line's `last_refer_friend_date_<id>`, from which [referFriendStatus] counts.
     */
    fun markAsDismissed(subscriptionId: String?) {
        repo.connection.preferences.edit().putLong("last_refer_friend_date_$subscriptionId", timeFetcher.currentDate().time).apply()
    }

    /**
     * The refer-a-friend card's state for a line, as the off-list ReferralStateLoader reads it: offered
     * ([ReferralAvailable]) once 89 days have passed since `last_refer_friend_date_<id>` (none stored: the
     * epoch, so offered), else [ReferralUnavailable].
     */
    fun referFriendStatus(subscriptionId: String): PromoBanner {
        val last = repo.connection.preferences.getLong("last_refer_friend_date_$subscriptionId", 0L)
        val until = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = Date(last); add(Calendar.DAY_OF_YEAR, 89) }
        return if (timeFetcher.currentDate().after(until.time)) ReferralAvailable else ReferralUnavailable
    }
}
