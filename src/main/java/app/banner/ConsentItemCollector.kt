/*
 * Collects into the caller's list every JsonView whose format equals 2, as a two-argument function
 * taking the View and the JsonView. Entries are appended in call order, duplicates included, and
 * nothing here ever clears the list.
 */
package app.banner

import android.view.View
import app.screencapture.JsonView
import kotlin.jvm.internal.Lambda

/**
 * Adds every [JsonView] of kind 2 to [collected].
 */
class ConsentItemCollector(val variant: Int, val collected: ArrayList<JsonView>) : Lambda<Unit>(2), Function2<View, JsonView, Unit> {

    /**
     * Whatever the variant, each branch runs the same format check and append, so only json.format
     * decides the outcome.
     */
    override fun invoke(view: View, json: JsonView) {
        when (variant) {
            0 -> {
                if (json.format == 2) {
                    collected.add(json)
                }
                return Unit
            }
            1 -> {
                if (json.format == 2) {
                    collected.add(json)
                }
                return Unit
            }
            else -> {
                if (json.format == 2) {
                    collected.add(json)
                }
                return Unit
            }
        }
    }
}
