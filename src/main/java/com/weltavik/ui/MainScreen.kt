package com.weltavik.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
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
 * check message first, then Maintenance or Discontinued their message. The root navigation that
 * a passing start opens (ScreenScaffold with MultiScreenDestination.ROOT_CONTENT) is not in the
 * build yet.
 */
@Composable
fun MainScreen(viewModel: DeepLinkViewModel) {
    val state by viewModel.state.collectAsState()
    val loaded = state as? Loaded ?: return
    val strings = UpdateStrings()
    val killSwitch = loaded.killSwitch
    Box(Modifier.fillMaxSize().background(AppColors.primary)) {
        when {
            loaded.isRooted -> StatusMessage(strings.rootTitle, strings.rootMessage)
            killSwitch is Maintenance -> StatusMessage(killSwitch.title, killSwitch.message)
            killSwitch is Discontinued -> StatusMessage(strings.updateRequiredTitle, strings.updateRequiredMessage)
        }
    }
}

@Composable
private fun StatusMessage(title: String, message: String) {
    Column(Modifier.padding(24.dp)) {
        Text(title, color = Color.White)
        Text(message, color = Color.White)
    }
}
