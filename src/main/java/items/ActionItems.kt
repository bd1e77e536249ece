package items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.helpers.ComposeUtils.emit
import app.theme.AppColors
import app.ui5.UsageLabel

/** Action rows for callers that pass their composer and changed flags themselves (`app.ui5.DispatchContent`). */
object ActionItems {
    /** A tappable row: the drawable [iconRes], then [title] over [subtitle]; a tap calls [onClick]. */
    @JvmStatic
    fun ActionItem(iconRes: Int, changed: Int, onClick: () -> Unit, composer: Composer, title: String, subtitle: String) {
        emit(composer) {
            Row(
                Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(painterResource(iconRes), contentDescription = null, tint = AppColors.primary)
                Column(Modifier.weight(1.0F).padding(start = 16.dp)) {
                    Text(title)
                    UsageLabel(subtitle, Modifier)
                }
            }
        }
    }
}
