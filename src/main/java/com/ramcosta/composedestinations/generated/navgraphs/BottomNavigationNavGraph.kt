/*
 * Declares the bottom navigation graph as a navigation host graph that takes no arguments: its
 * route is bottom_navigation, it starts at HOME, uses fading transitions and groups the home,
 * plan, bills, more and top-up screens. Because the object is itself a Direction, invoking it
 * returns the graph, so navigating to it targets its route.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import app.navigation.destinations.MultiScreenDestination
import destinations.NavDestinations
import app.navigation.destinations.ScreenDestination
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle
import com.ramcosta.composedestinations.animations.defaults.DefaultFadingTransitions
import com.ramcosta.composedestinations.spec.TypedNavHostGraphSpec
import com.ramcosta.composedestinations.spec.BaseRoute as a_2
import com.ramcosta.composedestinations.spec.Direction as f_2
import com.ramcosta.composedestinations.spec.TypedNavGraphSpec as i_2
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as l_2
import com.ramcosta.composedestinations.spec.TypedRoute as m

/**
 * Bottom Navigation
 */
@Keep
public object BottomNavigationNavGraph : a_2(), TypedNavHostGraphSpec<Unit>, f_2 {
    /**
     * The start direction below invokes this route with the graph's Unit start arguments.
     */
    override val startRoute: m<Unit> = ScreenDestination.HOME

    // Falls back to the start route's base route when there are no start arguments
    override val defaultStartDirection: f_2 = defaultStartArgs
        ?.let { startRoute.invoke(it) }
        ?: com.ramcosta.composedestinations.spec.Direction(startRoute.baseRoute)

    override val defaultTransitions: NavHostAnimatedDestinationStyle = DefaultFadingTransitions

    override val route: String = "bottom_navigation"

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    /**
     * Base route and route are the same string, bottom_navigation, since the graph has no
     * arguments to append.
     */
    override val baseRoute: String
        get() = route

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * A new list is built on each read; deep links and nested graphs stay empty.
     */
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
     * Both invoke forms return this object, so the Direction handed to navigation is the graph
     * itself with its plain route.
     */
    override fun invoke(navArgs: Unit): f_2 = this

    fun invoke(): f_2 = this

    /**
     * Argument reading ignores its source and yields Unit, because the graph declares no
     * arguments.
     */
    override fun argsFrom(bundle: Bundle?) {}

    override fun argsFrom(savedStateHandle: SavedStateHandle) {}

    /**
     * Reads through the Bundle form with the entry's arguments, giving the same Unit.
     */
    override fun argsFrom(navBackStackEntry: NavBackStackEntry): Unit {
        return argsFrom(navBackStackEntry.arguments)
    }

    override fun requireGraphArgs(bundle: Bundle?) {
        if (argsFrom(bundle) == null) {
            error("BottomNavigationNavGraph navigation arguments were not present.")
        }
    }

    override fun requireGraphArgs(navBackStackEntry: NavBackStackEntry) {
        if (argsFrom(navBackStackEntry.arguments) == null) {
            error("BottomNavigationNavGraph navigation arguments were not present.")
        }
    }

    override fun requireGraphArgs(savedStateHandle: SavedStateHandle) {
        if (argsFrom(savedStateHandle) == null) {
            error("BottomNavigationNavGraph navigation arguments were not present.")
        }
    }

    override fun toString(): String = "BottomNavigationNavGraph"
}
