// Stand-in for firebase-sessions' internal component interface (looked up on the FirebaseApp); firebase-sessions
// is not a dependency, so no app registers it and the lookup fails (its caller ignores that).
package sessions

interface SessionsComponent
