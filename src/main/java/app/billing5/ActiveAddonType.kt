package app.billing5

/**
 * Where an active add-on came from: a NordaFen add-on, or the single active add-on of a plan.
 */
enum class ActiveAddonType {
    NordaFen,
    SINGLE_ACTIVE_ADDON,
}
