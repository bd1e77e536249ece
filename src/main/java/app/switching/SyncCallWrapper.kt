package app.switching

/**
 * Holds the repository whose load `app.coroutines.CoroutineTask` kind 1 runs (`repository.load()`).
 * Built nowhere yet; only the member that case reads.
 */
class SyncCallWrapper(val repository: Loader) {

    /** The one read the case makes. */
    fun interface Loader {
        suspend fun load(): Any?
    }
}
