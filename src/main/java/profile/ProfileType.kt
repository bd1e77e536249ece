package profile

/** Which profile a loaded profile screen shows; the app's own account profile is Default. */
enum class ProfileType {
    Default,
}
