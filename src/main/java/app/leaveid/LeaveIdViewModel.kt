package app.leaveid

import analytics.bridge.AnalyticsBridge
import android.content.ClipData
import android.content.ClipboardManager
import app.account.SubscriptionDependencies
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LeaveIdViewModel
(
    private val leaveIdUseCase: SubscriptionDependencies,
    private val clipboardManager: ClipboardManager,
    scope: CoroutineScope?,
    analyticsBridge: AnalyticsBridge
) : BaseViewModel(scope, analyticsBridge) {

    // Starts at ScreenStateEmpty, so collectors see the empty screen before anything is loaded.
    private val mutableState: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenStateEmpty.INSTANCE)
    // Same MutableStateFlow object as mutableState, so a value set through either is seen by every
    // collector.
    val state = mutableState

    private var toastJob: Job? = null

    /**
     * The success screen's load: it shows the code it was handed (`ComposeScreens.LeaveIdSuccessScreen`),
     * so the screen is loaded at once, without the toast.
     */
    fun load(navArgs: LeaveIdSuccessScreenNavArgs) {
        mutableState.value = LoadedState(false)
    }

    /**
     * Copies the code (labelled PAC or STAC) once the screen is loaded and shows the copied toast for
     * two seconds, as the PayG success screen's copy (`app.account3.LeaveIdSuccessAction` 1) does.
     */
    fun copyCode(navArgs: LeaveIdSuccessScreenNavArgs) {
        if (mutableState.value !is LoadedState) return
        clipboardManager.setPrimaryClip(ClipData.newPlainText(navArgs.pacOrStac.name, navArgs.pacOrStacCode))
        toastJob?.cancel()
        toastJob = scope.launch {
            mutableState.value = LoadedState(true)
            delay(2_000)
            mutableState.value = LoadedState(false)
        }
    }
}
