// Stand-in for the session SDK's (solraren) state of the recorded session that the replay
// services publish.
package state

class SessionState(val sessionId: String? = null, val recording: Boolean = false)
