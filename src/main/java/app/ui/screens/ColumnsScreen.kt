package app.ui.screens

import androidx.compose.ui.unit.dp

/** Spacing of the column screens: how far PlansScreenLambdas kinds 2/3 let content spill past each side. */
object ColumnsScreen {
    val horizontalSpacing = 16.dp
    val verticalSpacing = 16.dp
}
