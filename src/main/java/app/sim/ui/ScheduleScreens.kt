package app.sim.ui

import androidx.compose.runtime.Composer
import app.helpers.ComposeUtils.emit
import app.payments3.PaymentState
import components.HeaderScreen

/** The payment-day screen of `billing/subscription/ScreenLambda` kind 13 (composer by hand; built nowhere): a plain untitled frame with its back (guess). */
object ScheduleScreens {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun scheduleScreen(
        state: PaymentState?, onBack: Function0<*>?, onLoad: Function0<*>?, onSave: Function0<*>?, onSelectDay: Function1<*, *>?,
        onDismiss: Function0<*>?, onInfo: Function0<*>?, onAction: Function0<*>?, composer: Composer?, changed: Int,
    ) = emit(composer!!) { HeaderScreen(title = "", onBack = { onBack?.invoke() }) {} }
}
