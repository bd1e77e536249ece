package loaders

import app.injection.SaveState
import kotlinx.coroutines.CoroutineScope
import preferences.PreferencesUiState
import kotlin.coroutines.Continuation

/**
 * The preferences screen's effect keyed on its save state (`ComposeHelpers.PreferencesScreen` builds kind 1):
 * once the save has succeeded it calls [onSaved] (its body is written nowhere; guess).
 */
class PreferencesLoadEffect(
    @JvmField val uiModel: PreferencesUiState,
    @JvmField val onSaved: () -> Unit,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (uiModel.currentSaveState() == SaveState.SaveSuccess) onSaved()
    }
}
