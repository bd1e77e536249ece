package app.sim.ui

/**
 * Represents the marketing opt-in/opt-out preferences of a user.
 */
data class MarketingPreference(
    val sms: Boolean, val email: Boolean, val mail: Boolean?, val phone: Boolean?
)
