// Stand-in for firebase-sessions' internal shared session repository (Kotlin-internal, so no served class
// reaches it): a session update waiting to be applied, which applying clears. No sessions server here.
package sessions

class SharedSessionRepository {
    @Volatile
    var hasPendingUpdate: Boolean = false

    fun applyPendingUpdate() {
        hasPendingUpdate = false
    }
}
