package app.navigation.destinations

import com.ramcosta.composedestinations.spec.TypedDestinationSpec

/**
 * The result origin that `ScreenDestination`'s leave-ID switch-network screen observes: a String result
 * sent back under this type's key (`navkeys.createResultKey`). Only its class is read
 * (`ResultDestination::class`), so it is the type a sending destination takes on.
 */
interface ResultDestination : TypedDestinationSpec<Unit>
