package app.payg.actions

/**
 * What the pay-as-you-go flow is doing when it reaches the payment and success screens: the payment step's load goes by
 * the ordinal (SuspendActions case 12: 1 is turning auto-renew on for the current plan, the others a change of plan).
 */
enum class PaygAction {
    ChangingPlan,
    SetPlanToAutoRenew,
}
