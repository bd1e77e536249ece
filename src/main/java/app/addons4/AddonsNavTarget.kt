package app.addons4

/** What AddonsViewModel tells its screen through `events`: show the add-ons, or hide them when there are none. */
sealed class AddonsNavTarget

object ShowAddons : AddonsNavTarget()

object HideAddons : AddonsNavTarget()
