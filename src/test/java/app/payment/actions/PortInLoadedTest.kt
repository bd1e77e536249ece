package app.payment.actions

import org.junit.Assert.assertEquals
import org.junit.Test

class PortInLoadedTest {
    @Test
    fun onlyAnExpiredCodeIsReadOnlyAndOnlyAFailedSaveIsEditable() {
        fun loaded(state: PortInSaveState) = PortInLoaded("07000000000", "07111111111", null, true, state, emptyList())
        val readOnly = PortInSaveState.values().filter { loaded(it).isReadOnly() }
        val editable = PortInSaveState.values().filter { loaded(it).isEditable() }
        assertEquals(listOf(PortInSaveState.CodeExpired), readOnly)
        assertEquals(listOf(PortInSaveState.SaveFailure), editable)
    }
}
