package app.payg

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import app.helpers.ComposeUtils.emit
import com.weltavik.R

/**
 * Two slots of the dashboard (R8-merged, by kind): 2 the plan content that `ContentForState`
 * shows once the subscription has loaded (its body is not in the first commit: it draws nothing),
 * 29 `MainScreen`'s top bar: a close button that calls [onClose].
 */
class DashboardSlotLambda(val kind: Int, val state: Any?, val onClose: () -> Unit = {}) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            29 -> emit(composer) {
                IconButton(onClick = onClose) { Icon(painterResource(R.drawable.ic_close), contentDescription = null) }
            }
            else -> Unit
        }
    }
}
