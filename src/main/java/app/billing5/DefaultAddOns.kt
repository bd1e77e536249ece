package app.billing5

import app.network.AppCheckState
import app.network.SuccessResult

/** The current-plan state StateCollector case 3 gives a PAYG line, which has no monthly plan: a success without one. */
val DefaultAddOns: AppCheckState<Plan?> = SuccessResult(null)
