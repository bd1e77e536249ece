/*
 * Registers one navigation destination with the graph builder. It fetches the navigator from
 * builder.f and wraps it, the route and a ComposableDestinationLambda into j_2. It then copies the
 * destination's arguments and deep links into that builder, sets four fields and adds the built
 * result to builder.h. bindViewModel is final, so subclasses cannot change this sequence.
 */
package app.navigation2

import app.consent.SharedHelpers
import app.consent6.DependencyMap
import app.payg.ComposeHelpers
import app.ui.compose.ComposeScreensKt
import ex.o_2
import wu.a_2
import y5.u_2
import y5.w_2
import z5.i_2
import z5.j_2

abstract class AbstractComposeDestinationRegistrar : ComposeHelpers() {
    final override fun bindViewModel(
        builder: u_2,
        destination: NavDestination,
        navController: w_2,
        dependenciesContainerBuilder: o_2,
        dependencyMap: DependencyMap,
    ) {
        val navigator =
            builder.f.b(ComposeScreensKt.getNavigatorName(i_2::class.java)) as i_2
        val destinationBuilder = j_2(
            navigator,
            destination.route,
            ComposableDestinationLambda(dependencyMap, destination, navController, dependenciesContainerBuilder),
        )
        for (argument in destination.arguments) {
            val key = argument.a
            val value = argument.b

            (destinationBuilder.c as LinkedHashMap<String, Any?>)[key] = value
        }
        for (deepLink in SharedHelpers.getDeepLinksForRoute(destination, dependencyMap)) {
            (destinationBuilder.d as ArrayList<Any?>).add(deepLink)
        }

        destinationBuilder.h = a_2.H
        destinationBuilder.i = a_2.I
        destinationBuilder.j = a_2.H
        destinationBuilder.k = a_2.I

        builder.h.add(destinationBuilder.a())
    }
}
