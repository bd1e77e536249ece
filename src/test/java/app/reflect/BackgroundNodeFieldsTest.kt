package app.reflect

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackgroundNodeFieldsTest {

    @Test
    fun resolvesTheBackgroundNodeFieldsAndTurnsAMissingFieldIntoNull() {
        val fields = BackgroundNodeFields()

        assertEquals("androidx.compose.foundation.BackgroundNode", fields.backgroundNodeClass.name)
        for (field in listOf(fields.colorField, fields.brushField, fields.alphaField, fields.shapeField)) {
            assertNotNull(field)
            assertTrue(field.isAccessible)
        }
        assertEquals("alpha", fields.alphaField.name)

        // A field the class does not declare is logged and comes back as null, never as an exception.
        assertNull(fields.findField("noSuchField"))
    }
}
