package app.banners

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import app.helpers.ComposeUtils.emit

/** A header's action ([kind] 9): an info button that calls [onClick]. */
class BannerLambda(val kind: Int, val onClick: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        emit(composer) { IconButton(onClick = onClick) { Icon(Icons.Outlined.Info, null) } }
    }
}
