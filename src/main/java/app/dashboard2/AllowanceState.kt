package app.dashboard2

/** Allowance card state of the dashboard: an AllowancePayGItem or the SubscriptionState placeholder. */
abstract class AllowanceState
