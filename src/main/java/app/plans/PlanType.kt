package app.plans

/**
 * The kind of plan a line is on, as `ResultMapper` 12 maps it from a `Plan`: no plan on PayG, a
 * monthly plan, or a PayG plan that renews by itself or does not.
 */
enum class PlanType {
    PayGNoPlan,
    PayMPlan,
    OneOffPayG,
    AutoRenewingPayG,
}
