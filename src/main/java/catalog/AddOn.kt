package catalog

/** An add-on on sale (the data add-ons list's items), as `app.addons4` holds them. */
typealias AddOn = app.billing5.AvailableAddon
