package analytics.bridge

import analytics.planBundle
import android.os.Bundle
import plans2.AvailablePlan

/** The analytics "items" entry of a plan being bought (no list position). */
fun AvailablePlan.itemBundle(): Bundle = planBundle(this)
