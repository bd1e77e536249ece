package app.navigation3

/** The finished state that StateCollector 7 waits for before it runs its action. */
object Completed
