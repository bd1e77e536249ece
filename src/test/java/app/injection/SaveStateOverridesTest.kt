package app.injection

import app.injection.SaveState
import app.valnofen.DefaultSaveState
import app.valnofen.Loaded
import app.valnofen.SaveStatus
import credit.LoadedCredit
import credit.SavingStateBase
import credit.SavingStateOne
import org.junit.Assert.assertEquals
import org.junit.Test

class SaveStateOverridesTest {
    @Test
    fun loadedStatesReportTheirOwnSaveStateThroughTheBaseClass() {
        val loaded: SaveStatus = Loaded(SaveState.SaveInProgress, true, false)
        assertEquals(SaveState.SaveInProgress, loaded.saveState)
        assertEquals(SaveState.NotSaving, DefaultSaveState.INSTANCE.saveState)

        val credit: SavingStateBase = LoadedCredit(250L, SaveState.SaveInProgress)
        assertEquals(SaveState.SaveInProgress, credit.getSavingState())
        assertEquals(SaveState.NotSaving, SavingStateOne.INSTANCE.getSavingState())
    }
}
