package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/**
 * An amount chosen by slider or typed: [title], the amount field ([amount], edits to
 * [onAmountTextChange]), the slider over [valueRange] at [value] (moves to [onValueChange]) and its
 * end labels [minLabel] and [maxLabel].
 */
@Composable
fun AmountSlider(
    title: String,
    value: Float,
    valueRange: ClosedFloatingPointRange<Float>,
    onValueChange: (Float) -> Unit,
    maxLabel: AnnotatedString,
    minLabel: String,
    amount: TextFieldValue,
    onAmountTextChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(title, color = AppColors.textPrimary, style = MaterialTheme.typography.bodyLarge)
        OutlinedTextField(
            value = amount,
            onValueChange = onAmountTextChange,
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        Slider(value = value.coerceIn(valueRange), onValueChange = onValueChange, valueRange = valueRange)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(minLabel, color = AppColors.secondaryText, style = MaterialTheme.typography.bodyMedium)
            Text(maxLabel, color = AppColors.secondaryText, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
