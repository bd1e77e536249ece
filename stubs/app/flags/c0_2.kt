// Stand-in for play-services-measurement's shared flag list (R8 name c0_2), which the flag suppliers touch
// before they read a flag. `a` holds the values set for flags by name; a flag with no value here reads its
// default. Nothing is fetched: the SDK's config service is not part of the project.
package app.flags

import java.util.concurrent.ConcurrentHashMap

object c0_2 {
    @JvmField
    val a: MutableMap<String, Any> = ConcurrentHashMap()
}
