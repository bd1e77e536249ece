@file:JvmName("ScreenComposablesKt")
@file:JvmMultifileClass

package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.billing5.RoamingAddonDestination
import app.consent.SharedHelpers
import app.session2.Payment
import app.ui5.ItemType
import java.text.DateFormat

/**
 * A roaming destination's row (`plans.ClickActionWrapper` variant 1; its body is in no first-commit
 * file): the destination's name, a click hands it to [onClick]; the position is not drawn (guess).
 */
@Composable
fun RoamingAddonItem(modifier: Modifier, destination: RoamingAddonDestination, position: ItemType, onClick: (RoamingAddonDestination) -> Unit) {
    Text(destination.name, modifier.fillMaxWidth().clickable { onClick(destination) }.padding(vertical = 12.dp))
}

/**
 * A payment's row (`plans.ClickActionWrapper` variant 2; its body is in no first-commit file): its
 * date in [dateFormat] and its charge in pounds; the position is not drawn (guess).
 */
@Composable
fun PaymentItem(payment: Payment, position: ItemType, dateFormat: DateFormat) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(dateFormat.format(payment.date))
        Text(SharedHelpers.formatPoundsAmount(payment.charge, true))
    }
}
