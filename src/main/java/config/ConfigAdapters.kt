package config

import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

/**
 * The nav types that results travel with (`ScreenDestination2` 0 and 12: the country selector's result).
 * DEFAULT is the library's string nav type, as `ScreenDestination` passes for its result recipients (guess).
 */
object ConfigAdapters {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val DEFAULT: DestinationsNavType<Any?> = DestinationsStringNavType as DestinationsNavType<Any?>
}
