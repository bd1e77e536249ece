package config

import dashboard.PromoBanner
import referral.ReferralUnavailable

/** Starting values of the dashboard state before its sources have loaded. */
object ConfigDefaults {

    /** No referral is offered until the referral state has been read. */
    @JvmStatic
    fun referFriendStatus(): PromoBanner = ReferralUnavailable
}
