package app.billing2

import app.navigation2.RouteDirection

/**
 * R8-merged holder: the base of the text-resource values (display.StringRes) and the route factory
 * of the navigation destinations. Its screen composables (PriceIncreaseNote, SimFlowContent,
 * ContractDetails, ...) are not written yet.
 */
open class ComposeHelpers {
    companion object {
        /** The direction to a fully built route (base route with its encoded arguments). */
        @JvmStatic
        fun createRoute(route: String): RouteDirection = RouteDirection(route)
    }
}
