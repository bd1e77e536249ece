package referral

import dashboard.PromoBanner

/** Referring a friend is offered (no referral within the last 89 days). */
object ReferralAvailable : PromoBanner()
