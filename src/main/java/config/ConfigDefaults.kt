package config

import dashboard.PromoBanner
import referral.ReferralUnavailable

/** Defaults of the dashboard's state before its sources have loaded. */
object ConfigDefaults {
    /** Referring is not offered until the referral check has run. */
    @JvmStatic
    fun referFriendStatus(): PromoBanner = ReferralUnavailable
}
