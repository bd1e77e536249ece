package util

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import org.junit.Assert.assertEquals
import org.junit.Test

class HashUtilsTest {
    @Test
    fun foldsEachFieldAsDataClassHashCodeDoes() {
        // hash = ((a * 31 + b) * 31 + c) * 31 + d, as a Kotlin data class computes it
        val a = 5L; val b = 7L; val c = true; val d = 2.5f
        val expected = ((a.hashCode() * 31 + b.hashCode()) * 31 + c.hashCode()) * 31 + d.hashCode()
        val folded = HashUtils.combineFloat(d, HashUtils.combineBoolean(HashUtils.mix(a.hashCode() * 31, b, 31), 31, c), 1)
        assertEquals(expected, folded)
        assertEquals(
            HashUtils.hashLong(3, 9L, 31),
            HashUtils.addLongHash(3, 9L, 31),
        )
        assertEquals((3 + true.hashCode()) * 31, HashUtils.combine(3, 31, true))
    }

    @Test
    fun buildsToStringAndRoutes() {
        assertEquals("Cap(max=3, cur=", HashUtils.beginString("Cap(max=", ", cur=", 3L).toString())
        assertEquals("Res(id=12)", HashUtils.appendValue(StringBuilder("Res(id="), 12, ')'))
        assertEquals("screen/{id}", HashUtils.pattern("screen", "/{id}"))
        val text = buildAnnotatedString {
            append("Pay ")
            val index = pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
            append("£5")
            assertEquals("Pay £5.", HashUtils.finishWithSuffix(this, index, ".").text)
        }
        // the bold span covers the amount only, not the suffix
        assertEquals(4 to 6, text.spanStyles.single().let { it.start to it.end })
    }
}
