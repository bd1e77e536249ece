package app.noop

/** A remembered callback that does nothing ([kind] 3). */
class NoOpAction(val kind: Int) : () -> Unit {
    override fun invoke() {}
}
