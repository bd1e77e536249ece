package app.billing2

import androidx.compose.runtime.Composer
import app.account.viewmodel.LeaveIdState
import app.helpers.ComposeUtils.emit
import components.HeaderScreen

/** The leave-ID screen of `billing/subscription/ScreenLambda`'s else kind (composer by hand; built nowhere): a plain untitled frame with its back (guess). */
internal object LeaveIdScreens {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun leaveIdScreen(
        state: LeaveIdState?, onBack: Function0<*>?, onLoad: Function0<*>?, onDismiss: Function0<*>?, onContextAction: Function0<*>?,
        onSendCancel: Function0<*>?, onNext: Function0<*>?, onNavigate: Function0<*>?, composer: Composer?, changed: Int,
    ) = emit(composer!!) { HeaderScreen(title = "", onBack = { onBack?.invoke() }) {} }
}
