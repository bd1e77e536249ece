package addons

import androidx.compose.runtime.Composer
import app.helpers.ComposeUtils.emit
import components.EmptyStateMessage

/** The add-on lists' empty states, called with their composer by hand. */
object EmptyStates {
    /** No add-ons to show: `app.strings.AddonEmptyState`'s title and label. */
    @JvmStatic
    fun noAddOns(composer: Composer, changed: Int) {
        emit(composer) {
            EmptyStateMessage("You don’t have any add-ons.", "Running low and need a top up? Check out our range of add-ons.")
        }
    }
}
