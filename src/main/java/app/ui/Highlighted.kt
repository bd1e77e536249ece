package app.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/** Marks a selected option with an accent outline around its (extra-small) rounded shape. */
fun Modifier.highlighted(): Modifier = border(2.dp, AppColors.accent, RoundedCornerShape(4.dp))
