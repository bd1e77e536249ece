package analytics.bridge

import android.os.Bundle
import app.billing5.AvailableNordaFenAddon

/**
 * The analytics item of a call-abroad add-on, one entry of an event's "items" array. Its index is
 * the add-on's place in the list shown, and is left out when null. Callers use it both as
 * `nordaFenBundle(addon, index)` and as `addon.nordaFenBundle(index)`.
 */
val nordaFenBundle: AvailableNordaFenAddon.(Int?) -> Bundle = { index ->
    Bundle().apply {
        putString("item_id", id)
        putString("item_name", name)
        putString("item_brand", "Acme Telecom")
        putString("item_category", "Call abroad")
        // The price is held in hundredths, so 499 is sent as 4.99.
        putFloat("price", price / 100f)
        putString("currency", "GBP")
        putInt("quantity", 1)
        putString("item_country", "UK | UK")
        putString("item_list_name", "Plan - add-ons call abroad")
        if (index != null) putInt("index", index)
    }
}
