package com.ramcosta.composedestinations.generated.navgraphs

import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import app.navigation.destinations.MultiScreenDestination
import destinations.NavDestinations
import app.navigation.destinations.ScreenDestination
import app.billing2.e_2
import app.navigation2.a_2
import app.navigation2.f_2
import app.navigation2.i_2
import app.navigation2.l_2
import app.navigation2.m

/**
 * Bottom Navigation
 */
@Keep
public object BottomNavigationNavGraph : a_2(), i_2<Unit, Unit> {
    /**
     * This must stay above defaultStartDirection, because property initializers run in declaration
     * order.
     */
    override val startRoute: m<Unit> = ScreenDestination.HOME

    // Falls back to the start route's base route when there are no start arguments
    override val defaultStartDirection: f_2 = defaultStartArgs
        ?.let { startRoute.invoke(it) }
        ?: e_2.m(startRoute.baseRoute)

    override val defaultTransitions: vu.a_2 = wu.a_2.G

    /**
     * This string also serves as baseRoute, so changing it changes the route for this graph.
     */
    override val route: String = "bottom_navigation"

    override val arguments: List<y5.f_2>
        get() = emptyList()

    override val baseRoute: String
        get() = route

    override val deepLinks: List<y5.p_2>
        get() = emptyList()

    override val destinations: List<l_2<*>>
        get() = listOf(
            NavDestinations.bills,
            NavDestinations.dummyBills,
            NavDestinations.plan,
            ScreenDestination.HOME_PAY_G,
            ScreenDestination.HOME,
            ScreenDestination.MORE,
            ScreenDestination.PLAN_PAY_G,
            ScreenDestination.PLAN,
            MultiScreenDestination.TOP_UP_SCREEN,
        )

    override val nestedNavGraphs: List<i_2<*, *>>
        get() = emptyList()

    override val defaultStartArgs: Unit
        get() = Unit

    /**
     * The graph takes no arguments, so it acts as its own direction.
     */
    override fun invoke(navArgs: Unit): f_2 = this

    fun invoke(): f_2 = this

    /**
     * There are no arguments to read, so both overloads yield Unit.
     */
    override fun argsFrom(bundle: Bundle?) {}

    override fun argsFrom(savedStateHandle: SavedStateHandle) {}

    /**
     * This delegates to the Bundle overload, so it also yields Unit.
     */
    fun argsFrom(navBackStackEntry: y5.i_2): Unit {
        return argsFrom(navBackStackEntry.C.a())
    }

    fun requireGraphArgs(bundle: Bundle?) {
        if (argsFrom(bundle) == null) {
            a()
        }
    }

    fun requireGraphArgs(navBackStackEntry: y5.i_2) {
        if (argsFrom(navBackStackEntry.C.a()) == null) {
            a()
        }
    }

    fun requireGraphArgs(savedStateHandle: SavedStateHandle) {
        if (argsFrom(savedStateHandle) == null) {
            a()
        }
    }

    override fun toString(): String = "BottomNavigationNavGraph"
}
