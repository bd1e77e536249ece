/*
 * Builds the app's dependency graph as a set of providers, each tied to a numeric id from 0 to 131
 * and stored in a field when the locator is constructed. An id goes through one of three routes:
 * createProvider; a ProviderFactory wrapped in DoubleCheck, so the first get() makes the object
 * and later calls reuse it; or, for id 10 alone, a fresh ProviderFactory on every call. Ids 18, 19
 * and 20 sit behind DelegateFactory placeholders, which the init blocks fill after all fields
 * exist. createRequest and getClipboardManager assemble objects from these providers and from the
 * application's context.
 */
package app.injection

import android.content.ClipboardManager
import analytics.AnalyticsHost
import dagger.hilt.internal.GeneratedComponent as ScopeMarker
import dagger.internal.DelegateFactory as DelegateProvider
import dagger.internal.DoubleCheck
import javax.inject.Provider
import app.cache.BuildConfigWrapper
import app.cache.UuidGenerator
import app.handler.AppCheckRepo
import app.lazylist.createProvider
import app.webview.BiometricsBackedStorage
import app.webview.BiometricsBackedStorage.Unlocked
import app.logging2.OneTrustLogger
import auth.SessionManager
import auth.TokenManager
import ui.overlay.FunctionValue

/**
 * The locator implements the component and host interfaces itself, so code typed against any of
 * them receives this same object. app supplies the context used by getClipboardManager,
 * createRequest and the biometrics storage.
 */
class ServiceLocator(val app: BannerDataClient, val config: AnalyticsTracker) : DownloadService, AnalyticsHost, ConnectionService, SessionSource, ScopeMarker {

    /**
     * Always the same object as this; it adds no state.
     */
    val self: ServiceLocator = this

