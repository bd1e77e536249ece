package app.network

/**
 * State of a request that has not answered yet; a cache follows it rather than starting another.
 */
object Loading : AppCheckState<Nothing>()
