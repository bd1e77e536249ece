package actions

/** Kotlin's `Function0` as this package's callers implement it: `invoke()` runs the action. */
typealias Action = () -> Any?