    @JvmField val buildConfigWrapper: Provider<Any> = createProvider(this, 2)
    @JvmField val oneTrustService: Provider<Any> = createProvider(this, 4)
    /**
     * createRequest reads id 3 as a OneTrustLogger, so what this provider returns must be one, or
     * the cast there throws ClassCastException.
     */
    val crashlyticsService: Provider<Any> = createProvider(this, 3)
    val appCheckRepoProvider: Provider<Any> = createProvider(this, 1)
    val securePreferences: Provider<Any> = createProvider(this, 7)
    val biometricsProvider: Provider<Any> = createProvider(this, 9)
    /**
     * Id 10 is not wrapped in a single-instance provider like the others: each get() of the
     * biometrics-backed storage opens the bio-locked store afresh through its ProviderFactory branch.
     */
    val biometricsConfig: BiometricsBackedStorage = object : BiometricsBackedStorage(app.context) {
        // this@ServiceLocator passes the locator, not the storage object, to the factory. The cast
        // throws ClassCastException if id 10 yields anything but Unlocked.
        override fun get() = ProviderFactory(this@ServiceLocator, 10).get() as Unlocked
    }
    @JvmField val biometricHelperProvider: Provider<Any> = createProvider(this, 8)
    @JvmField val uuidGeneratorProvider: Provider<Any> = createProvider(this, 11)
    val authStorage: Provider<Any> = createProvider(this, 6)
    val tokenRefresher: Provider<Any> = createProvider(this, 12)
    val tokenManager: Provider<Any> = createProvider(this, 5)
    /**
     * Id 0 has no other name. Every id from 0 to 131 is used by exactly one field here, so a new
     * binding needs an id that is not yet taken.
     */
    val providerForId0: Provider<Any> = createProvider(this, 0)
    val firebaseAnalyticsService: Provider<Any> = createProvider(this, 14)
    val solraRenWrapper: Provider<Any> = createProvider(this, 16)
    val solraRenService: Provider<Any> = createProvider(this, 15)
    val providerForId13: Provider<Any> = createProvider(this, 13)
    val firebaseMessagingWrapper: Provider<Any> = createProvider(this, 23)
    val firebaseMessagingRepo: Provider<Any> = createProvider(this, 22)
    /**
     * A DelegateFactory with no target yet. Its get() throws IllegalStateException until the first
     * init block below points it at id 20, so nothing may call it while fields are still being
     * initialized.
     */
    val retrofit: DelegateProvider<Any> = DelegateProvider()
    val identityApi: Provider<Any> = createProvider(this, 25)
    val requestExecutor: Provider<Any> = createProvider(this, 26)
    @JvmField val analyticsBridgeProvider: Provider<Any> = createProvider(this, 27)
    val subscriptionsRepo: Provider<Any> = createProvider(this, 24)
    val billsApi: Provider<Any> = createProvider(this, 30)
    val upcomingBillsRepo: Provider<Any> = createProvider(this, 29)
    val upcomingBillProRatedChargeRepo: Provider<Any> = createProvider(this, 31)
    val topUpApi: Provider<Any> = createProvider(this, 33)
    val paymentsApi: Provider<Any> = createProvider(this, 34)
    val topUpRepo: Provider<Any> = createProvider(this, 32)
    val myWalletRepo: Provider<Any> = createProvider(this, 35)
    val purchaseHistoryRepo: Provider<Any> = createProvider(this, 36)
    val marketingPreferencesRepo: Provider<Any> = createProvider(this, 37)
    val elneTraRepo: Provider<Any> = createProvider(this, 38)
    val previousBillsRepo: Provider<Any> = createProvider(this, 39)
    val billingMethodRepo: Provider<Any> = createProvider(this, 40)
    val paymentsHistoryRepo: Provider<Any> = createProvider(this, 41)
    val directDebitRepo: Provider<Any> = createProvider(this, 42)
    /**
     * Placeholder for id 19, set by the second init block; it follows the same rule as retrofit.
     */
    val featuresApi: DelegateProvider<Any> = DelegateProvider()
    val blockSimRepo: Provider<Any> = createProvider(this, 43)
    val addSubscriptionRepo: Provider<Any> = createProvider(this, 44)
    val productApi: Provider<Any> = createProvider(this, 46)
    val availablePlansRepo: Provider<Any> = createProvider(this, 45)
    @JvmField val manageServicesRepo: Provider<Any> = createProvider(this, 47)
    val billCappingRepo: Provider<Any> = createProvider(this, 48)
    val addonsRepo: Provider<Any> = createProvider(this, 49)
    val roamingAddonsRepo: Provider<Any> = createProvider(this, 50)
    val nordaFenAddonsRepo: Provider<Any> = createProvider(this, 51)
    val activeNordaFenAddonRepo: Provider<Any> = createProvider(this, 52)
    /**
     * Placeholder for id 18, set by the third init block.
     */
    val activateSimRepo: DelegateProvider<Any> = DelegateProvider()
    val payGUsageRepo: Provider<Any> = createProvider(this, 53)
    val paymentsRepo: Provider<Any> = createProvider(this, 54)
    val balanceStatusRepo: Provider<Any> = createProvider(this, 55)
    val switchToIdRepo: Provider<Any> = createProvider(this, 56)
    /**
     * Id 59 is declared before ids 58 and 57; the numbers here do not follow field order.
     */
    val contentClient: Provider<Any> = createProvider(this, 59)
    val contentRepository: Provider<Any> = createProvider(this, 58)
    val switchToIdDatesRepo: Provider<Any> = createProvider(this, 57)
    val userInfoRetrofit: Provider<Any> = createProvider(this, 62)
    val userInfoApi: Provider<Any> = createProvider(this, 61)
    val userInfoRepo: Provider<Any> = createProvider(this, 60)
    val allowancesPayGRepo: Provider<Any> = createProvider(this, 63)
    val allowancesPayMRepo: Provider<Any> = createProvider(this, 64)
    val leavingCostsRepo: Provider<Any> = createProvider(this, 65)
    val payGLeavingCostsRepo: Provider<Any> = createProvider(this, 66)
    val repos: Provider<Any> = createProvider(this, 28)
    /**
     * From here on, several ids are wrapped with DoubleCheck.provider around a ProviderFactory instead
     * of going through createProvider.
     */
    @JvmField val sessionManagerProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 21))
    /** The session manager as AuthInterceptor takes it: made on first use, once. */
    @Suppress("UNCHECKED_CAST")
    val authProvider: dagger.Lazy<SessionManager> = DoubleCheck.lazy(sessionManagerProvider as Provider<SessionManager>)
    val moshi: Provider<Any> = createProvider(this, 67)
    /**
     * DoubleCheck.provider calls the ProviderFactory's get() at most once, under a lock, and
     * returns the cached object on every later get(). Id 17 is therefore one shared instance for
     * the locator's life.
     */
    @JvmField val simRepositoryProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 17))
    @JvmField val coroutineScopeProvider: Provider<Any> = createProvider(this, 68)
    @JvmField val subscriptionsControllerProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 69))
    val currentPlanRepository: Provider<Any> = createProvider(this, 71)
    val fetcher: Provider<Any> = createProvider(this, 72)
    /**
     * Id 70 is declared after ids 71 and 72. DoubleCheck.provider does not itself call get() on
     * the factory, so wrapping here builds nothing yet.
     */
    @JvmField val planRepositoryProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 70))
    @JvmField val addSubscriptionUseCaseProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 73))
    val purchaseRefreshTask: Provider<Any> = createProvider(this, 75)
    @JvmField val addonsReposProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 74))
    @JvmField val billCapDependenciesProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 76))
    val reviewConfig: Provider<Any> = createProvider(this, 78)
    @JvmField val reviewRequesterProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 77))
    @JvmField val billingReposProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 79))
    val statusMessageRepository: Provider<Any> = createProvider(this, 81)
    @JvmField val sessionBillingDependenciesProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 80))
    @JvmField val balanceOwedObserverProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 82))
    @JvmField val savingReposProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 83))
    val reader: Provider<Any> = createProvider(this, 85)
    val source: Provider<Any> = createProvider(this, 86)
    @JvmField val nordaFenReposProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 84))
    @JvmField val manageServicesFlowsProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 87))
    val leaveServices: Provider<Any> = createProvider(this, 89)
    val popupTimeout: Provider<Any> = createProvider(this, 91)
    val timeFetcher: Provider<Any> = createProvider(this, 92)
    val cmsSegmentRepository: Provider<Any> = createProvider(this, 93)
    @JvmField val upgradeStateProviderProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 90))
    @JvmField val subscriptionDependenciesProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 88))
    @JvmField val directDebitUseCaseProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 94))
    @JvmField val preferenceSubscriptionRepositoryProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 95))
    @JvmField val planRepositoriesProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 96))
    @JvmField val planReposProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 97))
    @JvmField val paymentRepositoriesProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 98))
    val timedApiRequest: Provider<Any> = createProvider(this, 100)
    @JvmField val accountRepositoryHolderProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 99))
    @JvmField val remoteConfigSourceProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 101))
    @JvmField val notificationsUseCaseProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 102))
    @JvmField val billHistoryReposProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 103))
    @JvmField val billHistoryDependenciesProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 104))
    @JvmField val topUpDependenciesProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 105))
    val bannersRepo: Provider<Any> = createProvider(this, 107)
    val discountRepo: Provider<Any> = createProvider(this, 108)
    @JvmField val cmsRepositoriesProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 106))
    @JvmField val allowancesHolderProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 109))
    @JvmField val usageRepositoryProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 110))
    val connectionTimeout: Provider<Any> = createProvider(this, 112)
    @JvmField val bundlesRepositoryProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 111))
    @JvmField val usageCacheProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 113))
    /**
     * Id 114 uses createProvider although most fields around it use DoubleCheck. Whether repeated
     * get() calls share one object is up to createProvider, not DoubleCheck.
     */
    @JvmField val offersRepositoryProvider: Provider<Any> = createProvider(this, 114)
    @JvmField val remoteConfigHolderProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 115))
    @JvmField val editUrlRepositoryProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 116))
    @JvmField val appConfigRepositoryProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 117))
    @JvmField val errorHandlerProvider: Provider<Any> = createProvider(this, 118)
    @JvmField val themeProviderProvider: Provider<Any> = createProvider(this, 119)
    @JvmField val walletDependenciesProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 120))
    @JvmField val marketingRepositoryProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 121))
    val propertyDisabler: Provider<Any> = createProvider(this, 123)
    @JvmField val surveyLauncherProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 122))
    @JvmField val paymentSummaryRepositoryProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 124))
    @JvmField val paymentReposProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 125))
    val timedSession: Provider<Any> = createProvider(this, 127)
    /**
     * Id 127 sits just above the DoubleCheck field for id 126, as several createProvider ids sit
     * right before a cached one.
     */
    @JvmField val sessionDependenciesProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 126))
    @JvmField val phoneNumberRepositoryProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 128))
    @JvmField val dateUtilsProvider: Provider<Any> = createProvider(this, 129)
    @JvmField val upgradeRepositoriesProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 130))
    val providerForId131: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 131))

    // The delegate providers are wired to their real targets once those exist.
    init {
        // Kotlin runs property initializers and init blocks in textual order, so this runs after
        // every field above is assigned. setDelegate throws IllegalStateException if the
        // placeholder already has a target, so each placeholder is set once.
        DelegateProvider.setDelegate(retrofit, DoubleCheck.provider(ProviderFactory(this, 20)))
    }

    init {
        // Id 19 gets its cached provider here, in the same way as id 20.
        DelegateProvider.setDelegate(featuresApi, DoubleCheck.provider(ProviderFactory(this, 19)))
    }

    init {
        // Id 18 is set last; until then a get() on activateSimRepo throws.
        DelegateProvider.setDelegate(activateSimRepo, DoubleCheck.provider(ProviderFactory(this, 18)))
    }

    companion object {
        /** The application, as AppModule.provideContext takes it. */
        @JvmStatic
        fun appContext(locator: ServiceLocator): BannerDataClient = locator.app
    }

    /**
     * getSystemService by class returns null when the service is not found, and the non-null
     * assertion turns that into a NullPointerException.
     */
    fun getClipboardManager(): ClipboardManager {
        return app.context.getSystemService(ClipboardManager::class.java)!!
    }

    /**
     * Builds a new FunctionValue on each call and fills its six fields from ids 1, 5, 11, 2 and 3
     * and from the app context. Any provider that returns a type other than its cast throws
     * ClassCastException.
     */
    fun createRequest(): FunctionValue {
        // Each get() here is a plain provider call, so whether these objects are shared between
        // requests depends on createProvider.
        val appCheckService = appCheckRepoProvider.get() as AppCheckRepo
        val authUseCase = tokenManager.get() as TokenManager
        val idGenerator = uuidGeneratorProvider.get() as UuidGenerator
        val buildConfig = buildConfigWrapper.get() as BuildConfigWrapper
        val context = app.context
        // Id 3, held in crashlyticsService, is the one set as the request's logger.
        val oneTrustService = crashlyticsService.get() as OneTrustLogger
        val request = FunctionValue()
        request.appCheckHandler = appCheckService
        request.tokenManager = authUseCase
        request.uuidGenerator = idGenerator
        request.buildConfig = buildConfig
        request.context = context
        request.logger = oneTrustService
        // The caller owns the returned request; the locator keeps no reference to it.
        return request
    }
}
