package activatesim

import aes.HashUtils
import analytics.bridge.AnalyticsBridge
import android.text.TextUtils
import androidx.compose.ui.text.input.TextFieldValue
import app.cache.ExpiringCache
import app.flows.firstAnswerData
import app.injection.BaseViewModel
import app.injection.SaveState
import app.logging.CsLogger
import app.network.FailureResult
import app.sim.SimSource
import app.sim.SimValidity
import com.weltavik.engine.network.api.ActivateSimDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import sim.SimRepository

/**
 * The physical-SIM activation form (SwitchingProvider case 0, `simstatus.SimViewModel` there; the first commit's
 * `app.sim`/`sim.SimViewModel` too): the SIM number is typed twice, checked as DispatchAction 11 checks it
 * ([CsLogger.validateActivationCode]/[CsLogger.validateConfirmation]; [simValidator] is the graph's `CsLogger(9)`),
 * and its ICCID ("894420" + number) is sent for the selected subscription as ActionTask 7 sends it. StateUpdateCollector
 * kind 6 writes the activation-state read into [state]. A finished save ends the screen.
 */
class ActivateSimViewModel(
    val simRepository: SimRepository,
    scope: CoroutineScope,
    val simValidator: CsLogger,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {
    val state = MutableStateFlow<ActivateSimState>(ActivateSimInput())

    private fun update(change: (ActivateSimInput) -> ActivateSimInput) {
        val current = state.value as? ActivateSimInput ?: return
        state.value = change(current)
    }

    fun retry() {
        state.value = ActivateSimInput()
    }

    /** As FunctionReferenceAdapter 2/3: a field keeps only text of up to 13 digits (empty clears it); other text is not taken. */
    private fun fits(value: TextFieldValue) = value.text.length <= 13 && TextUtils.isDigitsOnly(value.text)

    fun onActivateYourSimUpdate(value: TextFieldValue) { if (fits(value)) update { it.copy(simNumber = value, simNumberError = SimValidity.Valid) } }

    fun onConfirmSimUpdate(value: TextFieldValue) { if (fits(value)) update { it.copy(confirmSimNumber = value, confirmSimNumberError = SimValidity.Valid) } }

    fun showFindYourSimDialog() = update { it.copy(showFindYourSimDialog = true) }

    fun dismissFindYourSimDialog() = update { it.copy(showFindYourSimDialog = false) }

    fun dismissError() = update { it.copy(status = SaveState.NotSaving, error = SimSource.NA) }

    /** A successful save finishes the screen. */
    fun onSaveStatusChange(current: ActivateSimState) {
        if (current.saveStatus() == SaveState.SaveSuccess) state.value = ActivateSimDone
    }

    /** Both fields are checked on every press; only when both pass is the activation sent (DispatchAction 11). */
    fun save() {
        val input = state.value as? ActivateSimInput ?: return
        val number = input.simNumber.text
        val confirmation = input.confirmSimNumber.text
        val numberError = if (simValidator.validateActivationCode(number)) SimValidity.Valid else SimValidity.Invalid
        val confirmError = if (simValidator.validateConfirmation(number, confirmation)) SimValidity.Valid else SimValidity.Invalid
        if (numberError != SimValidity.Valid || confirmError != SimValidity.Valid) {
            state.value = input.copy(simNumberError = numberError, confirmSimNumberError = confirmError)
            return
        }
        val iccid = HashUtils.combine("894420", confirmation)
        state.value = input.copy(simNumberError = numberError, confirmSimNumberError = confirmError, status = SaveState.SaveInProgress, error = SimSource.NA)
        val activateSimRepository = simRepository.activateSimRepo
        scope.launch {
            // The line's id first: a failed read, or no line, ends the save as the generic failure (a guess).
            val subscriptionId = simRepository.subscriptionsRepo.observeSubscriptionId().firstAnswerData() as? String
            if (subscriptionId == null) {
                update { it.copy(status = SaveState.SaveFailure, error = SimSource.GenericFail) }
                return@launch
            }
            val result = activateSimRepository.requestExecutor.executeCall {
                activateSimRepository.featuresApi.activateSim(subscriptionId, ExpiringCache.newUuid(), ActivateSimDto(iccid))
            }
            // As StateCollector 18, on the activation's answer: failure code 400 = already activated; another code (but 201) the generic error.
            val code = (result as? FailureResult)?.code
            val error = when {
                code == 400 -> SimSource.AlreadyActivated
                code != null && code != 201 -> SimSource.GenericFail
                else -> SimSource.NA
            }
            update { it.copy(status = SaveState.toSaveStatus(result), error = error) }
        }
    }
}
