package modifiers

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/** Outlines the element in the error colour while [isError]; otherwise leaves it as it is. */
fun Modifier.errorHighlight(isError: Boolean): Modifier =
    if (isError) border(1.dp, AppColors.errorBorder, RoundedCornerShape(4.dp)) else this
