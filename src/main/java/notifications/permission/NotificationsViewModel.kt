package notifications.permission

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import app.notifications.NotificationsUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class NotificationsViewModel(
    val notificationsUseCase: NotificationsUseCase,
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {

    /**
     * NotificationsInitial is what allows the screen's permission effect to log the register
     * screen view.
     */
    val notificationsState = MutableStateFlow<OtpSettings>(NotificationsInitial)

    /**
     * Replaces the state asynchronously; until the use case returns, the previous value stays
     * visible.
     */
    fun refreshNotificationsState() {
        scope.launch {
            notificationsState.value = notificationsUseCase.getNotificationsSettings()
        }
    }

    /**
     * The permission was granted (`ActionDispatcher` 28): the enable event is logged (the event
     * `QrCodeFragment` 23 logs for this view model), the app registers for push and the screen leaves.
     */
    fun onPermissionGranted() {
        logEventOnly("edit_login_enable_push_notifications")
        notificationsUseCase.enableNotifications()
        notificationsState.value = PushEnabled
    }
}
