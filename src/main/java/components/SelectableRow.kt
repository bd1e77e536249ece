package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui5.CardPosition
import app.ui5.PositionedCard

/**
 * A clickable row of a stacked group of rows ([position] decides its rounded corners); [content] is the
 * row's composable content as a composer-taking lambda.
 */
@Composable
fun SelectableRow(position: CardPosition, onClick: () -> Unit, content: (Composer, Int) -> Any?) {
    PositionedCard(Modifier.clickable(onClick = onClick), position) {
        Box(Modifier.fillMaxWidth().padding(16.dp)) {
            content(currentComposer, 0)
        }
    }
}
