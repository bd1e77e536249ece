package profile

/** A state of the profile view model (app.account4.ProfileViewModel.state): loading, logged out or the profile's input. */
interface ProfileState
