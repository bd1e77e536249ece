package args

/** The navigation arguments of a destination that takes none (ScreenDestination2's routes). */
object NoArgs
