package activatesim

import aes.HashUtils
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.ExpiringCache
import app.injection.SaveState
import app.logging.CsLogger
import app.network.FailureResult
import com.weltavik.engine.network.api.ActivateSimDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import sim.ActivateSimRepository

/**
 * The physical-SIM activation form of line [subscriptionId]: the SIM number is typed twice, checked as DispatchAction 11
 * checks it ([CsLogger.validateActivationCode]/[CsLogger.validateConfirmation]; [simValidator] is the graph's
 * `CsLogger(9)`, as SwitchingProvider gives `SimViewModel`), and its ICCID ("894420" + number) is sent as ActionTask 7
 * sends it. A finished save ends the screen.
 */
class ActivateSimViewModel(
    private val activateSimRepository: ActivateSimRepository,
    private val subscriptionId: String,
    private val simValidator: CsLogger = CsLogger(9),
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

    /** Both fields are checked on every press; only when both pass is the activation sent (DispatchAction 11). */
    fun save() {
        val input = state.value as? ActivateSimInput ?: return
        val number = input.simNumber.text
        val confirmation = input.confirmSimNumber.text
        val numberError = if (simValidator.validateActivationCode(number)) SimNumberError.None else SimNumberError.Invalid
        val confirmError = if (simValidator.validateConfirmation(number, confirmation)) SimNumberError.None else SimNumberError.Invalid
        if (numberError != SimNumberError.None || confirmError != SimNumberError.None) {
            state.value = input.copy(simNumberError = numberError, confirmSimNumberError = confirmError)
            return
        }
        val iccid = HashUtils.combine("894420", confirmation)
        state.value = input.copy(simNumberError = numberError, confirmSimNumberError = confirmError, status = SaveState.SaveInProgress, error = ActivateSimSaveError.None)
        viewModelScope.launch {
            val result = activateSimRepository.requestExecutor.executeCall {
                activateSimRepository.featuresApi.activateSim(subscriptionId, ExpiringCache.newUuid(), ActivateSimDto(iccid))
            }
            // As StateCollector 18: failure code 400 = already activated; another code (but 201) the generic error.
            val code = (result as? FailureResult)?.code
            val error = when {
                code == 400 -> ActivateSimSaveError.AlreadyActivated
                code != null && code != 201 -> ActivateSimSaveError.Generic
                else -> ActivateSimSaveError.None
            }
            update { it.copy(status = SaveState.toSaveStatus(result), error = error) }
        }
    }
}
