package app.billing5

/**
 * A subscription's tariff plan: monthly (PayMPlan), pay-as-you-go (PayGPlan), or the default
 * plan of a pay-as-you-go subscription that has none (DefaultInstance).
 */
abstract class Plan
