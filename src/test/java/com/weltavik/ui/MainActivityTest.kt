package com.weltavik.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.flow5.Maintenance
import app.injection.DeepLinkViewModel
import app.injection.Loaded
import app.injection.launchGate
import com.google.firebase.remoteconfig.FakeRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val scope = CoroutineScope(Dispatchers.Main + Job())

    @After
    fun cancelScope() {
        scope.cancel()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun view(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    @Test
    fun aLaunchHandlesItsLinkResetsTheTimerOnlyWhenFreshAndRunsTheStartChecks() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, view("app://open/upgrades"))
        val viewModel = launchGate(ApplicationProvider.getApplicationContext(), scope,
            FakeRemoteConfig(mapOf("android_maintenance_title" to "Planned works", "android_maintenance_message" to "Back at six")))
        viewModel.appTimerService.timestamp = 1234L
        // Nothing in the build gives MainActivity's viewModels() a factory for this view model yet
        // (Hilt's generated activity base did), so it is put in the activity's store beforehand.
        controller.get().viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + DeepLinkViewModel::class.java.canonicalName, viewModel)
        controller.setup()
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(viewModel, controller.get().viewModel)
        assertEquals("upgrades", viewModel.deepLinkService.current!!.descriptor.serialName)
        assertEquals(-1L, viewModel.appTimerService.timestamp)
        assertEquals(Maintenance("Planned works", "Back at six"), (viewModel.state.value as Loaded).killSwitch)

        // A link that arrives while the activity lives comes through onNewIntent and raises the flag.
        controller.newIntent(view("app://open/roam-beyond"))
        assertEquals("roaming_addons_screen", viewModel.deepLinkService.current!!.descriptor.serialName)
        assertTrue((viewModel.state.value as Loaded).deepLinkFlag)

        // A recreation keeps the timer's record.
        viewModel.appTimerService.timestamp = 99L
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(viewModel, controller.get().viewModel)
        assertEquals(99L, viewModel.appTimerService.timestamp)
    }
}
