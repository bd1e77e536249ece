@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** A modal bottom sheet whose [content] (a composer-taking lambda) stands inside [contentPadding]. */
@Composable
fun AppBottomSheet(contentPadding: PaddingValues, onDismissRequest: () -> Unit, content: (Composer, Int) -> Any?) {
    ModalBottomSheet(onDismissRequest = onDismissRequest) {
        Column(Modifier.padding(contentPadding)) {
            content(currentComposer, 0)
        }
    }
}
