package app.banners

import androidx.compose.runtime.Composer
import app.helpers.ComposeUtils.emit
import app.ui5.showFaqButton

/** A header's action ([kind] 9): the questions button ([showFaqButton]) that calls [onClick]. */
class BannerLambda(val kind: Int, val onClick: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        emit(composer) { showFaqButton(onClick) }
    }
}
