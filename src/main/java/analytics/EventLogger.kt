package analytics

import android.os.Bundle
import app.consent.SharedHelpers
import app.billing5.AvailableAddon

/** List-view analytics of the add-on screens. */
object EventLogger {

    /**
     * Logs a shown list as view_item_list, the event the other add-on lists log: the list's name and
     * an items array, one entry per add-on at its position, with the fields of
     * SharedHelpers.trackItemClick's entry, through the caller's logEvent (AddonsViewModel.onEvent).
     */
    @JvmStatic
    fun logItems(listName: String, items: List<AvailableAddon>, logEvent: (String, Bundle) -> Any?) {
        val entries = items.mapIndexed { index, item -> SharedHelpers.addonItemEntry(item, index) }
        val bundle = Bundle().apply {
            putString("item_list_name", listName)
            putParcelableArray("items", entries.toTypedArray())
        }
        logEvent("view_item_list", bundle)
    }
}
