package app.countries

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** App bar of a list screen: a back button and the title, on the screen's background so rows scroll under it. */
@Composable
fun TopBackAppBar(title: String, onBackClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.background).padding(horizontal = 4.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBackClick) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "back")
        }
        Text(title, style = MaterialTheme.typography.titleLarge)
    }
}

/**
 * One country of an add-on's country list: its name and an action button (filled when primary).
 * The first and last rows of the list get rounded outer corners; showDivider draws a line under it.
 */
@Composable
fun AddOnCountryRow(
    countryName: String,
    actionLabel: String,
    @DrawableRes actionIconRes: Int,
    isPrimaryAction: Boolean,
    onActionClick: () -> Unit,
    isFirstInList: Boolean,
    isLastInList: Boolean,
    showDivider: Boolean,
) {
    val top = if (isFirstInList) 12.dp else 0.dp
    val bottom = if (isLastInList) 12.dp else 0.dp
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(top, top, bottom, bottom)),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(countryName, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
            val color = if (isPrimaryAction) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
            TextButton(onClick = onActionClick) {
                Icon(painterResource(actionIconRes), contentDescription = null, tint = color)
                Text(actionLabel, color = color, modifier = Modifier.padding(start = 4.dp))
            }
        }
        if (showDivider) {
            HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
        }
    }
}
