package app.addons2

/**
 * The roaming add-ons of a Loaded add-ons screen: none to offer (EmptyAddonsState), or the list
 * with its search text (NotEmpty).
 */
sealed class RoamingAddonsState

object EmptyAddonsState : RoamingAddonsState()
