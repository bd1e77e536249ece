// Stand-in for firebase-sessions' session data as its session-configs DataStore corruption handler gives it
// (app.network.mappers.ResponseMapper case 15, an R8-merged lambda of that SDK): the empty value that
// replaces a corrupt file.
package sessions

class SessionDataResult private constructor() {
    companion object {
        @JvmField val empty = SessionDataResult()
    }
}
