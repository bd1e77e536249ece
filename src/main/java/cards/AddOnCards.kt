package cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.helpers.ComposeUtils.emit
import catalog.AddOn

/** The data add-ons list's cards (`addons.ComposeHelpers.DataAddOnsSection`), called with their composer by hand. */
object AddOnCards {
    /** The add-on's name on a card, spaced from the next one unless [isLast]; a tap hands the add-on to [onClick]. */
    @JvmStatic
    fun addOnCard(modifier: Modifier?, addOn: AddOn, isLast: Boolean, onClick: (Any?) -> Unit, composer: Composer, changed: Int) {
        emit(composer) {
            Column {
                Card((modifier ?: Modifier).fillMaxWidth().clickable { onClick(addOn) }) {
                    Text(addOn.name, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
                }
                if (!isLast) Spacer(Modifier.height(8.dp))
            }
        }
    }
}
