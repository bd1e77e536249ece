package app.plans

import plans.PlanAvailability as QrCodeFragment
import plans.state.PlansState as ConnectionService

/**
 * Two instances with equal planType compare equal, as data class equality uses planType.
 */
data class PlansLoaded(val planType: QrCodeFragment) : ConnectionService() {

    // Printed under the short state name rather than the class name.
    override fun toString(): String = "Loaded(planType=$planType)"
}
