package app.injection

import app.network.EmptyState
import app.network.ErrorResult
import app.network.Loading
import app.network.SuccessResult
import org.junit.Assert.assertEquals
import org.junit.Test

class SaveStateTest {
    @Test
    fun mapsEachCallResultToItsSaveState() {
        assertEquals(SaveState.SaveSuccess, SaveState.toSaveStatus(SuccessResult("done")))
        assertEquals(SaveState.SaveInProgress, SaveState.toSaveStatus(EmptyState.INSTANCE))
        assertEquals(SaveState.SaveInProgress, SaveState.toSaveStatus(Loading))
        assertEquals(SaveState.SaveFailure, SaveState.toSaveStatus(ErrorResult(IllegalStateException("boom"))))
    }
}
