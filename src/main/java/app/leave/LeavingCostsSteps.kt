package app.leave

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.strings.LeavingCostsStrings

/** The first step of how the cost of leaving is worked out: the contract's remaining charges. */
@Composable
fun ContractCostStep(strings: LeavingCostsStrings) {
    Text(text = strings.bullet1, style = MaterialTheme.typography.bodyMedium)
}

/** The second step: the other charges up to the last bill. */
@Composable
fun ExtraChargesStep(strings: LeavingCostsStrings) {
    Text(text = strings.bullet2, style = MaterialTheme.typography.bodyMedium)
}
