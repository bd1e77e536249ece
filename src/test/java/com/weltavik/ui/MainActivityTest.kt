package com.weltavik.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import app.flow5.Maintenance
import app.injection.FakeAndroidKeyStore
import app.injection.Loaded
import com.google.firebase.remoteconfig.FakeRemoteConfig
import com.google.firebase.remoteconfig.installAsDefault
import java.io.File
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
    @After
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun view(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    @Test
    fun aLaunchTakesItsViewModelFromTheAppGraphHandlesItsLinkAndRunsTheStartChecks() {
        val app = ApplicationProvider.getApplicationContext<IdMobileApplication>()
        // No server in a test: a fixed remote config, a keystore in memory, no messaging token fetch.
        FakeRemoteConfig(mapOf("android_maintenance_title" to "Planned works", "android_maintenance_message" to "Back at six")).installAsDefault()
        FakeAndroidKeyStore.install()
        app.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).edit().putBoolean("auto_init", false).commit()

        val controller = Robolectric.buildActivity(MainActivity::class.java, view("app://open/upgrades")).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val viewModel = controller.get().viewModel

        assertSame(app.serviceLocator.offersRepositoryProvider.get(), viewModel.deepLinkService)
        assertEquals("plan_upgrades_screen", viewModel.deepLinkService.current!!.descriptor.route)
        assertEquals(-1L, viewModel.appTimerService.timestamp)
        assertEquals(Maintenance("Planned works", "Back at six"), (viewModel.state.value as Loaded).killSwitch)

        // A link that arrives while the activity lives comes through onNewIntent and raises the flag.
        controller.newIntent(view("app://open/roam-beyond"))
        assertEquals("roaming_addons_screen", viewModel.deepLinkService.current!!.descriptor.route)
        assertTrue((viewModel.state.value as Loaded).deepLinkFlag)

        // A recreation keeps the view model and the timer's record.
        viewModel.appTimerService.timestamp = 99L
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(viewModel, controller.get().viewModel)
        assertEquals(99L, viewModel.appTimerService.timestamp)
    }

    /** What the libraries' unmerged manifests would add: the bill's FileProvider (job 32, API 28) and FCM's receiver (job 58). */
    @Test
    fun theManifestSharesADownloadedBillAndTakesPushMessages() {
        val app = ApplicationProvider.getApplicationContext<IdMobileApplication>()
        // The public Downloads dir as a device lays it out (Robolectric's getExternalStoragePublicDirectory points elsewhere).
        val bill = File(File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS), "bill.pdf")
        assertEquals("content://com.weltavik.provider/downloads/bill.pdf", FileProvider.getUriForFile(app, "com.weltavik.provider", bill).toString())
        val receivers = app.packageManager.queryBroadcastReceivers(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName), 0)
        assertEquals(listOf("com.google.firebase.iid.FirebaseInstanceIdReceiver"), receivers.map { it.activityInfo.name })
    }
}
