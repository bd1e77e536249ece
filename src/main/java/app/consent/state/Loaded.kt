/*
 * Loaded consent plan state: current plan plus an optional next plan.
 */
package app.consent.state

import app.billing5.NextPlan
import app.billing5.PayGPlan

data class Loaded(val currentPlanData: PayGPlan, val nextPlan: NextPlan?) : ConsentPlanState()
