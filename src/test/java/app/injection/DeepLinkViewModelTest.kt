package app.injection

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.flow.BiometricsCheckState
import app.flow5.Discontinued
import app.flow5.Maintenance
import app.flow5.NoFlowPlan
import app.network.EmptyState
import app.network.ErrorResult
import app.network.SuccessResult
import auth.AuthState
import com.google.firebase.remoteconfig.FakeRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val scope = CoroutineScope(Dispatchers.Main + Job())

    @After
    fun cancelScope() {
        scope.cancel()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs start() as MainActivity does and lets the remote config answer. */
    private fun started(config: FakeRemoteConfig, login: String? = null): DeepLinkViewModel {
        val viewModel = launchGate(context, scope, config, login)
        scope.launch { viewModel.start() }
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    private fun view(uri: String, action: String = Intent.ACTION_VIEW) = Intent(action, Uri.parse(uri))

    @Test
    fun startGatesOnTheRemoteConfigKillSwitchAndCarriesTheLoginState() {
        // A minimum version above the app's (12859) shuts the app, even with a maintenance title set.
        val old = started(FakeRemoteConfig(mapOf("android_minimum_version_number" to 12860L, "android_maintenance_title" to "Works")))
        assertEquals(Discontinued::class.java, (old.state.value as Loaded).killSwitch.javaClass)

        val maintenance = started(FakeRemoteConfig(mapOf(
            "android_minimum_version_number" to 12859L,
            "android_maintenance_title" to "Planned works",
            "android_maintenance_message" to "Back at six",
        )))
        assertEquals(Maintenance("Planned works", "Back at six"), (maintenance.state.value as Loaded).killSwitch)

        // No kill switch: the start state carries the stored login and the biometric check it asks for.
        assertEquals(
            Loaded(NoFlowPlan.instance, AuthState.Authorised, AuthState.Authorised, BiometricsCheckState.CheckRequired, true, false, false, false, false),
            started(FakeRemoteConfig(mapOf("android_maintenance_message" to "unused")), "LoggedInWithBiometrics").state.value
        )
        val signedOut = started(FakeRemoteConfig(emptyMap())).state.value as Loaded
        assertSame(NoFlowPlan.instance, signedOut.killSwitch)
        assertEquals(AuthState.NotAuthorised, signedOut.authState)
        assertEquals(BiometricsCheckState.CheckNotRequired, signedOut.biometrics)

        // Until the config has been read the state stays idle, so the first frame is held back.
        assertSame(IdleState.instance, started(FakeRemoteConfig(emptyMap(), activates = false)).state.value)
    }

    @Test
    fun aFailedConfigReadStartsWithNoKillSwitchButAnUnansweredCheckStaysIdle() = runBlocking {
        // The step start() combines its inputs with: kill switch, login, biometrics, consent check, root flag.
        @Suppress("UNCHECKED_CAST")
        val combine = LoadStateFunction(AuthState.Authorised, launchGate(context, scope, FakeRemoteConfig(emptyMap())), null)
            as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?
        val failed = combine(ErrorResult(IllegalStateException("offline")), AuthState.NotAuthorised, BiometricsCheckState.CheckNotRequired, SuccessResult(false), true)
        assertEquals(Loaded(NoFlowPlan.instance, AuthState.Authorised, AuthState.NotAuthorised, BiometricsCheckState.CheckNotRequired, false, true, false, false, false), failed)
        assertSame(IdleState.instance, combine(EmptyState.INSTANCE, AuthState.Authorised, BiometricsCheckState.CheckNotRequired, SuccessResult(true), false))
        assertSame(IdleState.instance, combine(SuccessResult(NoFlowPlan.instance), AuthState.Authorised, BiometricsCheckState.CheckNotRequired, EmptyState.INSTANCE, false))
    }

    @Test
    fun viewLinksToUpgradesOrRoamBeyondStoreANodeAndRaiseTheFlagOnceLoaded() {
        val viewModel = started(FakeRemoteConfig(emptyMap()))
        val tree = viewModel.deepLinkService

        viewModel.handleDeepLink(view("app://open/offers/upgrades?src=push"))
        assertEquals("plan_upgrades_screen", tree.current!!.descriptor.route)
        assertEquals(true, (viewModel.state.value as Loaded).deepLinkFlag)

        viewModel.handleDeepLink(view("app://open/roam-beyond"))
        assertEquals("roaming_addons_screen", tree.current!!.descriptor.route)
        // A query key named category replaces the path's.
        viewModel.handleDeepLink(view("app://open/other?category=upgrades"))
        assertEquals("plan_upgrades_screen", tree.current!!.descriptor.route)

        // Another category, or another action, clears the node.
        viewModel.handleDeepLink(view("app://open/plans"))
        assertNull(tree.current)
        viewModel.handleDeepLink(view("app://open/upgrades", Intent.ACTION_MAIN))
        assertNull(tree.current)

        // Before Loaded the node is kept but no flag is raised.
        val idle = launchGate(context, scope, FakeRemoteConfig(emptyMap()))
        idle.handleDeepLink(view("app://open/upgrades"))
        assertEquals("plan_upgrades_screen", idle.deepLinkService.current!!.descriptor.route)
        assertSame(IdleState.instance, idle.state.value)
    }
}
