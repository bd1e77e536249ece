package plans

/** A plan offer: its id, name and details. */
data class PlanOffer(val id: String, val name: String, val details: String)
