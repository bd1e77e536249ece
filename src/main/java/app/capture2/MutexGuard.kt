package app.capture2

import kotlinx.coroutines.sync.Mutex

class MutexGuard {
    private val lock = Mutex()

    // Runs the action only while the lock is held elsewhere, then waits for its release
    suspend fun withLock(action: () -> Unit) {
        // If the lock is free, neither the action nor the wait happens.
        if (!lock.isLocked) return

        action.invoke()

        lock.lock()
        lock.unlock()
    }
}
