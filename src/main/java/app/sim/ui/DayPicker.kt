package app.sim.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/** The days of the month a payment can be taken on (1-28), [selectedDay] marked; a tap reports its day. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DayPicker(selectedDay: Int, onDaySelected: (Int) -> Unit) {
    FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        for (day in 1..28) {
            val selected = day == selectedDay
            Box(
                Modifier.size(40.dp)
                    .background(if (selected) AppColors.accent else Color.Transparent, CircleShape)
                    .clickable { onDaySelected(day) },
                contentAlignment = Alignment.Center,
            ) {
                Text(day.toString(), color = if (selected) Color.White else Color.Unspecified, style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}
