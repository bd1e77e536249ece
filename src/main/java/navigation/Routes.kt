package navigation

import catalog.Section
import com.ramcosta.composedestinations.spec.Direction

/** The route (a compose-destinations Direction) of each app section that a deep-link node points at. */
object Routes {
    @JvmStatic
    fun routeFor(section: Section): Direction = Direction(section.route)
}
