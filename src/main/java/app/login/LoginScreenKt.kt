/*
 * Draws the login details screen in Compose. LoginScreen collects two flows from the view model,
 * an enrolment AppCheckState and the account state, and passes both into the stateless LoginForm
 * along with callbacks that map to view-model actions. LoginForm picks the details cards, a
 * loading indicator or an error view from the account state, then draws the progress overlay and
 * error dialogs over them. BiometricsOptions builds three cards with edit buttons and an optional
 * biometrics switch, each card from Label. Each new enrolment state re-runs handleEvent, and
 * activity results flow back through the launcher.
 */
@file:JvmName("LoginScreenKt")

package app.login

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.asStateFlow
import org.koin.androidx.compose.koinViewModel
import app.network.AppCheckState
import app.network.EmptyState
import app.flow.BiometricType as DeviceBiometricsStatus
import app.modifiers.emphasized as cardStyle
import app.ui5.AppCard
import components.ErrorDialog
import components.ErrorContent as ErrorView
import app.ui5.LoadingIndicator
import app.ui5.LoadingIndicator as ProgressOverlay
import components.SwitchRow
import components.ScreenHeader as TopBar
import app.navigation.EventBus
import theme.LocalStrings
import app.strings.LoginDetailsStrings as LoginStrings
import modifiers.errorHighlight
import app.theme.AppTheme
import app.theme.AppColors.TEXT_SECONDARY as LabelTextColor

/**
 * Callbacks are wired by position, not by name: onLogin is the top bar's back action, onHelp,
 * onBiometric and onBack are the name, email and password edit buttons, onForgot is the error
 * view's retry, and onCancel and onDismiss go to the two error dialogs.
 */
@Composable
internal fun LoginForm(
    state: AccountState,
    result: AppCheckState<*>? = null,
    onLogin: () -> Unit = {},
    onForgot: () -> Unit = {},
    onHelp: () -> Unit = {},
    onBiometric: () -> Unit = {},
    onBack: () -> Unit = {},
    onToggle: (Boolean) -> Unit = {},
    onCancel: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The Box lets the pill and dialog draw over the scrolling column and not below it.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding()
        ) {
            val strings = LocalStrings.current.login
            TopBar(title = "Login details.", onBack = onLogin)
            Spacer(modifier = Modifier.height(8.dp))
            val details = state.details()
            // Branch order matters. Non-null details always win, even for a LoggedInState. A
            // LoggedInState with null details shows the loader. Any other state with null details
            // shows the error view. A BiometricsError always has details, so it shows the cards
            // and its dialog together.
            when {
                details != null -> BiometricsOptions(
                    values = details,
                    strings = LocalStrings.current.login,
                    onEnable = onHelp,
                    onDisable = onBiometric,
                    onLaunched = onBack,
                    onChanged = onToggle,
                )
                state is LoggedInState -> LoadingIndicator()
                else -> ErrorView(modifier = Modifier.padding(16.dp), onRetry = onForgot)
            }
        }
        // Drawn after the column so the overlay and dialog sit on top of it.
        BiometricsPill(result, onDismiss)
        // Shown only while the account state is a BiometricsError, and it is passed onCancel.
        ErrorDialog(
            show = state is BiometricsError,
            text = onCancel
        )
    }
}

