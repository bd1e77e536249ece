package plans

import account.api.ContractIncreaseType
import app.billing5.DefaultInstance
import app.injection.SaveState
import app.upgrades.UpgradePriceIncreases
import org.junit.Assert.assertEquals
import org.junit.Test
import plans2.AvailablePlan
import testing.subscription

class PlanSaveClickTest {
    private val subscription = subscription()
    private val plan = AvailablePlan(10.0, 100, 100, 1500L, "p1")

    private fun loaded(save: SaveState) = Loaded(
        subscription, listOf(plan), DefaultInstance.INSTANCE, ContractIncreaseType.None,
        UpgradePriceIncreases(emptyList()), save
    )

    @Test
    fun aPlanClickSavesUnlessASaveIsRunning() {
        val saved = mutableListOf<Pair<Any?, Any?>>()
        val onSave: (Any?, Any?) -> Unit = { index, item -> saved += index to item }

        SaveClickAction(loaded(SaveState.SaveInProgress), onSave, 2, plan).invoke()
        assertEquals(emptyList<Pair<Any?, Any?>>(), saved)

        SaveClickAction(loaded(SaveState.NotSaving), onSave, 2, plan).invoke()
        assertEquals(listOf<Pair<Any?, Any?>>(2 to plan), saved)

        // the loaded state reports its own save state; the other plan states report NotSaving
        assertEquals(SaveState.SaveFailure, (loaded(SaveState.SaveFailure) as SaveStatus).saveState())
        assertEquals(SaveState.NotSaving, DoneSaveState.INSTANCE.saveState())
    }
}
