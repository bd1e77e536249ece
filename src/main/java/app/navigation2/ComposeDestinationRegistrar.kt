/*
 * Singleton registrar that checks the route map before it builds anything. It then registers the
 * destination the same way AbstractComposeDestinationRegistrar does, but it uses a
 * ComposableRouteLambda and leaves fields h through k unset.
 */
package app.navigation2

import app.consent.SharedHelpers
import app.consent6.DependencyMap
import app.payg.ComposeHelpers
import app.ui.compose.ComposeScreensKt
import ex.o_2
import y5.u_2
import y5.w_2
import z5.i_2
import z5.j_2

object ComposeDestinationRegistrar : ComposeHelpers() {
    override fun bindViewModel(
        builder: u_2,
        destination: NavDestination,
        navController: w_2,
        dependenciesContainerBuilder: o_2,
        dependencyMap: DependencyMap,
    ) {
        // An entry registered for this route is of a type that cannot be used here.
        if ((dependencyMap.routeMap as Map<*, *>)[destination.route] != null) {
            // Throwing at this point leaves builder.h unchanged, because nothing has been added to
            // it yet.
            throw ClassCastException()
        }
        val navigator =
            builder.f.b(ComposeScreensKt.getNavigatorName(i_2::class.java)) as i_2
        val destinationBuilder = j_2(navigator, destination.route, ComposableRouteLambda(destination, navController, dependenciesContainerBuilder))
        for (argument in destination.arguments) {
            val key = argument.a
            val value = argument.b
            (destinationBuilder.c as LinkedHashMap<String, Any?>)[key] = value
        }
        for (deepLink in SharedHelpers.getDeepLinksForRoute(destination, dependencyMap)) {
            (destinationBuilder.d as ArrayList<Any?>).add(deepLink)
        }
        // The destination becomes part of the graph only at this final add.
        builder.h.add(destinationBuilder.a())
    }
}
