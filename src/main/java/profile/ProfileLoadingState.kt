package profile

/** Profile screen state while the profile's data is still loading. */
object ProfileLoadingState : ProfileState
