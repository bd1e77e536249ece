package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.consent.SharedHelpers
import app.core2.ActiveCard

/** A payment option row: a radio button that [onClick] selects, then [content]. */
@Composable
private fun OptionRow(selected: Boolean, onClick: () -> Unit, content: @Composable () -> Unit) {
    Row(
        Modifier.fillMaxWidth().selectable(selected = selected, onClick = onClick).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onClick)
        content()
    }
}

/** Pay from the account balance: the option shows the [balance] (in pence) as pounds. */
@Composable
fun BalanceOption(selected: Boolean, onClick: () -> Unit, balance: Long) {
    OptionRow(selected, onClick) { Text(SharedHelpers.formatPoundsAmount(balance, true)) }
}

/** Pay with the saved [card] (its details are shown in no first-commit file, so only the choice). */
@Composable
fun CardOption(card: ActiveCard, selected: Boolean, onClick: () -> Unit) {
    OptionRow(selected, onClick) {}
}

/** Pay with a new card; [hasSavedCard] tells whether a saved card is offered above it. */
@Composable
fun NewCardOption(selected: Boolean, hasSavedCard: Boolean, onClick: () -> Unit) {
    OptionRow(selected, onClick) {}
}
