/*
 * Wraps a route string as a navigation Direction. Two instances are equal and hash alike exactly
 * when their routes match, and toString labels them DirectionImpl.
 */
package app.navigation2

import com.ramcosta.composedestinations.spec.Direction as ContextExecutor

class RouteDirection(
    override val route: String,
) : ContextExecutor {
    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is RouteDirection -> false
            route != other.route -> false
            else -> true
        }

    override fun hashCode(): Int = route.hashCode()

    override fun toString(): String = "DirectionImpl(route=" + route + ")"
}
