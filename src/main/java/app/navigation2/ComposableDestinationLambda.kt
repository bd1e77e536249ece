/*
 * When invoked, casts its first two arguments to m and NavBackStackEntry. It then renders the
 * destination through SimUiUtils.ClickableRow, using the stored controller and dependencies.
 */
package app.navigation2

import app.consent6.DependencyMap
import app.payg.SimUiUtils
import ex.o_2
import ex.p_2
import y.m
import androidx.navigation.NavBackStackEntry
import y5.w_2

class ComposableDestinationLambda(
    val dependencyContainer: DependencyMap,
    val destination: NavDestination,
    val navController: w_2,
    val dependencies: o_2,
) : p_2 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any {
        // Arguments of any other type fail here with ClassCastException before anything is
        // rendered.
        p1 as m
        p2 as NavBackStackEntry
        val route = destination.route
        // An entry registered for this route is of a type that cannot be used here.
        if ((dependencyContainer.routeMap as Map<*, *>)[route] != null) {
            // This check runs on every invocation, not only when the destination is registered.
            throw ClassCastException()
        }
        SimUiUtils.ClickableRow(
            scope = p1,
            destination = destination,
            navController = navController,
            dependencies = dependencies,
            backStackEntry = p2,
        )
        return Unit
    }
}
