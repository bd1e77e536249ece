package app.billing5

import app.core2.ExistingCard
import app.settings2.Subscription

/**
 * What the auto-renew payment screen needs: the balance, the saved card, the subscription and its
 * current plan (the renewal is priced against that plan). Fields are read directly from Java.
 */
data class AutoRenewPaymentInfo(
    @JvmField val balance: Long,
    @JvmField val existingCard: ExistingCard,
    @JvmField val subscription: Subscription?,
    @JvmField val currentPlan: Plan
)
