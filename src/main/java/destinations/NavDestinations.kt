package destinations

import app.navigation.destinations.ScreenDestination2

/** The argument-less destinations of the bottom-navigation graph that ScreenDestination2 serves. */
object NavDestinations {
    val bills = ScreenDestination2.BillsScreenDestination
    val dummyBills = ScreenDestination2.DummyBillsDestination
    val plan = ScreenDestination2.DummyPlanDestination
}
