package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/** The PAC/STAC code in a card, with a copy button that runs [onCopy] (the leave-ID success screen). */
@Composable
fun SwitchCodeCard(code: String, onCopy: () -> Unit) {
    Card(Modifier.fillMaxWidth(), border = BorderStroke(1.dp, AppColors.secondaryText)) {
        Row(Modifier.padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(code, Modifier.weight(1f), color = AppColors.textPrimary, style = MaterialTheme.typography.titleLarge)
            TextButton(onClick = onCopy) {
                Text("Copy")
            }
        }
    }
}
