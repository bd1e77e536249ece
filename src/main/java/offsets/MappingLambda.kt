package offsets

import androidx.compose.ui.text.input.OffsetMapping
import app.ui.CardNumberTransformation

/**
 * Offset mapping of [CardNumberTransformation]: a cursor moves one place per delimiter inserted before
 * it, and is held within the formatted length.
 */
class MappingLambda(val id: Int, val transformation: CardNumberTransformation) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int = when {
        offset < transformation.separatorIndex -> offset
        offset < transformation.lastSeparatorIndex -> offset + 1
        offset <= transformation.maxLength -> offset + 2
        else -> transformation.maxLength + 2
    }

    override fun transformedToOriginal(offset: Int): Int = when {
        offset <= transformation.separatorIndex -> offset
        offset <= transformation.lastSeparatorIndex -> offset - 1
        offset <= transformation.maxLength + 1 -> offset - 2
        else -> transformation.maxLength
    }
}
