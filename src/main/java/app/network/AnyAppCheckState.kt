package app.network

/** A network result state of any payload type, as the R8-merged collectors receive it (`value as AppCheckState`). */
typealias AnyAppCheckState = AppCheckState<*>
