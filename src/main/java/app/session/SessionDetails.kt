/*
 * An immutable value holding a session identifier; data-class equality compares instances by
 * sessionId.
 */
package app.session

data class SessionDetails(val sessionId: String)
