package app.international

import androidx.lifecycle.ViewModel
import app.injection.SaveState
import app.status.FeatureStatus
import kotlinx.coroutines.flow.MutableStateFlow

/** What the international-calls screen shows. */
abstract class InternationalCallsUiState

/** The screen's content: the international-calls [setting] and where a save stands. */
data class InternationalCallsState(val setting: Setting, val saveStatus: SaveState) : InternationalCallsUiState() {
    /** The international-calls setting of the subscription. */
    data class Setting(val status: FeatureStatus)
}

/** The international-calls screen's model: it starts with the feature off and nothing being saved. */
class InternationalCallsViewModel : ViewModel() {
    val state = MutableStateFlow<InternationalCallsUiState>(
        InternationalCallsState(InternationalCallsState.Setting(FeatureStatus.Inactive), SaveState.NotSaving)
    )
}
