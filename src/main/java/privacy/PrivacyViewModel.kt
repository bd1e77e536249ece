package privacy

import android.content.Context
import androidx.lifecycle.ViewModel
import app.consent7.Loaded
import app.consent7.SavingState
import app.valnofen.ValnoFenScreenNavArgs
import navigation.AppNavigator
import kotlinx.coroutines.flow.StateFlow

/**
 * The view model of the privacy preferences screen (`CmpHelper.PrivacyPreferencesScreen`). It is not in the
 * first commit and nothing builds it; only the members its screen calls are declared (the SMS/e-mail choices,
 * saving them, what follows a change of the save state, dismissing a save error, opening the two links), as
 * their bodies are not known.
 */
abstract class PrivacyViewModel : ViewModel() {
    abstract val state: StateFlow<SavingState>

    abstract fun updateSms(enabled: Boolean)

    abstract fun updateEmail(enabled: Boolean)

    abstract fun save()

    abstract fun onSaved(state: Loaded, navigator: AppNavigator, navArgs: ValnoFenScreenNavArgs)

    abstract fun dismissError()

    abstract fun openPrivacyPolicy(context: Context)

    abstract fun openTerms(context: Context)
}
