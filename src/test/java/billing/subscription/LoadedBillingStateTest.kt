package billing.subscription

import app.injection.SaveState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LoadedBillingStateTest {
    @Test
    fun asksForConfirmationOnlyWhenThePaperBillingChoiceChanged() {
        val changed = LoadedBillingState("sub-1", true, false, SaveState.NotSaving)
        assertTrue(changed.hasPaperBillingChange())
        assertTrue(changed.requiresConfirmation())

        val unchanged = LoadedBillingState("sub-1", false, false, SaveState.SaveSuccess)
        assertFalse(unchanged.hasPaperBillingChange())
        assertFalse(unchanged.requiresConfirmation())
    }
}
