package offers

import plans.PlanItem

/** An offer in the plans list: its name and price. */
data class OfferPlanItem(val name: String, val price: String) : PlanItem

/** What an offer card can do: pick the offer. */
class OfferActions(val onSelect: (OfferPlanItem) -> Unit)
