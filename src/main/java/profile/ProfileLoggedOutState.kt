package profile

/** Profile screen state when loading failed and the user is treated as signed out. */
object ProfileLoggedOutState : ProfileState
