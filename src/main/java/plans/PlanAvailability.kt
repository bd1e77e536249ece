package plans

/**
 * Whether the plans screen has plans to offer (the payload of app.plans.PlansLoaded): the plans
 * response gives PlanAvailable when the line is eligible and the list is not empty, else
 * PlanUnavailable (app.purchase.StateCollector's last branch).
 */
sealed class PlanAvailability

data object PlanAvailable : PlanAvailability()

data object PlanUnavailable : PlanAvailability()
