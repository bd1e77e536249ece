package referral

import dashboard.PromoBanner

/** Referring a friend is offered again: the last referral is more than 89 days old, or there was none. */
object ReferralAvailable : PromoBanner()
