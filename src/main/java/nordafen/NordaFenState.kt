package nordafen

/**
 * State of the NordaFen add-on screen: loading, loaded (a list or a single add-on) or no results.
 */
sealed class NordaFenState
