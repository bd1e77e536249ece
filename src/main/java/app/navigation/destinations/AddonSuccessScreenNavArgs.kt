package app.navigation.destinations

/** The add-on success screen's one argument: whether the purchased add-on is a roaming one. */
data class AddonSuccessScreenNavArgs(val isRoamingAddon: Boolean)
