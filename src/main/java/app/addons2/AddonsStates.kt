package app.addons2

/** The add-ons screen before its data has come in. */
object LoadingState : AddonsScope()

/** The add-ons screen when its data could not be loaded. */
object ErrorState : AddonsScope()

/** The add-ons screen with nothing to list. */
object EmptyState : AddonsScope()
