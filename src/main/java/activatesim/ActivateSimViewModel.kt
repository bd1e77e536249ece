package activatesim

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.injection.SaveState
import com.weltavik.engine.network.api.ActivateSimDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sim.ActivateSimRepository
import java.util.UUID

/**
 * The physical-SIM activation form of line [subscriptionId]: the SIM number is typed twice and, when both match and
 * are digits, sent to the activation call (as `ActionTask` 7 sends it). A finished save ends the screen.
 */
class ActivateSimViewModel(
    private val activateSimRepository: ActivateSimRepository,
    private val subscriptionId: String,
) : ViewModel() {
    val state = MutableStateFlow<ActivateSimState>(ActivateSimInput())

    private fun update(change: (ActivateSimInput) -> ActivateSimInput) {
        val current = state.value as? ActivateSimInput ?: return
        state.value = change(current)
    }

    fun retry() {
        state.value = ActivateSimInput()
    }

    fun onActivateYourSimUpdate(value: TextFieldValue) = update { it.copy(simNumber = value, simNumberError = SimNumberError.None) }

    fun onConfirmSimUpdate(value: TextFieldValue) = update { it.copy(confirmSimNumber = value, confirmSimNumberError = SimNumberError.None) }

    fun showFindYourSimDialog() = update { it.copy(showFindYourSimDialog = true) }

    fun dismissFindYourSimDialog() = update { it.copy(showFindYourSimDialog = false) }

    fun dismissError() = update { it.copy(status = SaveState.NotSaving, error = ActivateSimSaveError.None) }

    /** A successful save finishes the screen. */
    fun onSaveStatusChange(current: ActivateSimState) {
        if (current.saveStatus() == SaveState.SaveSuccess) state.value = ActivateSimDone
    }

    fun save() {
        val input = state.value as? ActivateSimInput ?: return
        val number = input.simNumber.text.trim()
        val numberError = if (number.isNotEmpty() && number.all { it.isDigit() }) SimNumberError.None else SimNumberError.Invalid
        val confirmError = if (input.confirmSimNumber.text.trim() == number) SimNumberError.None else SimNumberError.Invalid
        if (numberError != SimNumberError.None || confirmError != SimNumberError.None) {
            state.value = input.copy(simNumberError = numberError, confirmSimNumberError = confirmError)
            return
        }
        state.value = input.copy(status = SaveState.SaveInProgress, error = ActivateSimSaveError.None)
        viewModelScope.launch {
            val ok = withContext(Dispatchers.IO) {
                runCatching {
                    activateSimRepository.featuresApi.activateSim(subscriptionId, UUID.randomUUID().toString(), ActivateSimDto(number))
                        .execute().isSuccessful
                }.getOrDefault(false)
            }
            update {
                if (ok) it.copy(status = SaveState.SaveSuccess)
                else it.copy(status = SaveState.SaveFailure, error = ActivateSimSaveError.Generic)
            }
        }
    }
}
