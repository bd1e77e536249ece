// Stand-in for the session-replay SDK's tracking modes; the app only reads the list of them.
package tracking

enum class TrackingMode
