package app.cache

/**
 * Marks the repositories and caches that the session holds in its list of handlers; on sign-out
 * the session clears each one (see auth/SessionManager.clearRepositoryStates).
 */
interface ApiHandler
