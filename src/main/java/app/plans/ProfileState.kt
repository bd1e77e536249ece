package app.plans

/** State of the profile (consent) card on the plans screen. */
abstract class ProfileState
