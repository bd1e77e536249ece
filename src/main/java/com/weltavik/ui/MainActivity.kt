/*
 * Hosts the Compose MainScreen and passes every incoming intent to a DeepLinkViewModel, both the
 * launching intent and later ones delivered to the running activity. onCreate also records whether
 * the activity was recreated, starts the view model in its scope and attaches a
 * ContentReadyListener to the content view.
 */
package com.weltavik.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.injection.EntryPointActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.injection.ContentReadyListener
import app.injection.DeepLinkViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : EntryPointActivity() {

    // Scoped to the lifetime of the activity.
    val viewModel by viewModels<DeepLinkViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.handleDeepLink(intent)

        // A saved state means the activity is being recreated
        if (savedInstanceState != null) {
            // Saved state exists only on recreation, so a fresh launch resets
            // launchState.timestamp to -1 instead.
            viewModel.setRestored(true)
        } else {
            viewModel.launchState.timestamp = -1L
        }

        val coroutineScope = viewModel.scope

        coroutineScope.launch {
            viewModel.start()
        }

        // A condition that is always false lets the splash screen go as soon as the first frame is
        // ready.
        installSplashScreen().setKeepOnScreenCondition { false }

        val view: View = findViewById(android.R.id.content)
        val contentReadyListener =
            ContentReadyListener(this, view)

        val viewTreeObserver = view.viewTreeObserver
        // The listener is called before each draw of the content view's tree.
        viewTreeObserver.addOnPreDrawListener(contentReadyListener)

        setContent {
            MainScreen(viewModel = viewModel)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.handleDeepLink(intent)
    }
}