@Composable
internal fun LoginScreen(bus: EventBus, viewModel: LoginViewModel = locatorLoginViewModel()) {
    val context = LocalContext.current
    // Null when the context is not a FragmentActivity. The null is still passed on to the
    // enrolment result and to setBiometricsEnabled.
    val activity = context as? FragmentActivity
    // asStateFlow gives a read-only view of the view model's mutable enrolment flow. Its current
    // value drives both the effect below and the pill.
    val state by viewModel.biometricsEnrolmentIntentFlow.asStateFlow().collectAsState()
    // Passed down as the pill's error-dialog callback.
    val onDismiss = { viewModel.onRegisterBiometricsTapped() }
    // Each activity result goes back to the view model together with the activity, which may be
    // null.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.onBiometricsEnrolmentResult(it, activity)
    }

    // Keyed on the enrolment state, so each new state cancels the previous effect and calls
    // handleEvent again with the launcher it can use to start an activity.
    LaunchedEffect(state) { viewModel.handleEvent(state, launcher, context) }
    LoginDetailsLinks(viewModel)

    AppTheme(false) {
        val accountState by viewModel.stateReadOnly.collectAsState()
        // The name and email edit buttons get SettingsAction callbacks built with 1 and 2, and the
        // password button gets onBackTapped.
        LoginForm(
            state = accountState,
            result = state,
            onLogin = bus::pop,
            onForgot = { viewModel.fetchUserInfo() },
            onHelp = settings.SettingsAction(viewModel, 1),
            onBiometric = settings.SettingsAction(viewModel, 2),
            onBack = viewModel::onBackTapped,
            onToggle = { enabled -> viewModel.setBiometricsEnabled(activity, enabled) },
            onCancel = viewModel::onCancelTapped,
            onDismiss = onDismiss,
        )
    }
}

/**
 * With EmptyState only the overlay shows. With an error state only the dialog shows. With null,
 * result?.isError() is null, null == true is false, and nothing shows.
 */
@Composable
internal fun BiometricsPill(result: AppCheckState<*>?, dismiss: () -> Unit) {
    if (result is EmptyState) ProgressOverlay()
    ErrorDialog(
        show = result?.isError() == true,
        text = dismiss,
    )
}

/**
 * Although it is a ColumnScope extension, it adds its own inner Column with 16 dp side padding and
 * a 16 dp gap between children.
 */
@Composable
internal fun ColumnScope.BiometricsOptions(
    values: LoginValues,
    strings: LoginStrings,
    onEnable: () -> Unit,
    onDisable: () -> Unit,
    onLaunched: () -> Unit,
    onChanged: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        AppCard(
            modifier = Modifier.cardStyle(),
            contentPadding = PaddingValues(start = 16.dp, top = 12.dp, bottom = 12.dp),
        ) {
            Label(label = strings.nameLabel, input = values.details.name, onClick = onEnable)
        }
        AppCard(
            modifier = Modifier.cardStyle(),
            contentPadding = PaddingValues(start = 16.dp, top = 12.dp, bottom = 12.dp),
        ) {
            Label(label = strings.emailLabel, input = values.details.email, onClick = onDisable)
        }
        AppCard(
            modifier = Modifier.cardStyle(),
            contentPadding = PaddingValues(start = 16.dp, top = 12.dp, bottom = 12.dp),
        ) {
            // The password card always shows the mask from strings and never a stored value.
            Label(label = strings.passwordLabel, input = strings.passwordValue, onClick = onLaunched)
        }
        // The switch is hidden only for NotSupported and shown for every other status. It shows
        // values.biometricsEnabled and sends toggles to onChanged.
        if (values.deviceBiometricsStatus != DeviceBiometricsStatus.NotSupported) {
            SwitchRow(
                name = "Use biometrics for login.",
                status = values.biometricsEnabled,
                showBackground = true,
                onStatusChanged = onChanged,
            )
        }
        // Added after the column's 16 dp gap, so the last visible item gets 36 dp of space below
        // it.
        Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * The row merges its descendants' semantics, so a screen reader reads the label and value as one
 * item. weight(1f) gives the text all the width the edit icon leaves, and the icon has no content
 * description.
 */
@Composable
@JvmName("showLoginField")
internal fun Label(label: String, input: String, isError: Boolean = false, onClick: () -> Unit) {
    Row(
        modifier = Modifier.semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = label,
                color = LabelTextColor,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodySmall,
            )
            // All three callers in BiometricsOptions leave isError false, so errorHighlight always
            // gets false here.
            Text(
                text = input,
                modifier = Modifier.errorHighlight(isError),
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
            )
        }
        IconButton(onClick = onClick) {
            Icon(imageVector = Icons.Filled.Edit, contentDescription = null)
        }
    }
}
