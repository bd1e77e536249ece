package app.flows

import account.api.SubscriptionType
import app.settings2.Subscription
import app.settings2.SubscriptionStatus

// Subscription reads of StateCollector (branches 3, 5, 9). Written here, not as members, because
// app.ui5 has its own billingType extension of another type.

/** How the subscription is billed: its type. */
internal val Subscription.billingType: SubscriptionType get() = subscriptionType

/** A restricted subscription is a suspended one. */
internal val Subscription.isRestricted: Boolean get() = subscriptionStatus == SubscriptionStatus.Suspended
