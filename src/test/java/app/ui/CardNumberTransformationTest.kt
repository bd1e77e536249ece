package app.ui

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test
import support.DateFormatPattern

class CardNumberTransformationTest {
    private val transformation = CardNumberTransformation(DateFormatPattern("dd/MM/yyyy", '/'))

    @Test
    fun insertsDelimitersAndDropsCharactersPastThePattern() {
        assertEquals("12/25/2024", transformation.filter(AnnotatedString("12252024")).text.text)
        assertEquals("12/25/2024", transformation.filter(AnnotatedString("1225202499")).text.text)
        assertEquals("12/2", transformation.filter(AnnotatedString("122")).text.text)
        assertEquals("1", transformation.filter(AnnotatedString("1")).text.text)
    }

    @Test
    fun mapsCursorOffsetsAcrossTheDelimiters() {
        val mapping = transformation.filter(AnnotatedString("12252024")).offsetMapping
        assertEquals(1, mapping.originalToTransformed(1))
        assertEquals(4, mapping.originalToTransformed(3))
        assertEquals(10, mapping.originalToTransformed(8))
        assertEquals(10, mapping.originalToTransformed(12))
        assertEquals(1, mapping.transformedToOriginal(1))
        assertEquals(3, mapping.transformedToOriginal(4))
        assertEquals(8, mapping.transformedToOriginal(10))
        assertEquals(8, mapping.transformedToOriginal(15))
    }
}
