package choices

import app.settings2.Subscription

/**
 * A click that picks one of two actions by the line's details. Kind 2 (SdkHelpers' details form,
 * the customer-service PIN row): a line without a PIN takes [first] (the PIN screen in add mode,
 * `EditPinScreenDestination.route(id, isEditing = false)`), a line with one takes [second] (edit
 * mode).
 */
class ChoiceAction(
    private val subscription: Subscription,
    private val first: () -> Unit,
    private val second: () -> Unit,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (subscription.pin == null) first() else second()
    }
}
