package referral

import dashboard.PromoBanner

/** Referring a friend is not offered (a referral was made within the last 89 days). */
object ReferralUnavailable : PromoBanner()
