package app.settings2

import app.settings2.ConditionalAction
import app.settings2.IdleState
import app.settings2.LoadedSubscriptions
import org.junit.Assert.assertEquals
import org.junit.Test

class SubscriptionsGateTest {

    private fun runs(state: app.settings2.ActionState, variant: Int): Boolean {
        var ran = false
        ConditionalAction(state, { ran = true; Unit }, variant).invoke()
        return ran
    }

    @Test
    fun actionRunsOnlyWhileNoSubscriptionIsSelected() {
        val picked = LoadedSubscriptions(emptyList(), null, true)
        val notPicked = LoadedSubscriptions(emptyList(), null, false)
        // Variant 0 asks the state whether it is active: a loaded list is active only once picked.
        assertEquals(true, runs(IdleState.INSTANCE, 0))
        assertEquals(true, runs(notPicked, 0))
        assertEquals(false, runs(picked, 0))
        // Other variants read the selection of the loaded list directly.
        assertEquals(true, runs(notPicked, 1))
        assertEquals(false, runs(picked, 1))
    }
}
