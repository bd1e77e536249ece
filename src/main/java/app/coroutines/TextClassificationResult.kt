/*
 * Bundles a text, its selected TextRange and the platform's TextClassification for that selection.
 */
package app.coroutines

import android.view.textclassifier.TextClassification

data class TextClassificationResult(
    val text: CharSequence,
    val selection: androidx.compose.ui.text.TextRange,
    val textClassification: TextClassification
)
