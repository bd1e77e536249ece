package notifications.permission

/**
 * Where the push-notification permission step stands. The screen registers while it is
 * NotificationsInitial, requests the prompt from ReadyState and leaves once PushDisabled or PushEnabled.
 */
sealed class OtpSettings

/** Nothing asked yet; the permission effect may still send the register event. */
object NotificationsInitial : OtpSettings()

/** The permission prompt is about to be requested. */
object ReadyState : OtpSettings()

/** Push notifications were turned off; the screen leaves. */
object PushDisabled : OtpSettings()

/** The permission was granted and the app registered for push; the screen leaves. */
object PushEnabled : OtpSettings()
