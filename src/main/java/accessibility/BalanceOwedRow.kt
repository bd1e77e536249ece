package accessibility

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.consent.SharedHelpers
import app.strings.PlanScreenText
import app.ui5.ItemType
import app.ui5.tileButton

/**
 * The payments screen's balance owed (the loaded state's `overdueBalance`, in `ComponentStrings.balanceStatus`'s
 * words) over its "Make a payment" row (`PaymentMenuInvoker`'s label); nothing when nothing is owed.
 */
@Composable
fun BalanceOwedRow(owed: Long, onPay: () -> Unit) {
    if (owed <= 0) return
    Column(Modifier.padding(16.dp)) {
        Text(PlanScreenText.content.componentStrings.balanceStatus.outstandingTitle.invoke(SharedHelpers.formatPoundsAmount(owed, true)).toString())
        tileButton(itemType = ItemType.Single, onClick = onPay) { ChevronRow("Make a payment") }
    }
}
