package app.analytics

/**
 * The type of [Spec.densityCoordinates], written nowhere in the first commit. No project code
 * builds a Spec or reads this value, so it has no members; Spec compares it by identity.
 */
class BannerState
