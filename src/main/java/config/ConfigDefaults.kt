package config

import dashboard.PromoBanner
import referral.ReferralUnavailable

/** Starting values of the dashboard state before its sources have loaded. */
object ConfigDefaults {

    /** Read (and discarded) by `DefaultProviders` case 20; nothing else reads it. */
    const val DEFAULT_VALUE = 0

    /** No referral is offered until the referral state has been read. */
    @JvmStatic
    fun referFriendStatus(): PromoBanner = ReferralUnavailable
}
