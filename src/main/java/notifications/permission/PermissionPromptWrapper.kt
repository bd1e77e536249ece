@file:JvmName("PermissionPrompt")

package notifications.permission

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.permission.Granted
import app.permission.PermissionHandle

/**
 * The notification-permission step around the prompt (`OtpScreenLambda` 4): once [handle] reports
 * the permission granted, [onGranted] runs (the view model then reloads the notification settings).
 * [state] is the screen's current settings; the overlay beside it reads them, this step does not.
 */
@Composable
fun PermissionPromptWrapper(handle: PermissionHandle, state: OtpSettings, onGranted: () -> Unit) {
    val permission = handle.permissionState
    LaunchedEffect(permission) {
        if (permission == Granted.GRANTED) onGranted()
    }
}
