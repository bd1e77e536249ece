// Stand-in for firebase-sessions' internal component implementation: the provider of its shared session repository.
package sessions

import javax.inject.Provider

class SessionsComponentImpl(val repositoryProvider: Provider<SharedSessionRepository>) : SessionsComponent
