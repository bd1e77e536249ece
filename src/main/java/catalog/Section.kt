package catalog

/** Sections of the app that a deep link can open, each with the base route of its screen. */
enum class Section(val route: String) {
    RoamingAddons("roaming_addons_screen"),
}
