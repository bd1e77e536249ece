package app.ui5

import account.api.SubscriptionType
import app.billing.BillingType
import app.settings2.Subscription

// What the subscription summaries show of a subscription.

/** The holder's name, or the mobile number when no name is held. */
internal val Subscription.name: String
    get() = listOfNotNull(firstName, lastName).joinToString(" ").ifEmpty { mobileNumber }

/** Monthly and pay-as-you-go subscriptions; other types have no billing type here. */
internal val Subscription.billingType: BillingType?
    get() = when (subscriptionType) {
        SubscriptionType.Monthly -> BillingType.MONTHLY
        SubscriptionType.AsYouGo -> BillingType.PAY_AS_YOU_GO
        else -> null
    }

/** A subscription carries no price; the header shows a placeholder in its place. */
internal val Subscription.price: Double?
    get() = null
