package app.results

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import app.helpers.ComposeUtils.emit
import components.HeaderScreen

/** A result screen: [title], the [message] when given; back calls [onDone]. */
object ResultScreens {
    @JvmStatic
    fun Success(title: String, icon: Any?, message: AnnotatedString?, onDone: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        emit(composer) {
            HeaderScreen(title, onBack = onDone) {
                if (message != null) Text(message)
            }
        }
    }
}
