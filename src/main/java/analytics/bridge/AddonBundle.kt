package analytics.bridge

import android.os.Bundle
import app.billing5.AvailableAddon

/**
 * The analytics item of an add-on being bought (ViewStateCollector 11: the add-on selection's purchase
 * event), built as [nordaFenBundle] and analytics.planBundle build theirs: its id, name, price in pounds
 * (the add-on holds pence), [quantity], its [destination] (null for a UK add-on) and, when not null, its
 * [index] in the list shown.
 */
fun AvailableAddon.addonBundle(index: Int?, destination: String?, quantity: Int): Bundle = Bundle().apply {
    putString("item_id", id)
    putString("item_name", name)
    putString("item_brand", "Acme Telecom")
    putFloat("price", price / 100f)
    putString("currency", "GBP")
    putInt("quantity", quantity)
    if (destination != null) putString("item_country", destination)
    if (index != null) putInt("index", index)
}
