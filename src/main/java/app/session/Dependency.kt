/*
 * Pairs a coroutine Mutex with an optional session subscriber that starts null and may be set
 * later.
 */
package app.session

import kotlinx.coroutines.sync.Mutex
import com.google.firebase.sessions.api.SessionSubscriber as NordaFenViewModel

data class Dependency(
    val mutex: Mutex,
    var subscriber: NordaFenViewModel? = null
)
