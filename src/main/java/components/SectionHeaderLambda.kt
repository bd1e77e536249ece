package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.helpers.ComposeUtils.emit
import app.screens.list.Loaded

/**
 * The country selector's search item (`app.ui.StyledContentLambda` 1, loaded state): a field over the state's
 * search value that hands each edit to [onChange]; [action] and [density] are not read (its body is written
 * nowhere; guesses). Invoked as a composable lambda: (LazyItemScope, Composer, changed flags).
 */
class SectionHeaderLambda(
    @JvmField val action: Function0<*>,
    @JvmField val state: Loaded,
    @JvmField val onChange: Function1<*, *>,
    @JvmField val density: Density,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composer as Composer
        @Suppress("UNCHECKED_CAST")
        val onValueChange = onChange as (TextFieldValue) -> Any?
        emit(composer) {
            OutlinedTextField(
                value = state.searchValue,
                onValueChange = { onValueChange(it) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                singleLine = true,
            )
        }
        return Unit
    }
}
