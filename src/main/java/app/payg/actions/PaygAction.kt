package app.payg.actions

/**
 * What the pay-as-you-go flow is doing when it reaches the payment and success screens.
 */
enum class PaygAction {
    ChangingPlan,
}
