package plans

/** An item of the plans list (an offer is one kind). */
interface PlanItem
