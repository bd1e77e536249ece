package app.ui

/**
 * Remembered click callback of a composable (kept under its obfuscated name): each case id runs
 * the captured action.
 */
class q4_2(val id: Int, val onAction: Function0<*>) : Function0<Unit> {
    override fun invoke() {
        onAction.invoke()
    }
}
