package app.account3

import account.api.RecordingAnalytics
import android.content.ClipboardManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.switching.PacOrStac
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeaveIdSuccessActionTest {
    private val clipboard = ApplicationProvider.getApplicationContext<Context>()
        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    private val job = Job()
    private val analytics = RecordingAnalytics()
    private val viewModel = LeaveIdSuccessViewModel(clipboard, CoroutineScope(Dispatchers.Unconfined + job), analytics)
    private val args = LeaveIdPayGSuccessScreenNavArgs(PacOrStac.STAC, "STAC123", LocalDate.of(2026, 1, 31), 500)

    @Test
    fun argumentsFirstLogsTheScreenOfTheCodeKind() {
        LeaveIdSuccessAction(args, viewModel).invoke()
        assertEquals(listOf("Leave iD - STAC success"), analytics.screens)
    }

    @Test
    fun copyingDoesNothingBeforeTheScreenLoadsThenCopiesTheCodeAndShowsTheToastForAWhile() {
        LeaveIdSuccessAction(viewModel, args).invoke()
        assertFalse(clipboard.hasPrimaryClip())
        assertEquals(LoadingState.INSTANCE, viewModel.uiState.value)

        viewModel.uiState.value = LoadedState(false)
        LeaveIdSuccessAction(viewModel, args).invoke()
        assertEquals("STAC123", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals(LoadedState(true), viewModel.uiState.value)
        runBlocking { job.children.forEach { it.join() } }
        assertEquals(LoadedState(false), viewModel.uiState.value)
    }
}
