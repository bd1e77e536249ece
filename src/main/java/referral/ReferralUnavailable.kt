package referral

import dashboard.PromoBanner

/** Referring a friend is not offered (the last referral was within 89 days). */
object ReferralUnavailable : PromoBanner()
