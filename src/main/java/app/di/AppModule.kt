package app.di

import android.content.Context
import android.os.Build
import androidx.datastore.preferences.protobuf.k1_2
import analytics.AnalyticsServices
import analytics.ConsentStatusChecker
import auth.TokenManager
import auth.TokenRefresher
import authenticator.ConsentDataLoader
import biometric.BiometricsProvider
import app.flow.BiometricHelper
import callback.ServiceCallback
import com.weltavik.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import component.ServiceComponent
import app.cache.BuildConfigWrapper
import config.BuildType
import app.cache.UuidGenerator
import app.logging2.OneTrustLogger
import fallback.FallbackHandler
import fonts.FontLoader
import handler.ComponentHandler
import holder.FirebaseAnalyticsHolder
import app.injection.ProviderFactory
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import logging.LogContext
import module.Provider
import app.network.AppCheckInterceptor
import app.network.AuthInterceptor
import app.network.ComponentHeaderInterceptor
import app.network.UserAgentInterceptor
import com.squareup.moshi.Moshi as i0_2
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import ui.overlay.FunctionValue
import app.executors.TaskContext
import registry.TaskRegistry
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import scope.AppCoroutineScope
import app.coroutines.ButtonStyle
import securestorage.SecurePreferences
import service.ServiceHolder
import app.download.ScreenState
import authstorage.AuthRepository
import authstorage.EncryptedStorageError
import storage.PreferenceStore
import app.injection.BannerDataClient
import support.BiometricManagerWrapper
import analytics.bridge.SolraRenTracker
import analytics.bridge.FirebaseTracker

/**
 * Provides application-wide dependencies.
 */
abstract class AppModule : Provider {

    /**
     * Providers live in the companion, so they can be called without a module instance.
     */
    companion object {

        fun provideServiceHolder(
            buildConfigWrapper: BuildConfigWrapper,
            crashlyticsService: OneTrustLogger
        ): ServiceHolder {
            // Only the live build wires the service component.
            if (BuildType.Live.isEnabled) {
                val component = TaskContext.getInstance().get(ServiceComponent::class.java)
                // The callback must be set from the component's TaskRegistry before
                // ComponentHandler receives the component.
                component.callback = component.components.get(TaskRegistry::class.java)
                return ServiceHolder(ComponentHandler(component, crashlyticsService))
            }
            // Without the live build flag, a fallback handler is used instead
            return ServiceHolder(FallbackHandler(23))
        }

        fun provideContext(
            context: BannerDataClient
        ): Context = context.context

        // --- AuthRepository & Token Management ---
        fun provideAuthStorage(
            encryptedStorage: AuthRepository,
            authService: TokenRefresher
        ): TokenManager = TokenManager(
            encryptedStorage = encryptedStorage,
            authService = authService
        )

        fun provideAuthService(
            context: Context
        ): TokenRefresher = TokenRefresher(AppCoroutineScope(context, 8))

        fun provideBiometricManager(
            context: Context
        ): BiometricsProvider = BiometricsProvider(BiometricManagerWrapper(context, 16))

        /**
         * If building the store throws, the failure is logged as "get", the stored preferences and
         * the keystore master key are deleted, and the build is tried once more. Data kept under
         * the old key is lost on that path.
         */
        fun provideSecurePreferences(
            context: Context,
            crashlyticsService: OneTrustLogger
        ): PreferenceStore = try {
            k1_2.c0(context)
        } catch (exception: Exception) {
            crashlyticsService.logException(EncryptedStorageError(cause = exception, context = "get"))
            // Drop the stored preferences and the master key, then try again
            try {
                context.deleteSharedPreferences("com.weltavik.bio_locked")
                val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
                    // The AndroidKeyStore must be loaded before entries can be deleted; it takes
                    // no stream or password.
                    load(null)
                }
                keyStore.deleteEntry("com.weltavik.master_key")
            } catch (deleteException: Exception) {
                crashlyticsService.logException(EncryptedStorageError(cause = deleteException, context = "delete"))
            }
            // This retry is not wrapped, so a second failure propagates to the caller.
            k1_2.c0(context)
        }

        fun provideBiometricsService(
            biometricManager: BiometricsProvider,
            biometricsBackedStorage: ProviderFactory,
            context: Context,
            buildConfigWrapper: BuildConfigWrapper
        ): BiometricHelper = BiometricHelper(
            biometricManager = biometricManager,
            biometricsBackedStorage = biometricsBackedStorage,
            context = context,
            buildConfigWrapper = buildConfigWrapper
        )

