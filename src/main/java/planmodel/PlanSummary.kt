package planmodel

import java.util.Date

/** What a plan summary card shows: the day it is shown for and the plan's name, price, allowance and term. */
data class PlanSummary(val date: Date, val name: String, val price: String, val allowance: String, val term: String)
