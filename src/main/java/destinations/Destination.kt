package destinations

/** A compose-destinations destination of any argument type. */
typealias Destination = com.ramcosta.composedestinations.spec.TypedDestinationSpec<*>
