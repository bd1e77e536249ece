package accessibility

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

/** Marks a title as a heading for accessibility services when [isTitle] is set. */
fun Modifier.titleSemantics(isTitle: Boolean): Modifier =
    if (isTitle) semantics { heading() } else this
