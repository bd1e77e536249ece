package plandetails

/**
 * The brand's communication-preference row's click: hands on whether the brand's preferences are on ([optedIn], the
 * remote config's elneTraEnabled), which picks the screen it opens (PaymentEventHandler 1).
 */
class PreferenceToggleAction(
    private val onToggle: (Boolean) -> Unit,
    private val optedIn: Boolean,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        onToggle(optedIn)
    }
}
