package app.strings

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import org.junit.Assert.assertEquals
import org.junit.Test

class MessageFactoryTest {
    private fun text(case: Int, first: Any?, second: Any?) = MessageFactory(0.toByte(), case).invoke(first, second)

    @Test
    fun countryCountAndPlainJoins() {
        // the named country is one of the count
        assertEquals("France\n+ 2 countries", text(0, "France", 3))
        assertEquals("£5 from your May bill.", text(21, "£5", "May"))
        assertEquals("09:00 - 17:00", (text(23, "09:00", "17:00") as AnnotatedString).text)
    }

    @Test
    fun boldSpansCoverOnlyTheValues() {
        val styled = text(1, "1 May", "£3") as AnnotatedString
        assertEquals(
            "Because you switched to a more expensive plan on 1 May, we’ve added a small £3 prorated charge to your next bill.",
            styled.text,
        )
        // two emphasised ranges: the date and the amount, never the closing words
        val ranges = styled.spanStyles.map { styled.text.substring(it.start, it.end) }
        assertEquals(listOf("1 May", "£3"), ranges)
        assertEquals(FontWeight.SemiBold, styled.spanStyles.first().item.fontWeight)
    }

    @Test
    fun unlimitedHidesTheOtherNumber() {
        assertEquals("Unlimited.", (text(10, -1, 10) as AnnotatedString).text)
        assertEquals("Unlimited.", (text(10, 3, -1) as AnnotatedString).text)
        val used = text(10, 3, 10) as AnnotatedString
        assertEquals("3 / 10", used.text)
        assertEquals(FontWeight.Bold, used.spanStyles.single { used.text.substring(it.start, it.end) == " / 10" }.item.fontWeight)
    }
}
