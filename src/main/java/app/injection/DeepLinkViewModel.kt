package app.injection

import android.content.Intent
import android.net.Uri
import analytics.bridge.AnalyticsBridge
import analytics.ConsentStatusChecker
import app.eval.SessionAdapter
import app.flow.BiometricHelper
import app.flow.BiometricsCheckState
import authstorage.LoginState
import app.subscription4.Node
import app.subscription4.NodeFactory
import app.subscription4.NodeTree
import sf.AccountNumberValidator
import app.flow3.RemoteConfigState
import app.flow5.ConfigDependencies
import app.flow5.Discontinued
import app.flow5.Maintenance
import app.flow5.NoFlowPlan
import app.network.SuccessResult
import auth.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class DeepLinkViewModel(
    val killSwitchUseCase: ConfigDependencies,
    val authUseCase: SessionManager,
    val biometricsService: BiometricHelper,
    val appTimerService: AppTimerService,
    val oneTrustService: ConsentStatusChecker,
    val rootDetectionService: RootDetectionService,
    val deepLinkService: NodeTree,
    analyticsService: AnalyticsBridge,
    scope: CoroutineScope?
) : BaseViewModel(scope, analyticsService) {

    /**
     * Kept outside state so the latest value is remembered even while state is not Loaded.
     */
    @JvmField var backgrounded: Boolean = false
    @JvmField var restored: Boolean = false

    /** The app timer's record of this run; MainActivity resets it on a fresh start. */
    val launchState: AppTimerService
        get() = appTimerService
    /**
     * Starts as IdleState. The flag updates below apply only once it is Loaded.
     */
    val state: MutableStateFlow<Handler2> = MutableStateFlow(IdleState.instance)

    /**
     * Runs the start checks into state until scope ends: the kill switch of the remote config, the
     * sign-in and biometrics states, the consent check and the root check, combined by
     * LoadStateFunction (IdleState until the kill switch and the consent check have answered).
     */
    suspend fun start() {
        val buildConfig = killSwitchUseCase.buildConfigWrapper
        val killSwitch = killSwitchUseCase.remoteConfigRepo.observeRemoteConfig().map {
            val config = (it as? SuccessResult<*>)?.data as? RemoteConfigState
            when {
                config == null -> it
                config.minimumVersionNumber > buildConfig.versionCode -> SuccessResult(Discontinued())
                config.maintenanceTitle.isNotEmpty() -> SuccessResult(Maintenance(config.maintenanceTitle, config.maintenanceMessage))
                else -> SuccessResult(NoFlowPlan.instance)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val transform = LoadStateFunction(authUseCase.loginState.value, this, null) as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?
        combine(
            killSwitch,
            authUseCase.loginState,
            biometricsService.availability,
            oneTrustService.consentCheck(),
            rootDetectionService.isRooted(),
            transform,
        ).collect { state.value = it as Handler2 }
    }

    /** The activity left the foreground (ON_STOP): the state is backgrounded and the app timer records the moment. */
    fun onStopped() {
        appTimerService.markActivity()
        setBackgrounded(true)
    }

    /**
     * Back in the foreground after a stop (ON_RESUME), as the first commit's main view model resume does
     * (app.consent.ui.ActionDispatcher 22): active again and the inactivity timer restarts; after any time away a
     * biometric login must pass its check again before the account shows.
     */
    fun onResumed() {
        if (!backgrounded) return
        appTimerService.markActivity()
        setBackgrounded(false)
        if (authUseCase.authRepo.encryptedStorage.loadLoginType() == LoginState.LoggedInWithBiometrics) {
            biometricsService.availability.value = BiometricsCheckState.CheckRequired
        }
    }

    fun handleDeepLink(intent: Intent) {
        val currentState = state.value
        // The cast throws ClassCastException if the host's validator is another type.
        val validator = deepLinkService.host.validator as AccountNumberValidator

        var fact: NodeFactory? = null
        val params = LinkedHashMap<String, String>()
        var data: Uri? = null

        // The also call captures intent.data into data while testing it for null.
        if (intent.action == Intent.ACTION_VIEW && (intent.data.also { data = it }) != null) {
            // A URI with no path segments gives an empty category, which matches no factory.
            params["category"] = data!!.lastPathSegment ?: ""
            val query = data!!.query
            val queryParams = AccountNumberValidator.parseQuery(query)
            // Query pairs are added after the path segment, so a query key named category replaces
            // it.
            params.putAll(queryParams)
        }

        val category = params["category"]
        if (category != null) {
            if (category == "upgrades") {
                fact = UpgradesNodeFactory(deepLinkService, validator)
            } else if (category == "roam-beyond") {
                fact = SessionAdapter(deepLinkService, validator)
            }
        }

        val result: Node? = fact?.create(params)
        // Overwritten even with null, which clears any earlier node when this intent yields none.
        deepLinkService.current = result

        // The node is stored either way, but deepLinkFlag is raised only if state is already
        // Loaded.
        if (result != null) {
            if (currentState is Loaded) {
                state.value = currentState.copy(deepLinkFlag = true)
            }
        }
    }

    /**
     * The value is stored even when state is not Loaded, so it is kept for later.
     */
    fun setBackgrounded(backgrounded: Boolean) {
        this.backgrounded = backgrounded
        val currentState = state.value
        if (currentState is Loaded) {
            state.value = currentState.copy(backgrounded = this.backgrounded)
        }
    }

    /**
     * Set when the activity is recreated from saved state; copied into the current Loaded state as
     * its restartFlag. Unlike backgrounded, LoadStateFunction does not read it: a Loaded state built
     * later starts with restartFlag false.
     */
    fun setRestored(restored: Boolean) {
        this.restored = restored
        val currentState = state.value
        if (currentState is Loaded) {
            state.value = currentState.copy(restartFlag = this.restored)
        }
    }
}
