/*
 * Shows the notification permission screen and leaves it once notifications are enabled or
 * disabled. Enable launches the permission request, and its result goes to an ActionDispatcher;
 * Not now runs click action 1, which sets PushDisabled. The effect logs the register screen view
 * while the state is NotificationsInitial. The overlay pops the screen and navigates to the
 * preload subscription destination on PushEnabled or PushDisabled.
 */
package notifications.permission

import android.os.Build

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import app.flags.ConfigSupplier
import app.flow2.ActionDispatcher
import app.navigation.EventBus
import app.navigation.destinations.PreLoadSubscriptionDestination
import theme.LocalStrings as LocalAppStrings
import app.subscription.PreloadStyle
import app.ui5.TitledSection
import components.PrimaryButton
import app.theme.AppTheme

import com.weltavik.R
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState

/**
 * The view model defaults to one from Hilt; the dispatcher and click actions are remembered so
 * that recompositions reuse the same instances.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun NotificationsPermissionRequest(viewModel: NotificationsViewModel = hiltViewModel(), eventBus: EventBus) {
    val notificationStrings = LocalAppStrings.current.onBoardingFlowStrings.enableNotificationsStrings
    val context = LocalContext.current
    val notificationsState by viewModel.notificationsState.collectAsState()

    // Rebuilt only when the context, strings or view model change; it receives the permission
    // result.
    val action = remember(
        context,
        notificationStrings,
        viewModel
    ) { ActionDispatcher(context, notificationStrings, viewModel) }

    // POST_NOTIFICATIONS is a runtime permission only from Android 13 (Tiramisu); older versions
    // use LegacyPermissionState instead.
    val permissionState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        rememberPermissionState(
            "android.permission.POST_NOTIFICATIONS",
            { action(it) }
        )
    } else LegacyPermissionState

    // Action 0, the register screen-view log passed to the permission effect below.
    val clickAction = remember(viewModel) {
        NotificationsClickAction(viewModel, 0)
    }

    AppTheme.ThemedContent(false) {
        // Action 1 is Not now: it logs the disable event and turns notifications off before
        // setting PushDisabled.
        val notNowAction = remember(viewModel) { NotificationsClickAction(viewModel, 1) }
        NotificationsPermissionContent(
            onEnableClick = { permissionState.launchPermissionRequest() },
            onNotNowClick = notNowAction,
        )
        // Reads notificationsState as it was when the effect started; since permissionState is its
        // only key, it does not rerun when the state alone changes.
        NotificationsPermissionEffect(permissionState, notificationsState, clickAction)
        NotificationIconOverlay(notificationsState, eventBus)
    }
}

@Composable
fun NotificationsPermissionContent(
    onEnableClick: () -> Unit,
    onNotNowClick: () -> Unit,
) {
    val notificationStrings = LocalAppStrings.current.onBoardingFlowStrings.enableNotificationsStrings
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is fixed text; only the message comes from the strings composition local.
        TitledSection(
            title = "Would you like to receive notifications?",
            content = { Text(text = notificationStrings.message) }
        )

        // In a bounded column the two equal weights split the spare height, placing the image
        // midway between the title and the buttons.
        Spacer(modifier = Modifier.weight(1f))
        ImageBox(
            image = painterResource(id = R.drawable.enable_notifications_image),
            padding = PaddingValues(75.dp)
        )

        Spacer(
            modifier = Modifier.weight(
                1f,
                fill = true
            )
        )

        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            PrimaryButton(
                onClick = onEnableClick,
                text = "Enable notifications"
            )

            Spacer(modifier = Modifier.height(8.dp))

            // notNowLink gets a callback that runs onNotNowClick, so tapping the link starts the
            // Not now action.
            Text(
                text = notificationStrings.notNowLink { onNotNowClick() },
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.CenterHorizontally),
                style = MaterialTheme.typography.bodyMedium
            )

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun NotificationsPermissionEffect(
    permissionState: PermissionState,
    notificationsState: OtpSettings,
    onRegister: () -> Unit,
) {
    LaunchedEffect(permissionState) {
        if (notificationsState is NotificationsInitial) {
            onRegister()
        }
    }
}

@Composable
fun NotificationIconOverlay(
    notificationsState: OtpSettings,
    eventBus: EventBus,
) {
    // Leave the screen once push notifications have been turned off or on
    val shouldLeave = notificationsState is PushDisabled || notificationsState is PushEnabled
    // Keyed on the Boolean, so the effect reruns only when it flips. Going from
    // NotificationsInitial to PushDisabled turns false into true and navigates once; a later
    // switch to PushEnabled keeps it true and does nothing.
    LaunchedEffect(shouldLeave) {
        if (shouldLeave) {
            eventBus.pop()
            eventBus.navigate(PreLoadSubscriptionDestination(PreloadStyle.White))
        }
    }
}

// Used instead of a real permission request below Android 13
val LegacyPermissionState = ConfigSupplier(29)
