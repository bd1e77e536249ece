package addons.selection

import addons.selection.SaveCoroutine
import addons.selection.SaveState
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Test
import relink.RelinkSubscriptionState
import app.injection.SaveState as Status

class SaveCoroutineTest {
    private val completion = object : Continuation<Any?> {
        override val context = EmptyCoroutineContext
        override fun resumeWith(result: Result<Any?>) {}
    }

    private fun run(data: Any, kind: Int): Int {
        var calls = 0
        SaveCoroutine(data, { calls++; Unit }, completion, kind).invoke(CoroutineScope(EmptyCoroutineContext), completion)
        return calls
    }

    private fun saveState(status: Status) = object : SaveState() {
        override fun getSaveStatus() = status
    }

    @Test
    fun onSavedRunsOnlyAfterASuccessfulSave() {
        assertEquals(1, run(saveState(Status.SaveSuccess), 0))
        assertEquals(listOf(0, 0, 0), listOf(Status.NotSaving, Status.SaveInProgress, Status.SaveFailure).map { run(saveState(it), 0) })

        // Kind 1 reads the relink state and ignores the user-info state.
        assertEquals(1, run(RelinkSubscriptionState(null, Status.SaveFailure, Status.SaveSuccess), 1))
        assertEquals(0, run(RelinkSubscriptionState(null, Status.SaveSuccess, Status.SaveInProgress), 1))
    }
}
