package config

import app.config2.AdapterRegistry
import com.ramcosta.composedestinations.navargs.DestinationsNavType

/**
 * The nav types that results travel with (`ScreenDestination2` 0 and 12: the country selector's result, the picked
 * AddonCountry). DEFAULT is the country's parcelable nav type, `AdapterRegistry.cookieAdapter`, as the call-abroad
 * routes carry the country.
 */
object ConfigAdapters {
    @JvmField
    val DEFAULT: DestinationsNavType<Any?> = AdapterRegistry.cookieAdapter
}
