package plandetails

/** The communication-preference row's click: the preference is asked for the other way round of its current value. */
class PreferenceToggleAction(
    private val onToggle: (Boolean) -> Unit,
    private val optedIn: Boolean,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        onToggle(!optedIn)
    }
}
