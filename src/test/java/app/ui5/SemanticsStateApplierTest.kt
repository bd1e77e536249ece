package app.ui5

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Test

class SemanticsStateApplierTest {
    private fun apply(type: Int, checked: Boolean) = SemanticsConfiguration().also { SemanticsStateApplier(type, checked).invoke(it) }

    @Test
    fun eachTypeDescribesItsStateItsOwnWay() {
        assertEquals("ticked", apply(0, true)[SemanticsProperties.StateDescription])
        assertEquals("not ticked", apply(0, false)[SemanticsProperties.StateDescription])
        assertEquals("Expanded", apply(2, true)[SemanticsProperties.StateDescription])
        assertEquals("Collapsed", apply(2, false)[SemanticsProperties.StateDescription])
        assertEquals("not ticked", apply(7, false)[SemanticsProperties.StateDescription])

        val switch = apply(1, true)
        assertEquals(Role.Switch, switch[SemanticsProperties.Role])
        assertEquals(true, switch[SemanticsProperties.Selected])
    }
}
