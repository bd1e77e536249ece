package plans

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import offers.OfferActions
import offers.OfferPlanItem

/** An offer's card: its name, price and [text] (shown when not empty); a tap picks it. */
@Composable
fun OfferPlanCard(item: OfferPlanItem, text: AnnotatedString, actions: OfferActions) {
    OutlinedCard(Modifier.fillMaxWidth().padding(vertical = 8.dp).clickable { actions.onSelect(item) }) {
        Column(Modifier.padding(16.dp)) {
            Text(item.name, fontWeight = FontWeight.SemiBold)
            Text(item.price)
            if (text.isNotEmpty()) Text(text)
        }
    }
}
