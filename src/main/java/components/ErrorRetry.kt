package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A failed load: the error text and a button that calls [onRetry]. */
@Composable
fun ErrorRetry(modifier: Modifier = Modifier, onRetry: () -> Unit) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("Oops... something went wrong.")
        PrimaryButton(onClick = onRetry, text = "Try again")
    }
}
