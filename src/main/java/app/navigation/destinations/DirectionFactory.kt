package app.navigation.destinations

import app.navigation2.RouteDirection

/** Builds the add-subscription direction from its two flags (credit.NavigationAction mode 24). */
object DirectionFactory {
    fun create(comingFromOnBoarding: Boolean, firstTimeInFlow: Boolean): RouteDirection =
        AddSubscriptionScreenDestination.route(comingFromOnBoarding, firstTimeInFlow)
}
