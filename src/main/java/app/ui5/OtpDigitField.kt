package app.ui5

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/**
 * One digit of a one-time code. Typing keeps the newest digit (and, with [autoAdvance], moves on
 * to the next field unless this is the [isLast] one); more digits arriving at once are a paste
 * and go to [onPaste] whole.
 */
@Composable
fun OtpDigitField(
    code: String,
    isLast: Boolean,
    autoAdvance: Boolean,
    focusRequester: FocusRequester,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
    onPaste: (String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    BasicTextField(
        value = code,
        onValueChange = { input ->
            val digits = input.filter { it.isDigit() }
            if (digits.length > code.length + 1) {
                onPaste(digits)
            } else {
                val digit = digits.takeLast(1)
                onValueChange(digit)
                if (autoAdvance && digit.isNotEmpty() && !isLast) {
                    focusManager.moveFocus(FocusDirection.Next)
                }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .border(1.dp, AppColors.Outline, RoundedCornerShape(8.dp))
            .padding(vertical = 12.dp),
        enabled = enabled,
        singleLine = true,
        textStyle = MaterialTheme.typography.titleLarge.copy(textAlign = TextAlign.Center),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = if (isLast) ImeAction.Done else ImeAction.Next,
        ),
    )
}
