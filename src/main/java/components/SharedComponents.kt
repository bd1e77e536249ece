package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import app.helpers.ComposeUtils.emit

/**
 * Layout pieces that `app.payg.ComposeHelpers` calls with its composer by hand; the slots are
 * composable lambdas.
 */
object SharedComponents {
    /** The dashboard screen: its top bar above its content. */
    @JvmStatic
    fun ScreenScaffold(topBar: (Composer, Int) -> Any?, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) {
        emit(composer) {
            Column {
                topBar(currentComposer, 0)
                content(currentComposer, 0)
            }
        }
    }

    /** A dialog whose two slots stand one above the other inside [padding]; [onDismiss] closes it. */
    @JvmStatic
    fun PaddedDialog(
        padding: PaddingValues, onDismiss: () -> Unit, first: (Composer, Int) -> Any?, second: (Composer, Int) -> Any?,
        composer: Composer, changed: Int, defaults: Int
    ) {
        emit(composer) {
            Dialog(onDismissRequest = onDismiss) {
                Surface {
                    Column(Modifier.padding(padding)) {
                        first(currentComposer, 0)
                        second(currentComposer, 0)
                    }
                }
            }
        }
    }

    /**
     * The dashboard's item list in a column. How one item is drawn is not in the first commit, so
     * the column holds no rows ([items] and [onItemClick] go unused).
     */
    @JvmStatic
    fun ItemColumn(items: List<*>, onItemClick: (Any?) -> Unit, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        emit(composer) { Column(modifier) {} }
    }
}
