package app.payg.actions

/** How a pay-as-you-go plan change is made: a move to a bigger or a smaller plan. */
enum class PlanChangeType {
    Upgrade,
    Downgrade
}
