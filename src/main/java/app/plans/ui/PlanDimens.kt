package app.plans.ui

import androidx.compose.ui.unit.dp

/** Sizes of the plans screen's coloured bar (PlansScreenLambdas kind 0). */
object PlanDimens {
    /** Space above and below the bar. */
    val barVerticalPadding = 8.dp

    /** Thickness of the bar. */
    val barHeight = 4.dp
}
