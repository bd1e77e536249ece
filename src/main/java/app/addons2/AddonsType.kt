package app.addons2

/**
 * The tabs of the add-ons screen (nav argument initialTab): UK add-ons and roaming add-ons. The
 * screens name them also UK / BOOST_AND_IP and ROW / ROAM_IN_CZECHIA.
 */
enum class AddonsType {
    UkAddons,
    RoamingAddons;

    /** The tab's index in the add-ons list's tab row (`titledContainer` selects it): UK 0, roaming 1. */
    val title: Int get() = ordinal

    companion object {
        @JvmField val UK = UkAddons
        @JvmField val BOOST_AND_IP = UkAddons
        @JvmField val ROW = RoamingAddons
        @JvmField val ROAM_IN_CZECHIA = RoamingAddons
    }
}
