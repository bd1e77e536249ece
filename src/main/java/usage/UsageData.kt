package usage

import app.usage.DataItems
import app.usage.MinutesItems
import app.usage.TextsItems

/** A pay-as-you-go customer's itemised usage, one list per category. */
data class UsageData(
    val data: List<DataItems>,
    val minutes: List<MinutesItems>,
    val texts: List<TextsItems>,
)
