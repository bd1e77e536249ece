package com.weltavik.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.compose.rememberNavController
import app.biometric.BiometricCheck
import app.flow.BiometricsCheckState
import auth.AuthState
import com.weltavik.ui.onetrust.OneTrustBannerActivity
import app.coroutines2.SwitchedSuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.navigation.destinations.MultiScreenDestination
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.generated.navgraphs.RootNavGraph
import app.flow5.Discontinued
import app.flow5.Maintenance
import app.injection.DeepLinkViewModel
import app.injection.Loaded
import app.strings.UpdateStrings
import app.theme.AppColors

/**
 * Root content of MainActivity. Draws nothing until the start checks end in Loaded (the splash
 * holds the first frame until then, see ContentReadyListener); then, as app/ui/ContentLambda3
 * (variant 2) does, a full-size box in the primary colour where a rooted device gets the device
 * check message first, then Maintenance or Discontinued their message; a passing start opens the
 * root navigation (ContentLambda3's ScreenScaffold: the [RootNavGraph] host at ROOT_CONTENT), which a
 * signed-in customer whose biometric login must pass its check reaches only through [BiometricCheck].
 * A consent still unknown opens the consent banner over it. The activity's stops and resumes go to the
 * view model (the backgrounded flag and the session timer).
 */
@Composable
fun MainScreen(viewModel: DeepLinkViewModel) {
    val state by viewModel.state.collectAsState()
    ForegroundChanges(viewModel)
    val loaded = state as? Loaded ?: return
    val strings = UpdateStrings()
    val killSwitch = loaded.killSwitch
    if (!loaded.oneTrust) {
        val context = LocalContext.current
        LaunchedEffect(Unit) { context.startActivity(Intent(context, OneTrustBannerActivity::class.java)) }
    }
    Box(Modifier.fillMaxSize().background(AppColors.primary)) {
        when {
            loaded.isRooted -> StatusMessage(strings.rootTitle, strings.rootMessage)
            killSwitch is Maintenance -> StatusMessage(killSwitch.title, killSwitch.message)
            killSwitch is Discontinued -> StatusMessage(strings.updateRequiredTitle, strings.updateRequiredMessage)
            loaded.authState == AuthState.Authorised && loaded.biometrics == BiometricsCheckState.CheckRequired -> BiometricCheck()
            else -> RootHost(loaded)
        }
    }
}

/** Hands the activity's stop and resume to [viewModel] (onStopped / onResumed). */
@Composable
private fun ForegroundChanges(viewModel: DeepLinkViewModel) {
    val owner = LocalLifecycleOwner.current
    DisposableEffect(owner, viewModel) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_STOP -> viewModel.onStopped()
                Lifecycle.Event.ON_RESUME -> viewModel.onResumed()
                else -> Unit
            }
        }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}

@Composable
private fun StatusMessage(title: String, message: String) {
    Column(Modifier.padding(24.dp)) {
        Text(title, color = Color.White)
        Text(message, color = Color.White)
    }
}

/**
 * The root navigation host, started at root_content. On each start state it runs the first commit's
 * SwitchedSuspendLambda 12 with the host's NavController: when the customer is signed out while another
 * screen shows, the host goes back to root_content, popping its whole graph (NavigationAction 1).
 */
@Composable
private fun RootHost(loaded: Loaded) {
    val navController = rememberNavController()
    // Ahead of the host, so on the first frame it runs before root_content's own effect.
    LaunchedEffect(loaded.authState, block = SwitchedSuspendLambda(loaded, navController, null, 12) as suspend CoroutineScope.() -> Unit)
    DestinationsNavHost(navGraph = RootNavGraph, start = MultiScreenDestination.ROOT_CONTENT, navController = navController)
}
