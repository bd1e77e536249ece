package common

/**
 * Actions that capture nothing, by kind. Kind 3 is the remove-plan sheet's `onDismissRequest`
 * (`SdkHelpers.RenderToggleSection`): with nothing captured it cannot close the sheet, which closes
 * through its own buttons, so a swipe or an outside tap changes nothing.
 */
class CommonActions(private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
