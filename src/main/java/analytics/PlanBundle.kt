package analytics

import android.os.Bundle
import plans2.AvailablePlan

/**
 * The analytics "items" entry of one plan in a plan list (view_item_list / select_item): its id,
 * price in pounds (the plan holds pence) and, when known, its position in the list.
 */
fun planBundle(plan: AvailablePlan, index: Int = -1): Bundle = Bundle().apply {
    putString("item_id", plan.planId)
    putString("item_name", plan.planId)
    putString("item_brand", "Acme Telecom")
    putString("item_category", "Plan")
    putFloat("price", plan.price / 100.0f)
    putString("currency", "GBP")
    putInt("quantity", 1)
    if (index >= 0) putInt("index", index)
}
