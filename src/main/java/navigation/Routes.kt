package navigation

import catalog.Section
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

/** The route descriptor of each app section that a deep-link node points at. */
object Routes {
    @JvmStatic
    fun routeFor(section: Section): SerialDescriptor = buildClassSerialDescriptor(section.route)
}
