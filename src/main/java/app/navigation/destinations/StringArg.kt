package app.navigation.destinations

import android.os.Bundle
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

/** The plain string argument type of the destinations' path and query values. */
val stringArg: DestinationsStringNavType = DestinationsStringNavType

/** The value of [key] in [bundle], as the destinations' argsFrom read it. */
fun DestinationsStringNavType.read(key: String, bundle: Bundle): String? = get(bundle, key)
