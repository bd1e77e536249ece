package accessibility

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

/** Read out as one node with its children when [merge] (a field and its label and error). */
fun Modifier.mergedSemantics(merge: Boolean): Modifier = semantics(mergeDescendants = merge) {}
