// Stand-in for the session-replay SDK's session configuration (its mode number).
package analytics2

class SessionConfig(val mode: Int)
