package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.helpers.ComposeUtils.emit

/** The loading and error states of the add-on lists (`addons.ComposeHelpers`), called with their composer by hand. */
object LoadingStates {
    /** A spinner centred across the width; (changed flags, defaults mask, colour, composer, modifier). */
    @JvmStatic
    fun loadingIndicator(changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?) {
        emit(composer) {
            Box((modifier ?: Modifier).fillMaxWidth().padding(vertical = 24.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }

    /** [ErrorContent] with its retry calling [onRetry]. */
    @JvmStatic
    fun errorState(modifier: Modifier?, onRetry: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        emit(composer) { ErrorContent(modifier ?: Modifier, onRetry) }
    }
}
