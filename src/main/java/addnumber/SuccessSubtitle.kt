package addnumber

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * The subtitle under "Success!" on the "number added" screen, in the header [style]. Its text is not in the
 * first commit, so it draws nothing.
 */
@Composable
fun SuccessSubtitle(style: TextStyle) {
}
