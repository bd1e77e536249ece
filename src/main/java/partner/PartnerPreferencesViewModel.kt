package partner

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The view model of the partner preferences screen (`CmpHelper.PartnerPreferencesScreen`). It is not in the
 * first commit and nothing builds it; only the members its screen calls are declared (its state, retrying the
 * load, editing the preferences), as their bodies are not known.
 */
abstract class PartnerPreferencesViewModel : ViewModel() {
    abstract val state: StateFlow<PartnerPreferencesState>

    abstract fun retry()

    abstract fun edit(source: String)
}
