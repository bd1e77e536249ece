package app.capture2

import kotlinx.coroutines.sync.Mutex

class MutexGuard {
    private val lock = Mutex()

    // Runs the action while holding the lock, then releases it
    suspend fun withLock(action: () -> Unit) {
        // Waits for the lock if another caller holds it.
        lock.lock()
        try {
            action.invoke()
        } finally {
            lock.unlock()
        }
    }
}
