package com.weltavik.ui

import testing.ComposeHostActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.injection.launchGate
import app.strings.UpdateStrings
import com.google.firebase.remoteconfig.FakeRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val composeRule = createComposeRule()
    private val scope = CoroutineScope(Dispatchers.Main + Job())

    private val hostActivity = ComposeHostActivity()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(composeRule)

    @After
    fun cancelScope() = scope.cancel()

    @Test
    fun aMaintenanceKillSwitchShowsItsMessageAndNoUpdatePrompt() {
        val viewModel = launchGate(
            ApplicationProvider.getApplicationContext(), scope,
            FakeRemoteConfig(mapOf("android_maintenance_title" to "Planned works", "android_maintenance_message" to "Back at six")),
        )
        scope.launch { viewModel.start() }
        composeRule.setContent { MainScreen(viewModel) }
        composeRule.onNodeWithText("Planned works").assertExists()
        composeRule.onNodeWithText("Back at six").assertExists()
        composeRule.onNodeWithText(UpdateStrings().updateRequiredTitle).assertDoesNotExist()
    }
}
