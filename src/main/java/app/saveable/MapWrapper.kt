package app.saveable

/**
 * A saveable-state holder rebuilt from its saved form: the saved states by key, copied so that the
 * holder can add and drop keys as its content comes and goes.
 */
class MapWrapper(saved: Map<*, *>) {
    val savedStates: MutableMap<Any?, Any?> = LinkedHashMap(saved)
}
