package records

/**
 * The step that the plan's new-card transaction (ResumableTask 1) runs on its success (k1_2.i0): the caches that a
 * plan purchase changes are cleared (CacheClearLambda mode 0: purchase history, current plan, available plans, PAYG
 * allowances), so the Plan tab reads the bought plan.
 */
typealias SubscriptionErrorBlock = app.billing5.CacheClearLambda
