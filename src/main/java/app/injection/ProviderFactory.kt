/*
 * Builds the app's object graph one dependency at a time. Each ProviderFactory is bound to a fixed
 * index, and every get() call runs that index's branch and constructs the object. The object's own
 * dependencies are not built inline. They are pulled from Provider fields on the shared
 * ServiceLocator, so one call can fan out into many nested get() calls. Their results arrive as
 * Any and are cast to the concrete types each constructor expects, so wiring a field to the wrong
 * provider fails at the cast. Two HTTP stacks are assembled here: a main Retrofit through
 * AppModule.provideRetrofit, and a separate user-info Retrofit with its own OkHttp client and
 * Moshi.
 */
package app.injection

import a6.ConsentDataLoader
import a9.BannerCache
import app.account.CachedLeavingCostsA
import app.account.CachedLeavingCostsB
import app.account.LeaveServices
import app.account.SubscriptionDependencies
import app.switching.CachedFetchB
import app.switching.CachedFetchC
import app.switching.SwitchingDependencies
import android.os.Bundle
import javax.inject.Provider
import app.di.AppModule
import app.request.SubscriptionDependencies as MarketingPreferencesDependencies
import app.request.TimedRequest
import time.TimeFetcher
import common.DateUtils
import app.cache.ApiHandler
import app.cache.BuildConfigWrapper
import app.cache.UuidGenerator
import app.account2.AccountRepositoryHolder
import app.account2.TimedApiRequest
import app.payments.TopUpCheckoutApi
import app.payments.TopUpDependencies
import app.payments.TopUpRepository
import com.weltavik.engine.network.adapters.LocalDateAdapter
import com.google.firebase.messaging.FirebaseMessaging
import com.pririmex.digital.Pririmex
import analytics.bridge.AnalyticsInitializer
import analytics.bridge.AnalyticsTracker
import analytics.bridge.CompositeAnalyticsTracker
import analytics.bridge.SolraRenTracker
import analytics.bridge.FirebaseTracker
import app.network.AccessTokenInterceptor
import app.network.ApiCallHandler
import app.network.AppCheckInterceptor
import app.network.AuthInterceptor
import app.network.ComponentHeaderInterceptor
import app.network.UserAgentInterceptor
import app.core2.MyWalletRepo
import app.core2.WalletDependencies
import app.handler.AppCheckRepo
import app.plans.api.FeaturesApi
import app.plans.api.IdentityApi
import app.plans.api.PaymentRepository
import app.plans.api.PlanApi
import app.plans.usage.PayGRepositories
import app.plans.usage.PayGUsageRepo
import fg.TimeSource
import app.notifications.FirebaseMessagingRepo
import app.notifications.FirebaseMessagingWrapper
import app.notifications.NotificationsUseCase
import app.purchases.PurchaseHistoryRepository
import app.purchases.PurchaseRepoBundle
import auth.SessionManager
import auth.TokenManager
import auth.ConnectionService as TokenRefresher
import analytics.OneTrustService
import popup.PopupTimeout
import popup.UpgradeRepositories
import popup.UpgradeStateProvider
import app.billing.BalanceOwedObserver
import app.billing.ConfigRequest
import app.edit.EditUrlRepository
import app.edit.LoginRequest
import app.edit.UserInfoApi
import billing.BillingRepos
import billing.BillingSession
import remoteconfig.RemoteConfigHolder as StatusMessageHolder
import app.payments2.PaymentApi
import app.payments2.Repositories as PaymentRepositories
import app.payments2.PaymentsHandler
import app.billing4.BillCapMonitor
import app.billing4.BillingDependencies as BillCappingDependencies
import app.session2.PaymentsHistoryDependencies
import app.session2.SessionCapMonitor
import kotlinx.coroutines.Dispatchers
import app.cache2.DirectDebitUseCase
import app.cache2.TimedCacheEntry
import app.billing5.CurrentPlanRepository
import app.billing5.PlanRepos
import app.billing5.PlanRepository as PlansUseCase
import app.billing5.Repositories
import app.content.ContentClient
import app.content.ContentConfig
import app.billing6.BillHistoryRepos
import app.billing6.BillingDependencies
import app.billing6.ExpiringConfigTask
import app.addons3.AddonCacheTask
import app.addons3.AddonRefreshTask
import app.addons3.AddonsRepos
import app.addons3.NordaFenRepos
import app.addons3.PurchaseCacheTask
import app.addons3.PurchaseRefreshTask
import app.addons3.SubscriptionCache
import app.session.timeout.TimedSessionTask
import app.session.timeout.TimedSessionTaskAlt
import app.session.timeout.BillingDependencies as UpcomingBillsDependencies
import plans2.PlanRepository
import com.squareup.moshi.Moshi
import nv.MoshiAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import o3.NodeBuilder
import app.flow.BiometricHelper
import app.services2.ManageServicesFlows
import app.services2.SessionTimer
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import app.consent5.PreferenceSubscriptionRepository
import app.consent5.TimedRefreshTask
import sim.ActivateSimRepository
import sim.SimRepository
import app.upgrades.BannersRepository
import app.upgrades.CmsRepositories
import app.upgrades.CmsSegmentRepository
import app.upgrades.ContentRepository
import app.upgrades.DiscountRepository
import app.upgrades.Fetcher
import app.upgrades.Reader2
import app.upgrades.Source
import subscription.BlockSimRepo
import subscription.SimRepos
import android.content.SharedPreferences as SecurePreferences
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import session.timer.SessionTimerDependencies
import session.timer.TimedSession
import androidx.biometric.BiometricManager as BiometricsProvider
import sf.AccountNumberValidator
import app.logging2.CrashlyticsService
import app.config.ConfigRepository
import app.config.ConnectionTimeout
import app.subscription4.NodeTree
import app.flow3.StatusMessageRepository
import app.injection.RootDetectionService as ContentLoader
import app.service.RemoteConfigSource
import allowance.AllowancesHolder
import allowance.AllowancesPayGRepository
import authstorage.AuthRepository
import addons2.AllowancesPayMHolder
import addons2.AllowancesPayMRepository
import addons2.RemoteConfigHolder
import account.api.SubscriptionsController
import account.api.SubscriptionsRepository
import review.ReviewConfig
import review.ReviewRequester
import subscription3.AddSubscriptionUseCase
import subscription3.SubscriptionRepository
import ys.IndexedCallback
import app.flow5.ConfigDependencies
import app.pririmex.PropertyDisabler
import app.pririmex.SurveyLauncher

