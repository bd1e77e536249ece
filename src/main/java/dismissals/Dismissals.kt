package dismissals

import androidx.compose.runtime.MutableState
import app.injection.SaveState
import cancellation.CancelUiState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Hides a shown sheet (`ComposeHelpers.AbroadCallingContent` builds kind 21 on its help-sheet flag). */
class DismissAction(@JvmField val shown: MutableState<Any?>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        shown.value = false
    }
}

/**
 * The cancel confirmation's effect keyed on its save state (`ComposeHelpers.CancelConfirmationContent` builds
 * kind 20): once the save has succeeded it calls [onSaved] (its body is written nowhere; guess).
 */
class SaveStateEffect(
    @JvmField val uiState: CancelUiState,
    @JvmField val onSaved: () -> Unit,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (uiState.saveState == SaveState.SaveSuccess) onSaved()
    }
}
