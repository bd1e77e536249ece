package account.api

/** The billing kind of a subscription is its type: Monthly or AsYouGo (pay as you go). */
typealias BillingType = SubscriptionType