/**
 * Creates the dependency registered under [index] each time [get] is called.
 */
@Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST")
class ProviderFactory(
    val component: ServiceLocator,
    val index: Int
) : Provider<Any> {

    /**
     * Nothing is cached in this method. Calling get() twice on one factory runs the branch twice
     * and yields two distinct objects, so any instance sharing depends on how the ServiceLocator
     * wraps its providers. An index with no branch, such as 132 or -1, reaches else and throws
     * AssertionError carrying that index as its message. The nullable return type is accepted
     * because javax.inject.Provider.get is seen from Kotlin with a platform type.
     */
    override fun get(): Any? =
        when (index) {
            // createRequest() is invoked directly on the component rather than through a Provider
            // field's get(), so it runs once per call to this branch.
            0 -> AppModule.provideSessionStore(
                component.createRequest()
            )

            // Each as cast below throws if a component field yields an object of another type.
            // Because every target type is non-null, a null from a provider also fails at the cast
            // instead of reaching the constructor.
            1 -> AppModule.provideServiceHolder(
                component.buildConfigWrapper.get() as BuildConfigWrapper,
                component.crashlyticsService.get() as CrashlyticsService
            )

            // Has no dependencies, so resolving index 2 triggers no nested provider calls.
            2 -> AppModule.provideBuildConfig()
            // Kotlin evaluates arguments left to right, so buildConfigWrapper's provider runs
            // before oneTrustService's.
            3 -> AppModule.provideCrashlyticsService(
                component.buildConfigWrapper.get() as BuildConfigWrapper,
                component.oneTrustService.get() as OneTrustService
            )

            // The context comes from ServiceLocator.appContext(component) and is passed through
            // AppModule.provideContext. Branches 7, 8, 9, 10 and 12 take the same route, whereas
            // 16, 119 and 123 read component.app.context directly.
            4 -> AppModule.provideOneTrustService(
                AppModule.provideContext(ServiceLocator.appContext(component))
            )

            // TokenRefresher is the import alias for auth.ConnectionService, so
            // component.tokenRefresher must yield that type.
            5 -> AppModule.provideAuthStorage(
                component.authStorage.get() as AuthRepository,
                component.tokenRefresher.get() as TokenRefresher
            )

            // Resolution order is secure preferences, then biometric helper, then UUID generator,
            // following argument order.
            6 -> AppModule.provideIdentityStore(
                component.securePreferences.get() as SecurePreferences,
                component.biometricHelperProvider.get() as BiometricHelper,
                component.uuidGeneratorProvider.get() as UuidGenerator
            )

            // Depends only on the application context, with no component Provider fields.
            7 -> AppModule.provideEncryptedPreferences(
                AppModule.provideContext(ServiceLocator.appContext(component))
            )

            // component.biometricsConfig is passed without a get() call, unlike the other three
            // arguments, so this branch does not resolve it through a provider.
            8 -> AppModule.provideBiometricsService(
                component.biometricsProvider.get() as BiometricsProvider,
                component.biometricsConfig,
                AppModule.provideContext(ServiceLocator.appContext(component)),
                component.buildConfigWrapper.get() as BuildConfigWrapper
            )

            // BiometricsProvider is the import alias for androidx.biometric.BiometricManager,
            // which is the type branch 8 expects from component.biometricsProvider.
            9 -> AppModule.provideBiometricManager(
                AppModule.provideContext(ServiceLocator.appContext(component))
            )

            // The crash reporting service is resolved alongside the context, so building secure
            // preferences also runs the crashlyticsService provider.
            10 -> AppModule.provideSecurePreferences(
                AppModule.provideContext(ServiceLocator.appContext(component)),
                component.crashlyticsService.get() as CrashlyticsService
            )

            // Constructed with no arguments. Branches 6 and 89 obtain their generator through
            // uuidGeneratorProvider instead of calling this constructor themselves.
            11 -> UuidGenerator()

            12 -> AppModule.provideAuthService(
                AppModule.provideContext(ServiceLocator.appContext(component))
            )

            // The consent manager receives the crash service and both analytics trackers. Branch
            // 27 combines the same two tracker fields into its composite.
            13 -> AppModule.provideConsentManager(
                component.crashlyticsService.get() as CrashlyticsService,
                component.firebaseAnalyticsService.get() as FirebaseTracker,
                component.solraRenService.get() as SolraRenTracker
            )
            // The block form exists to fix an order of resolution.
            14 -> {
                // Resolving oneTrustService into a local first makes its provider run before
                // buildConfigWrapper's. Inlining it as the second argument would reverse that
                // order.
                val oneTrustService = component.oneTrustService.get() as OneTrustService
                AppModule.provideFirebaseAnalyticsService(
                    component.buildConfigWrapper.get() as BuildConfigWrapper,
                    oneTrustService
                )
            }
            // The tracker pairs the consent service with the initializer fetched through
            // solraRenWrapper. Branch 16 shows that this initializer type is built from the
            // application context.
            15 -> SolraRenTracker(
                component.oneTrustService.get() as OneTrustService,
                component.solraRenWrapper.get() as AnalyticsInitializer
            )
            // Reads the context from component.app rather than through AppModule.provideContext.
            16 -> AnalyticsInitializer(component.app.context)
            // Resolves activateSimRepo and then subscriptionsRepo, and each of those pulls in its
            // own API interface and request executor.
            17 -> SimRepository(
                component.activateSimRepo.get() as ActivateSimRepository,
                component.subscriptionsRepo.get() as SubscriptionsRepository
            )
            // Takes the FeaturesApi service plus the shared ApiCallHandler type. The same pair
            // recurs in most repository branches below.
            18 -> ActivateSimRepository(
                component.featuresApi.get() as FeaturesApi,
                component.requestExecutor.get() as ApiCallHandler
            )
            // Retrofit.create returns a dynamic proxy implementing the interface, and throws
            // IllegalArgumentException if the class is not an interface. component.retrofit.get()
            // is called again for every API branch, so whether the APIs share one Retrofit depends
            // on that provider.
            19 -> (component.retrofit.get() as Retrofit).create(FeaturesApi::class.java)
            // Assembles every argument for the main Retrofit before calling
            // AppModule.provideRetrofit.
            20 -> {
                // HttpLoggingInterceptor defaults to no logging. Setting it explicitly keeps it
                // that way. With Level.NONE it passes requests and responses through without
                // writing anything, whereas BODY would log full headers and payloads.
                val interceptor = HttpLoggingInterceptor().apply {
                    this.level = HttpLoggingInterceptor.Level.NONE
                }
                // component.authProvider is passed as is, without get(), both here and into the
                // data loader two lines down, so neither receives an object resolved by this
                // branch.
                val authInterceptor = AuthInterceptor(component.authProvider)
                // Constructed with no arguments and configured by property assignment afterwards.
                val dataLoader = ConsentDataLoader()
                // The field is assigned before the loader is handed to provideRetrofit, so it is
                // already populated when that method receives it.
                dataLoader.authUseCaseProvider = component.authProvider
                // Resolving this interceptor runs the appCheckRepoProvider and crashlyticsService
                // providers, in that order.
                val appCheckInterceptor = AppCheckInterceptor(
                    component.appCheckRepoProvider.get() as AppCheckRepo,
                    component.crashlyticsService.get() as CrashlyticsService
                )
                // A single resolved BuildConfigWrapper feeds the user-agent interceptor.
                val buildConfigWrapper = component.buildConfigWrapper.get() as BuildConfigWrapper
                // How the interceptors are ordered on the HTTP client is decided inside
                // provideRetrofit, not here. The Moshi used for JSON comes from component.moshi.
                AppModule.provideRetrofit(
                    interceptor,
                    authInterceptor,
                    dataLoader,
                    appCheckInterceptor,
                    UserAgentInterceptor(buildConfigWrapper),
                    ComponentHeaderInterceptor(),
                    component.moshi.get() as Moshi
                )
            }

            // component.repos is cast to List<ApiHandler>. Because of type erasure this cast
            // checks only that the object is a List, so a wrong element type would surface later
            // when SessionManager uses it. This is the cast the class-level UNCHECKED_CAST
            // suppression covers.
            21 -> SessionManager(
                component.firebaseMessagingRepo.get() as FirebaseMessagingRepo,
                component.tokenManager.get() as TokenManager,
                component.biometricHelperProvider.get() as BiometricHelper,
                component.subscriptionsRepo.get() as SubscriptionsRepository,
                component.repos.get() as List<ApiHandler>
            )

            // Wraps the messaging wrapper, so one get() here resolves a new
            // FirebaseMessagingWrapper through its field.
            22 -> FirebaseMessagingRepo(
                component.firebaseMessagingWrapper.get() as FirebaseMessagingWrapper
            )

            // FirebaseMessaging.getInstance() returns the instance tied to the default
            // FirebaseApp. It throws IllegalStateException if that app has not been initialized,
            // so this branch can only succeed after Firebase setup.
            23 -> FirebaseMessagingWrapper(FirebaseMessaging.getInstance())

            // Besides the identity API and request executor, this repository receives the
            // analytics tracker, so building it also resolves whatever analyticsBridgeProvider
            // yields.
            24 -> SubscriptionsRepository(
                component.identityApi.get() as IdentityApi,
                component.requestExecutor.get() as ApiCallHandler,
                component.analyticsBridgeProvider.get() as AnalyticsTracker
            )

            // Same creation pattern as branch 19, here for IdentityApi.
            25 -> (component.retrofit.get() as Retrofit).create(IdentityApi::class.java)
            // ApiCallHandler is the type every requestExecutor cast in this factory expects. It is
            // built around the crash reporting service.
            26 -> ApiCallHandler(
                component.crashlyticsService.get() as CrashlyticsService
            )

            // Both trackers are resolved into locals before the composite is built, Firebase
            // first, so their providers run in that order.
            27 -> {
                val firebaseAnalyticsService = component.firebaseAnalyticsService.get() as FirebaseTracker
                val solraRenService = component.solraRenService.get() as SolraRenTracker
                component.buildConfigWrapper.get() as BuildConfigWrapper
                Bundle()
                val buildConfigWrapper = component.buildConfigWrapper.get() as BuildConfigWrapper
                // Every event goes to the Firebase tracker and the SolraRen tracker, in that
                // list order.
                CompositeAnalyticsTracker(
                    listOf<AnalyticsTracker>(
                        firebaseAnalyticsService,
                        solraRenService
                    )
                )
            }

            // listOf<ApiHandler> makes the compiler confirm that each cast type implements
            // ApiHandler, so adding a repository of an unrelated type fails at compile time, not
            // at runtime. Entries are resolved top to bottom, each triggering its own provider
            // get(), and the list keeps that order.
            28 -> listOf<ApiHandler>(
                component.subscriptionsRepo.get() as SubscriptionsRepository,
                component.upcomingBillsRepo.get() as TimedSessionTaskAlt,
                component.upcomingBillProRatedChargeRepo.get() as TimedSessionTask,
                component.topUpRepo.get() as TopUpRepository,
                component.myWalletRepo.get() as MyWalletRepo,
                component.purchaseHistoryRepo.get() as PurchaseHistoryRepository,
                component.marketingPreferencesRepo.get() as TimedRequest,
                component.elneTraRepo.get() as TimedRefreshTask,
                component.previousBillsRepo.get() as ExpiringConfigTask,
                component.billingMethodRepo.get() as BillingSession,
                component.paymentsHistoryRepo.get() as SessionCapMonitor,
                component.directDebitRepo.get() as TimedCacheEntry,
                component.upcomingBillsRepo.get() as TimedSessionTaskAlt,
                component.blockSimRepo.get() as BlockSimRepo,
                component.availablePlansRepo.get() as PlanRepository,
                component.manageServicesRepo.get() as SessionTimer,
                component.billCappingRepo.get() as BillCapMonitor,
                component.addonsRepo.get() as AddonCacheTask,
                component.roamingAddonsRepo.get() as SubscriptionCache,
                component.nordaFenAddonsRepo.get() as AddonRefreshTask,
                component.activeNordaFenAddonRepo.get() as PurchaseCacheTask,
                component.addSubscriptionRepo.get() as SubscriptionRepository,
                component.activateSimRepo.get() as ActivateSimRepository,
                component.payGUsageRepo.get() as PayGUsageRepo,
                component.paymentsRepo.get() as PaymentsHandler,
                component.balanceStatusRepo.get() as ConfigRequest,
                component.switchToIdRepo.get() as CachedFetchC,
                component.switchToIdDatesRepo.get() as CachedFetchB,
                component.userInfoRepo.get() as LoginRequest,
                component.allowancesPayGRepo.get() as AllowancesPayGRepository,
                component.allowancesPayMRepo.get() as AllowancesPayMRepository,
                component.leavingCostsRepo.get() as CachedLeavingCostsA,
                component.payGLeavingCostsRepo.get() as CachedLeavingCostsB
            )

            // PaymentRepository is a Retrofit service interface, as branch 30 shows. Here it is
            // read from the billsApi field.
            29 -> TimedSessionTaskAlt(
                component.billsApi.get() as PaymentRepository,
                component.requestExecutor.get() as ApiCallHandler
            )

            // Creates the bills service from the main Retrofit.
            30 -> (component.retrofit.get() as Retrofit).create(PaymentRepository::class.java)
            // Takes the same two dependencies as branch 29 but builds a TimedSessionTask, which
            // the upcoming pro-rated charge field expects.
            31 -> TimedSessionTask(
                component.billsApi.get() as PaymentRepository,
                component.requestExecutor.get() as ApiCallHandler
            )

            // Takes three API interfaces: bills, top-up checkout and payments. It then takes the
            // shared request executor.
            32 -> TopUpRepository(
                component.billsApi.get() as PaymentRepository,
                component.topUpApi.get() as TopUpCheckoutApi,
                component.paymentsApi.get() as PaymentApi,
                component.requestExecutor.get() as ApiCallHandler
            )

            // Both the top-up checkout and payments services come from component.retrofit, like
            // the other main-API branches.
            33 -> (component.retrofit.get() as Retrofit).create(TopUpCheckoutApi::class.java)
            34 -> (component.retrofit.get() as Retrofit).create(PaymentApi::class.java)
            // Wallet data is read through the payments API, not the bills API.
            35 -> MyWalletRepo(
                component.paymentsApi.get() as PaymentApi,
                component.requestExecutor.get() as ApiCallHandler
            )

            // Same payments API and executor pair as branch 35.
            36 -> PurchaseHistoryRepository(
                component.paymentsApi.get() as PaymentApi,
                component.requestExecutor.get() as ApiCallHandler
            )

            // Built from the identity API. This is the type marketingPreferencesRepo must yield in
            // branches 28 and 121.
            37 -> TimedRequest(
                component.identityApi.get() as IdentityApi,
                component.requestExecutor.get() as ApiCallHandler
            )

            // Also built from the identity API. The elneTraRepo field casts to this type in
            // branches 28 and 95.
            38 -> TimedRefreshTask(
                component.identityApi.get() as IdentityApi,
                component.requestExecutor.get() as ApiCallHandler
            )

            // previousBillsRepo yields this type for branches 28 and 103.
            39 -> ExpiringConfigTask(
                component.billsApi.get() as PaymentRepository,
                component.requestExecutor.get() as ApiCallHandler
            )

            // billingMethodRepo yields this type for branches 28 and 79.
            40 -> BillingSession(
                component.billsApi.get() as PaymentRepository,
                component.requestExecutor.get() as ApiCallHandler
            )

            // Built from the payments API. paymentsHistoryRepo yields it for branches 28, 98 and
            // 124.
            41 -> SessionCapMonitor(
                component.paymentsApi.get() as PaymentApi,
                component.requestExecutor.get() as ApiCallHandler
            )

            // directDebitRepo yields this type for branches 28 and 94.
            42 -> TimedCacheEntry(
                component.billsApi.get() as PaymentRepository,
                component.requestExecutor.get() as ApiCallHandler
            )

            // Uses the features API, like branches 18, 47, 56, 65, 66, 89 and 127.
            43 -> BlockSimRepo(
                component.featuresApi.get() as FeaturesApi,
                component.requestExecutor.get() as ApiCallHandler
            )

            // Locals are resolved in the order identity API, executor, build config, which fixes
            // the order in which those providers run.
            44 -> {
                val identityApi = component.identityApi.get() as IdentityApi
                val requestExecutor = component.requestExecutor.get() as ApiCallHandler
                val buildConfigWrapper = component.buildConfigWrapper.get() as BuildConfigWrapper
                // The constructor order differs from the resolution order: build config goes
                // second and the executor last.
                SubscriptionRepository(
                    identityApi,
                    buildConfigWrapper,
                    requestExecutor
                )
            }

            // productApi yields the PlanApi service created in branch 46 style, from the main
            // Retrofit.
            45 -> PlanRepository(
                component.productApi.get() as PlanApi,
                component.requestExecutor.get() as ApiCallHandler
            )

            46 -> (component.retrofit.get() as Retrofit).create(PlanApi::class.java)
            // manageServicesRepo yields this type for branches 28 and 87.
            47 -> SessionTimer(
                component.featuresApi.get() as FeaturesApi,
                component.requestExecutor.get() as ApiCallHandler
            )

            // billCappingRepo yields this type for branches 28 and 76.
            48 -> BillCapMonitor(
                component.billsApi.get() as PaymentRepository,
                component.requestExecutor.get() as ApiCallHandler
            )

            // This and AddonRefreshTask in branch 51 take both the plan and payments APIs.
            // SubscriptionCache and PurchaseCacheTask take only the plan API and executor.
            49 -> AddonCacheTask(
                component.productApi.get() as PlanApi,
                component.paymentsApi.get() as PaymentApi,
                component.requestExecutor.get() as ApiCallHandler
            )

            50 -> SubscriptionCache(
                component.productApi.get() as PlanApi,
                component.requestExecutor.get() as ApiCallHandler
            )

            51 -> AddonRefreshTask(
                component.productApi.get() as PlanApi,
                component.paymentsApi.get() as PaymentApi,
                component.requestExecutor.get() as ApiCallHandler
            )

            52 -> PurchaseCacheTask(
                component.productApi.get() as PlanApi,
                component.requestExecutor.get() as ApiCallHandler
            )

            // Pay-as-you-go usage is fetched through the bills API.
            53 -> PayGUsageRepo(
                component.billsApi.get() as PaymentRepository,
                component.requestExecutor.get() as ApiCallHandler
            )

            54 -> PaymentsHandler(
                component.paymentsApi.get() as PaymentApi,
                component.requestExecutor.get() as ApiCallHandler
            )

            // balanceStatusRepo yields this type for branches 28, 82 and 98.
            55 -> ConfigRequest(
                component.billsApi.get() as PaymentRepository,
                component.requestExecutor.get() as ApiCallHandler
            )

            // Feature-API based. switchToIdRepo yields it for branches 28 and 128.
            56 -> CachedFetchC(
                component.featuresApi.get() as FeaturesApi,
                component.requestExecutor.get() as ApiCallHandler
            )

            // This fetcher goes through ContentRepository rather than an HTTP API interface. It
            // forms a chain down to ContentClient in branch 59.
            57 -> CachedFetchB(
                component.contentRepository.get() as ContentRepository
            )

            58 -> ContentRepository(
                component.contentClient.get() as ContentClient
            )

            // ContentClient is built from a default ContentConfig alone, with no component
            // providers resolved.
            59 -> {
                val app = component.app
                ContentClient(
                    ContentConfig()
                )
            }

            // Arguments run executor first, then API, which reverses the order most repositories
            // here use.
            60 -> LoginRequest(
                component.requestExecutor.get() as ApiCallHandler,
                component.userInfoApi.get() as UserInfoApi
            )

            // Created from component.userInfoRetrofit, a separate field from component.retrofit,
            // so it uses whichever Retrofit that field supplies.
            61 -> (component.userInfoRetrofit.get() as Retrofit).create(UserInfoApi::class.java)
            // Builds a standalone Retrofit with its own OkHttp client and Moshi, independent of
            // provideRetrofit.
            62 -> {
                val interceptor = HttpLoggingInterceptor().apply {
                    this.level = HttpLoggingInterceptor.Level.NONE
                }
                // Authorizes requests with the token manager rather than the auth provider used by
                // the main client.
                val accessTokenInterceptor = AccessTokenInterceptor(component.tokenManager.get() as TokenManager)
                // OkHttp runs application interceptors in the order they are added. The
                // access-token interceptor therefore sees each request first, and the logging
                // interceptor would record it with the token applied. Retrofit's baseUrl throws
                // IllegalArgumentException if a URL with path segments does not end in "/".
                val builder = Retrofit.Builder()
                    .client(
                        OkHttpClient.Builder()
                            .addInterceptor(accessTokenInterceptor)
                            .addInterceptor(interceptor)
                            .build()
                    )
                    .baseUrl(BuildConfigWrapper.authBaseUrl)
                // Moshi consults factories in this order: those added with add, then its
                // built-ins, then those added with addLast. KotlinJsonAdapterFactory therefore
                // handles only types that no earlier adapter claims.
                val moshiBuilder = Moshi.Builder()
                moshiBuilder.add(MoshiAdapter(6))
                moshiBuilder.add(LocalDateAdapter())
                moshiBuilder.addLast(KotlinJsonAdapterFactory())
                // The Moshi converter is the only converter on this Retrofit, so request and
                // response bodies must be JSON that this Moshi can map.
                builder.addConverterFactory(MoshiConverterFactory.create(moshiBuilder.build())).build()
            }

            // The executor is resolved before the plan API, but the constructor takes them in the
            // reverse order.
            63 -> {
                val requestExecutor = component.requestExecutor.get() as ApiCallHandler
                val productApi = component.productApi.get() as PlanApi
                AllowancesPayGRepository(
                    productApi,
                    requestExecutor
                )
            }

            // Same resolution and argument pattern as branch 63, for the pay-monthly allowances.
            64 -> {
                val requestExecutor = component.requestExecutor.get() as ApiCallHandler
                val productApi = component.productApi.get() as PlanApi
                AllowancesPayMRepository(
                    productApi,
                    requestExecutor
                )
            }

            // Both leaving-cost fetchers take the features API and executor. They are read as
            // leavingCostsRepo and payGLeavingCostsRepo in branches 28 and 88.
            65 -> CachedLeavingCostsA(
                component.featuresApi.get() as FeaturesApi,
                component.requestExecutor.get() as ApiCallHandler
            )

            66 -> CachedLeavingCostsB(
                component.featuresApi.get() as FeaturesApi,
                component.requestExecutor.get() as ApiCallHandler
            )

            // Same configuration as the user-info Moshi in branch 62, but built from its own
            // Builder. Changing one does not change the other, and each get() yields a new Moshi.
            67 -> {
                val moshiBuilder = Moshi.Builder()
                moshiBuilder.add(MoshiAdapter(6))
                moshiBuilder.add(LocalDateAdapter())
                moshiBuilder.addLast(KotlinJsonAdapterFactory())
                moshiBuilder.build()
            }

            // The block yields null, which get()'s nullable return type permits.
            68 -> {
                val config = component.config
                null
            }

            // Wraps the subscriptions repository and nothing else.
            69 -> SubscriptionsController(
                component.subscriptionsRepo.get() as SubscriptionsRepository
            )

            // PlansUseCase is the import alias for app.billing5.PlanRepository. It is distinct
            // from plans2.PlanRepository, the type availablePlansRepo is cast to as this class's
            // second argument.
            70 -> PlansUseCase(
                component.currentPlanRepository.get() as CurrentPlanRepository,
                component.availablePlansRepo.get() as PlanRepository,
                component.subscriptionsRepo.get() as SubscriptionsRepository,
                component.allowancesPayMRepo.get() as AllowancesPayMRepository,
                component.upcomingBillsRepo.get() as TimedSessionTaskAlt,
                component.fetcher.get() as Fetcher
            )

            // currentPlanRepository yields this type for branches 70, 96, 97 and 130.
            71 -> CurrentPlanRepository(
                component.productApi.get() as PlanApi,
                component.requestExecutor.get() as ApiCallHandler
            )

            // Fetcher reads from ContentRepository. fetcher feeds branches 70 and 90.
            72 -> Fetcher(
                component.contentRepository.get() as ContentRepository
            )

            // Combines the repository that adds subscriptions with the one that lists them.
            73 -> AddSubscriptionUseCase(
                component.addSubscriptionRepo.get() as SubscriptionRepository,
                component.subscriptionsRepo.get() as SubscriptionsRepository
            )

            // Resolves six dependencies in argument order, each running its own provider.
            74 -> AddonsRepos(
                component.addonsRepo.get() as AddonCacheTask,
                component.roamingAddonsRepo.get() as SubscriptionCache,
                component.purchaseRefreshTask.get() as PurchaseRefreshTask,
                component.subscriptionsRepo.get() as SubscriptionsRepository,
                component.allowancesPayMRepo.get() as AllowancesPayMRepository,
                component.upcomingBillsRepo.get() as TimedSessionTaskAlt
            )

            // purchaseRefreshTask yields this type for branches 74 and 84.
            75 -> PurchaseRefreshTask(
                component.productApi.get() as PlanApi,
                component.requestExecutor.get() as ApiCallHandler
            )

            // BillCappingDependencies aliases app.billing4.BillingDependencies. Three different
            // BillingDependencies classes are in use, told apart only by import: billing4 here,
            // session.timeout in branch 80 and billing6 in branch 104.
            76 -> BillCappingDependencies(
                component.billCappingRepo.get() as BillCapMonitor,
                component.subscriptionsRepo.get() as SubscriptionsRepository
            )

            // ReviewRequester gets its config through reviewConfig, which branch 78 builds from
            // BuildConfigWrapper.
            77 -> ReviewRequester(
                component.reviewConfig.get() as ReviewConfig
            )

            78 -> ReviewConfig(
                component.buildConfigWrapper.get() as BuildConfigWrapper
            )

            // Pairs billing methods with subscriptions.
            79 -> BillingRepos(
                component.billingMethodRepo.get() as BillingSession,
                component.subscriptionsRepo.get() as SubscriptionsRepository
            )

            // UpcomingBillsDependencies aliases app.session.timeout.BillingDependencies.
            80 -> UpcomingBillsDependencies(
                component.subscriptionsRepo.get() as SubscriptionsRepository,
                component.upcomingBillsRepo.get() as TimedSessionTaskAlt,
                component.upcomingBillProRatedChargeRepo.get() as TimedSessionTask,
                component.statusMessageRepository.get() as StatusMessageRepository
            )

            // defaultRemoteConfig() is called directly for every get(), not resolved through a
            // component field.
            81 -> StatusMessageRepository(
                defaultRemoteConfig(),
                component.moshi.get() as Moshi
            )

            82 -> BalanceOwedObserver(
                component.balanceStatusRepo.get() as ConfigRequest,
                component.subscriptionsRepo.get() as SubscriptionsRepository
            )

            // Pairs SIM blocking with subscriptions.
            83 -> SimRepos(
                component.blockSimRepo.get() as BlockSimRepo,
                component.subscriptionsRepo.get() as SubscriptionsRepository
            )

            // Takes eight dependencies, the most of any constructor branch except the handler list
            // in branch 28 and the SessionManager in branch 21.
            84 -> NordaFenRepos(
                component.reader.get() as Reader2,
                component.source.get() as Source,
                component.subscriptionsRepo.get() as SubscriptionsRepository,
                component.nordaFenAddonsRepo.get() as AddonRefreshTask,
                component.purchaseRefreshTask.get() as PurchaseRefreshTask,
                component.allowancesPayMRepo.get() as AllowancesPayMRepository,
                component.upcomingBillsRepo.get() as TimedSessionTaskAlt,
                component.activeNordaFenAddonRepo.get() as PurchaseCacheTask
            )

            85 -> Reader2(
                component.contentRepository.get() as ContentRepository
            )

            86 -> Source(
                component.contentRepository.get() as ContentRepository
            )

            87 -> ManageServicesFlows(
                component.manageServicesRepo.get() as SessionTimer,
                component.subscriptionsRepo.get() as SubscriptionsRepository
            )

            // This SubscriptionDependencies comes from app.account. It differs from
            // MarketingPreferencesDependencies, the alias for app.request.SubscriptionDependencies
            // used in branch 121.
            88 -> SubscriptionDependencies(
                component.subscriptionsRepo.get() as SubscriptionsRepository,
                component.leaveServices.get() as LeaveServices,
                component.leavingCostsRepo.get() as CachedLeavingCostsA,
                component.payGLeavingCostsRepo.get() as CachedLeavingCostsB,
                component.statusMessageRepository.get() as StatusMessageRepository,
                component.upgradeStateProviderProvider.get() as UpgradeStateProvider
            )

            // Besides the features API and executor, LeaveServices takes the UUID generator.
            89 -> LeaveServices(
                component.featuresApi.get() as FeaturesApi,
                component.requestExecutor.get() as ApiCallHandler,
                component.uuidGeneratorProvider.get() as UuidGenerator
            )

            // Resolves popup timeout, time fetcher, CMS segments and the content fetcher, in that
            // order.
            90 -> UpgradeStateProvider(
                component.popupTimeout.get() as PopupTimeout,
                component.timeFetcher.get() as TimeFetcher,
                component.cmsSegmentRepository.get() as CmsSegmentRepository,
                component.fetcher.get() as Fetcher
            )

            // Combines the auth storage with the plan API and executor.
            91 -> PopupTimeout(
                component.authStorage.get() as AuthRepository,
                component.productApi.get() as PlanApi,
                component.requestExecutor.get() as ApiCallHandler
            )

            // TimeFetcher has no dependencies. Branches 90, 111 and 118 obtain theirs through
            // component.timeFetcher.
            92 -> TimeFetcher()
            93 -> CmsSegmentRepository(
                component.contentRepository.get() as ContentRepository
            )

            // Uses directDebitRepo, upcomingBillsRepo and subscriptionsRepo.
            94 -> DirectDebitUseCase(
                component.directDebitRepo.get() as TimedCacheEntry,
                component.upcomingBillsRepo.get() as TimedSessionTaskAlt,
                component.subscriptionsRepo.get() as SubscriptionsRepository
            )

            // Wraps StatusMessageRepository together with the identity-based refresh task from
            // branch 38.
            95 -> PreferenceSubscriptionRepository(
                component.statusMessageRepository.get() as StatusMessageRepository,
                component.elneTraRepo.get() as TimedRefreshTask
            )

            // Repositories here is app.billing5.Repositories. PaymentRepositories in branch 98 is
            // the alias for app.payments2.Repositories.
            96 -> Repositories(
                component.subscriptionsRepo.get() as SubscriptionsRepository,
                component.topUpRepo.get() as TopUpRepository,
                component.myWalletRepo.get() as MyWalletRepo,
                component.currentPlanRepository.get() as CurrentPlanRepository,
                component.availablePlansRepo.get() as PlanRepository,
                component.paymentsRepo.get() as PaymentsHandler,
                component.purchaseHistoryRepo.get() as PurchaseHistoryRepository,
                component.allowancesPayGRepo.get() as AllowancesPayGRepository
            )

            97 -> PlanRepos(
                component.subscriptionsRepo.get() as SubscriptionsRepository,
                component.topUpRepo.get() as TopUpRepository,
                component.myWalletRepo.get() as MyWalletRepo,
                component.currentPlanRepository.get() as CurrentPlanRepository
            )

            98 -> PaymentRepositories(
                component.paymentsRepo.get() as PaymentsHandler,
                component.subscriptionsRepo.get() as SubscriptionsRepository,
                component.upcomingBillsRepo.get() as TimedSessionTaskAlt,
                component.balanceStatusRepo.get() as ConfigRequest,
                component.paymentsHistoryRepo.get() as SessionCapMonitor
            )

            // Wraps the TimedApiRequest that branch 100 builds from the identity API.
            99 -> AccountRepositoryHolder(
                component.timedApiRequest.get() as TimedApiRequest
            )

            // The executor is resolved before the identity API, but the constructor takes the API
            // first.
            100 -> {
                val requestExecutor = component.requestExecutor.get() as ApiCallHandler
                val identityApi = component.identityApi.get() as IdentityApi
                TimedApiRequest(
                    identityApi,
                    requestExecutor
                )
            }

            // This source and the two holders in branches 113 and 115 each wrap
            // StatusMessageRepository. StatusMessageHolder is the alias for
            // remoteconfig.RemoteConfigHolder, distinct from addons2.RemoteConfigHolder.
            101 -> RemoteConfigSource(
                component.statusMessageRepository.get() as StatusMessageRepository
            )

            102 -> NotificationsUseCase(
                component.firebaseMessagingRepo.get() as FirebaseMessagingRepo
            )

            103 -> BillHistoryRepos(
                component.previousBillsRepo.get() as ExpiringConfigTask,
                component.subscriptionsRepo.get() as SubscriptionsRepository
            )

            // Like branch 0, this calls createRequest() directly on the component for each get().
            104 -> BillingDependencies(
                component.subscriptionsRepo.get() as SubscriptionsRepository,
                component.createRequest()
            )

            105 -> TopUpDependencies(
                component.subscriptionsRepo.get() as SubscriptionsRepository,
                component.topUpRepo.get() as TopUpRepository,
                component.purchaseHistoryRepo.get() as PurchaseHistoryRepository
            )

            // Banners and discounts, built in branches 107 and 108, are both read through
            // ContentRepository.
            106 -> CmsRepositories(
                component.bannersRepo.get() as BannersRepository,
                component.discountRepo.get() as DiscountRepository
            )

            107 -> BannersRepository(
                component.contentRepository.get() as ContentRepository
            )

            108 -> DiscountRepository(
                component.contentRepository.get() as ContentRepository
            )

            109 -> AllowancesHolder(
                component.allowancesPayGRepo.get() as AllowancesPayGRepository
            )

            110 -> AllowancesPayMHolder(
                component.allowancesPayMRepo.get() as AllowancesPayMRepository
            )

            // ConfigRepository receives the connection timeout and time fetcher.
            111 -> ConfigRepository(
                component.connectionTimeout.get() as ConnectionTimeout,
                component.timeFetcher.get() as TimeFetcher
            )

            // The timeout object is built from the auth storage.
            112 -> ConnectionTimeout(
                component.authStorage.get() as AuthRepository
            )

            113 -> RemoteConfigHolder(
                component.statusMessageRepository.get() as StatusMessageRepository
            )

            // Built entirely from literal arguments, with no component lookups.
            114 -> NodeTree(
                NodeBuilder(
                    16,
                    AccountNumberValidator(6)
                )
            )

            115 -> StatusMessageHolder(
                component.statusMessageRepository.get() as StatusMessageRepository
            )

            // Edit URLs draw on the token manager, the user-info request from branch 60 and the
            // build configuration.
            116 -> EditUrlRepository(
                component.tokenManager.get() as TokenManager,
                component.userInfoRepo.get() as LoginRequest,
                component.buildConfigWrapper.get() as BuildConfigWrapper
            )

            117 -> ConfigDependencies(
                component.buildConfigWrapper.get() as BuildConfigWrapper,
                component.statusMessageRepository.get() as StatusMessageRepository
            )

            // Wraps the shared time fetcher.
            118 -> TimeSource(
                component.timeFetcher.get() as TimeFetcher
            )

            // ContentLoader is the import alias for RootDetectionService in this package. It
            // receives two BannerCache instances made through different constructors, one with
            // literal arguments and one with the build config. Dispatchers.IO is its coroutine
            // dispatcher.
            119 -> {
                val context = component.app.context
                val buildConfigWrapper = component.buildConfigWrapper.get() as BuildConfigWrapper
                ContentLoader(
                    buildConfigWrapper,
                    BannerCache(context, 14, false),
                    BannerCache(context, buildConfigWrapper),
                    Dispatchers.IO
                )
            }

            120 -> WalletDependencies(
                component.subscriptionsRepo.get() as SubscriptionsRepository,
                component.myWalletRepo.get() as MyWalletRepo
            )

            121 -> MarketingPreferencesDependencies(
                component.subscriptionsRepo.get() as SubscriptionsRepository,
                component.marketingPreferencesRepo.get() as TimedRequest
            )

            122 -> SurveyLauncher(
                component.propertyDisabler.get() as PropertyDisabler,
                component.statusMessageRepository.get() as StatusMessageRepository
            )

            // Each get() here calls initializeProject on the Pririmex singleton again and creates
            // a new PropertyDisabler. The disabler returned is the same object wrapped in
            // IndexedCallback, so holders of the result share it with that callback.
            123 -> {
                val context = component.app.context
                val config = component.buildConfigWrapper.get() as BuildConfigWrapper
                val testingDisabler = PropertyDisabler()

                Pririmex.instance().initializeProject(
                    "brand-id-placeholder",
                    "project-id-placeholder",
                    context,
                    IndexedCallback(4, testingDisabler)
                )
                testingDisabler
            }

            // Pairs payments history with subscriptions.
            124 -> PaymentsHistoryDependencies(
                component.paymentsHistoryRepo.get() as SessionCapMonitor,
                component.subscriptionsRepo.get() as SubscriptionsRepository
            )

            125 -> PurchaseRepoBundle(
                component.purchaseHistoryRepo.get() as PurchaseHistoryRepository,
                component.subscriptionsRepo.get() as SubscriptionsRepository
            )

            // Wraps the feature-API session from branch 127 together with subscriptions.
            126 -> SessionTimerDependencies(
                component.timedSession.get() as TimedSession,
                component.subscriptionsRepo.get() as SubscriptionsRepository
            )

            127 -> TimedSession(
                component.featuresApi.get() as FeaturesApi,
                component.requestExecutor.get() as ApiCallHandler
            )

            // Combines the features-API fetcher from branch 56 with the content-backed one from
            // branch 57.
            128 -> SwitchingDependencies(
                component.switchToIdRepo.get() as CachedFetchC,
                component.switchToIdDatesRepo.get() as CachedFetchB,
                component.subscriptionsRepo.get() as SubscriptionsRepository
            )

            // No dependencies.
            129 -> DateUtils()
            // Resolves subscriptions, CMS segments, the current plan and the popup timeout.
            130 -> UpgradeRepositories(
                component.subscriptionsRepo.get() as SubscriptionsRepository,
                component.cmsSegmentRepository.get() as CmsSegmentRepository,
                component.currentPlanRepository.get() as CurrentPlanRepository,
                component.popupTimeout.get() as PopupTimeout
            )

            // Pairs subscriptions with the bills-API usage repository from branch 53.
            131 -> PayGRepositories(
                component.subscriptionsRepo.get() as SubscriptionsRepository,
                component.payGUsageRepo.get() as PayGUsageRepo
            )

            else -> throw AssertionError(index)
        }

}
