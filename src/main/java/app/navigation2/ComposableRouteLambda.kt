/*
 * Follows the same rendering path as ComposableDestinationLambda but without the route map check:
 * invoke casts p1 and p2, then passes the destination, controller, dependencies and back-stack
 * entry to SimUiUtils.ClickableRow.
 */
package app.navigation2

import app.payg.SimUiUtils
import ex.o_2
import ex.p_2
import y.m
import androidx.navigation.NavBackStackEntry
import y5.w_2

class ComposableRouteLambda(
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
        p1 as m
        p2 as NavBackStackEntry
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
