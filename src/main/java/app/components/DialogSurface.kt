package app.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/** The surface a dialog's content sits on (PlanComponents' segment dialog): the rounded dialog container `showDialog` uses. */
@Composable
fun DialogSurface(content: @Composable () -> Unit) {
    Surface(shape = RoundedCornerShape(8.dp), color = AppColors.dialogContainer, content = content)
}
