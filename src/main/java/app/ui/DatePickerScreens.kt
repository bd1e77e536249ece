@file:JvmName("DatePickerScreens")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.strings.AutoRenewPlanStrings
import app.theme.AppColors

/*
 * The day and year cells of the date picker (restart lambdas: ButtonContent, TooltipContent,
 * YearNavigationItem). A selected cell is filled in the accent colour; today's day or the current
 * year is outlined; a day out of range or disabled is greyed and cannot be picked.
 */

/** A day of the month grid. */
@Composable
fun showButton(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    enabled: Boolean,
    highlighted: Boolean,
    inRange: Boolean,
    description: String,
    strings: AutoRenewPlanStrings,
) {
    Box(
        Modifier.size(40.dp)
            .background(if (selected) AppColors.accent else Color.Transparent, CircleShape)
            .then(if (highlighted && !selected) Modifier.border(1.dp, AppColors.accent, CircleShape) else Modifier)
            .clickable(enabled = enabled && inRange, onClick = onClick)
            .semantics { contentDescription = description },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text,
            color = when {
                selected -> Color.White
                !enabled || !inRange -> AppColors.Inactive
                else -> Color.Unspecified
            },
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/** A year of the year grid. */
@Composable
fun showTooltip(
    text: String,
    modifier: Modifier,
    selected: Boolean,
    current: Boolean,
    onClick: () -> Unit,
    description: String,
    strings: AutoRenewPlanStrings,
) {
    val shape = RoundedCornerShape(18.dp)
    Box(
        modifier
            .background(if (selected) AppColors.accent else Color.Transparent, shape)
            .then(if (current && !selected) Modifier.border(1.dp, AppColors.accent, shape) else Modifier)
            .clickable(onClick = onClick)
            .semantics { contentDescription = description },
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = if (selected) Color.White else Color.Unspecified, style = MaterialTheme.typography.bodyLarge)
    }
}
