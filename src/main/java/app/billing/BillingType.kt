package app.billing

/** How a subscription is billed: by the month or as the customer goes. */
enum class BillingType { MONTHLY, PAY_AS_YOU_GO }
