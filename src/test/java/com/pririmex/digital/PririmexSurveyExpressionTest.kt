package com.pririmex.digital

import java.text.SimpleDateFormat
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PririmexSurveyExpressionTest {
    private fun expr(value: String, op: String, type: Int, associated: Any? = null) =
        PririmexSurveyExpression(value, op, type).apply { associatedObject = associated }

    @Test
    fun dateRulesCompareCalendarDaysWithTodayAsSubject() {
        val format = SimpleDateFormat("yyyy-MM-dd")
        val today = format.format(Calendar.getInstance().time)
        val yesterday = format.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.time)
        assertTrue(expr(today, "is", 2).evaluate())
        assertFalse(expr(today, "isafter", 2).evaluate())
        assertTrue(expr(today, "isisafter", 2).evaluate())
        assertTrue(expr(yesterday, "isafter", 2).evaluate())
        assertFalse(expr(yesterday, "isbefore", 2).evaluate())
        assertFalse(expr("not-a-date", "is", 2).evaluate())
    }

    @Test
    fun takenSurveyCountsForHalfAYearThenIsPurged() {
        val properties = Properties()
        val now = System.currentTimeMillis()
        properties.setSurveyHasBeenTaken("recent", now - 1000L)
        properties.setSurveyHasBeenTaken("old", now - 15_552_000_000L)
        assertTrue(expr("recent", "hasbeentaken", 9, properties).evaluate())
        assertFalse(expr("never", "hasbeentaken", 9, properties).evaluate())
        assertTrue(expr("old", "hasnotbeentaken", 9, properties).evaluate())
        assertEquals(0L, properties.getSurveyHasBeenTaken("old"))
        // Without properties the expression cannot be evaluated and does not display.
        assertFalse(expr("recent", "hasnotbeentaken", 9).evaluate())
    }
}
