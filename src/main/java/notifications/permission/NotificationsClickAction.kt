package notifications.permission

internal class NotificationsClickAction(
    private val viewModel: NotificationsViewModel,
    private val action: Int,
) : () -> Unit {

    /**
     * Action 0 only logs the register screen view; every other value also disables notifications and
     * moves the state to PushDisabled.
     */
    override fun invoke(): Unit {
        when (action) {
            0 -> viewModel.logScreenOnly("Register - push notifications")
            else -> {
                viewModel.trackEvent("edit_login_disable_push_notifications")
                viewModel.notificationsUseCase.disableNotifications()
                // Mark push notifications as disabled so the screen can move on
                viewModel.notificationsState.value = PushDisabled
            }
        }
    }
}