        fun provideBuildConfig(): BuildConfigWrapper {
            val sdkVersion = Build.VERSION.SDK_INT
            val buildType = BuildType.Live
            return BuildConfigWrapper(sdkVersion = sdkVersion)
        }

        fun provideCrashlyticsService(
            buildConfigWrapper: BuildConfigWrapper,
            oneTrustService: ConsentStatusChecker
        ): OneTrustLogger {
            // Missing LogContext fails here, when the provider is called, rather than at first
            // log.
            val logger = TaskContext.getInstance().get(LogContext::class.java)
                ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
            return OneTrustLogger(
                buildConfigWrapper = buildConfigWrapper,
                oneTrustService = oneTrustService,
                logger = logger
            )
        }

        fun provideEncryptedPreferences(context: Context): SecurePreferences {
            val keyBuilder = ButtonStyle(context, "encrypted")
            // The key scheme can't be set once a KeyGenParameterSpec is present
            if (keyBuilder.keyGenParameterSpec != null) {
                throw IllegalArgumentException("KeyScheme set after setting a KeyGenParamSpec")
            }
            keyBuilder.keyScheme = 1
            return SecurePreferences.create(context, "encrypted_store", keyBuilder.build())
        }

        fun provideIdentityStore(
            encryptedSharedPreferences: SecurePreferences,
            biometricsService: BiometricHelper,
            idGenerator: UuidGenerator
        ): AuthRepository = AuthRepository(
            encryptedSharedPreferences = encryptedSharedPreferences,
            biometricsService = biometricsService,
            idGenerator = idGenerator
        )

        fun provideSessionStore(
            functionValue: FunctionValue
        ): ScreenState = ScreenState(functionValue = functionValue)

        fun provideFirebaseAnalyticsService(
            buildConfigWrapper: BuildConfigWrapper,
            oneTrustService: ConsentStatusChecker
        ): FirebaseTracker {
            // Double-checked locking: INSTANCE is read without the lock on the fast path, then
            // read again under LOCK so only one FirebaseAnalytics instance is ever stored.
            val firebaseAnalytics = FirebaseAnalyticsHolder.INSTANCE ?: synchronized(
                FirebaseAnalyticsHolder.LOCK
            ) {
                FirebaseAnalyticsHolder.INSTANCE ?: run {
                    // initialize() runs before context is read, so the context is set up first.
                    val ctx = TaskContext.getInstance().apply { initialize() }.context
                    FirebaseAnalytics.getInstance(ctx).also { FirebaseAnalyticsHolder.INSTANCE = it }
                }
            }

            return FirebaseTracker(
                firebaseAnalytics = firebaseAnalytics,
                consentStatusChecker = oneTrustService,
                buildConfigWrapper = buildConfigWrapper
            )
        }

        fun provideOneTrustService(
            context: Context
        ): ConsentStatusChecker {
            val oneTrustSDK = OTPublishersHeadlessSDK(context)
            // Both fonts must load; a null from FontLoader throws NullPointerException here.
            val regularTypeface = FontLoader.load(R.font.id_regular, context)!!
            val boldTypeface = FontLoader.load(R.font.id_headline, context)!!
            return ConsentStatusChecker(
                oneTrustSDK = oneTrustSDK,
                regularTypeface = regularTypeface,
                boldTypeface = boldTypeface
            )
        }

        fun provideConsentManager(
            crashlyticsService: OneTrustLogger,
            firebaseAnalyticsService: FirebaseTracker,
            solraRenService: SolraRenTracker
        ): AnalyticsServices = AnalyticsServices(
            crashlyticsService = crashlyticsService,
            firebaseAnalyticsService = firebaseAnalyticsService,
            solraRenService = solraRenService
        )

        fun provideRetrofit(
            interceptor: HttpLoggingInterceptor,
            authInterceptor: AuthInterceptor,
            authenticator: ConsentDataLoader,
            appCheckInterceptor: AppCheckInterceptor,
            userAgentInterceptor: UserAgentInterceptor,
            componentHeaderInterceptor: ComponentHeaderInterceptor,
            moshi: i0_2
        ): Retrofit {
            // Application interceptors run in the order added. The logging interceptor is added
            // last, so it sees headers set by the earlier ones. The authenticator is called only
            // on authentication challenges, whatever its place in the chain.
            return Retrofit.Builder()
                .client(
                    OkHttpClient.Builder()
                        .addInterceptor(componentHeaderInterceptor)
                        .addInterceptor(userAgentInterceptor)
                        .addInterceptor(authInterceptor)
                        .authenticator(authenticator)
                        .addInterceptor(appCheckInterceptor)
                        .addInterceptor(interceptor)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .build()
                )
                .baseUrl("https://api.service.example/")
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
        }
    }
}
