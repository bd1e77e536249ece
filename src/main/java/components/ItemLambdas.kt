package components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.helpers.ComposeUtils.emit
import app.strings.NordaFenCountrySelectorStrings

/**
 * R8-merged list-item composables of the country selector (`app.ui.StyledContentLambda` 1), with its texts
 * ([labels]): 19 the empty-search message, 20 the frequently-called heading, 21 the all-countries heading
 * (their bodies are written nowhere; guesses from the texts' names). Invoked as a composable lambda:
 * (LazyItemScope, Composer, changed flags).
 */
class ItemLambdas(@JvmField val kind: Int, @JvmField val labels: NordaFenCountrySelectorStrings) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composer as Composer
        when (kind) {
            19 -> emit(composer) { EmptyStateMessage(labels.emptySearchTitle, labels.emptySearchDescription) }
            20 -> emit(composer) { SectionTitle(labels.frequentlyCalledCountriesTitle) }
            21 -> emit(composer) { SectionTitle(labels.allCountriesTitle) }
            else -> throw IllegalStateException("no list item $kind")
        }
        return Unit
    }
}

@androidx.compose.runtime.Composable
private fun SectionTitle(text: String) {
    Text(text, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
}
