package app.plans.ui

import androidx.compose.ui.graphics.Color

/** An item drawn as a full-width bar of [color] (PlansScreenLambdas kind 0). */
class ColorItem(val color: Color)
