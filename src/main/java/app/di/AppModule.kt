/*
 * Builds the app's shared objects: the app-check repository, auth token handling, biometric and
 * encrypted storage, consent, analytics, crash logging and a Retrofit client. Outputs feed one
 * another. A Context feeds storage, biometrics and consent. ConsentStatusChecker feeds both
 * OneTrustLogger and FirebaseTracker, which join SolraRenTracker in AnalyticsServices. Encrypted
 * preferences and BiometricHelper back AuthRepository, which with TokenRefresher makes
 * TokenManager. Apart from the FirebaseAnalyticsHolder singleton, the functions keep no state, so
 * callers must build arguments in this dependency order.
 */
package app.di

import android.content.Context
import android.os.Build
import app.webview.BiometricsBackedStorage
import app.webview.BiometricsBackedStorage as ProviderFactory
import analytics.AnalyticsServices
import analytics.ConsentStatusChecker
import auth.TokenManager
import auth.ConnectionService as TokenRefresher
import a6.ConsentDataLoader
import androidx.biometric.BiometricManager as BiometricsProvider
import app.flow.BiometricHelper
import com.weltavik.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.google.firebase.appcheck.FirebaseAppCheck as ServiceComponent
import app.cache.BuildConfigWrapper
import config.BuildType
import app.cache.UuidGenerator
import app.logging2.OneTrustLogger
import androidx.core.content.res.ResourcesCompat
import holder.FirebaseAnalyticsHolder
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import logging.LogContext
import javax.inject.Provider
import app.network.AppCheckInterceptor
import app.network.AuthInterceptor
import app.network.ComponentHeaderInterceptor
import app.network.UserAgentInterceptor
import com.squareup.moshi.Moshi as i0_2
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import ui.overlay.FunctionValue
import com.google.firebase.FirebaseApp as TaskContext
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory as TaskRegistry
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import scope.AppCoroutineScope
import androidx.security.crypto.MasterKey
import androidx.security.crypto.MasterKey.Builder as ButtonStyle
import android.content.SharedPreferences as SecurePreferences
import androidx.security.crypto.EncryptedSharedPreferences
import app.handler.AppCheckRepo as ServiceHolder
import app.download.ScreenState
import authstorage.AuthRepository
import authstorage.EncryptedStorageError
import app.webview.BiometricsBackedStorage.Unlocked as PreferenceStore
import app.injection.BannerDataClient
import analytics.bridge.SolraRenTracker
import analytics.bridge.FirebaseTracker

/**
 * Provides application-wide dependencies.
 */
abstract class AppModule : Provider<Any> {

    /**
     * Every provider sits in the companion, so callers reach them without an instance of the
     * abstract class.
     */
    companion object {

        /**
         * Both branches wrap the same ServiceComponent.getInstance() object, and the parameters
         * are not read. The only difference is whether the Play Integrity factory is installed
         * before wrapping.
         */
        fun provideServiceHolder(
            buildConfigWrapper: BuildConfigWrapper,
            crashlyticsService: OneTrustLogger
        ): ServiceHolder {
            // With Live enabled, the provider factory is installed first and then the component is
            // wrapped; otherwise the component is wrapped as it is.
            if (BuildType.Live.isEnabled) {
                val component = ServiceComponent.getInstance()
                // Play Integrity must be installed as the attestation provider before the
                // repository asks the component for tokens.
                component.installAppCheckProviderFactory(TaskRegistry.getInstance())
                return ServiceHolder(component)
            }
            // Without the live build flag, no attestation provider is installed
            return ServiceHolder(ServiceComponent.getInstance())
        }

        /**
         * Reads the context property from the BannerDataClient.
         */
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

        /**
         * Each call creates a new AppCoroutineScope from the context and the value 8, so
         * TokenRefresher instances never share a scope.
         */
        fun provideAuthService(
            context: Context
        ): TokenRefresher = TokenRefresher(AppCoroutineScope(context, 8))

        fun provideBiometricManager(
            context: Context
        ): BiometricsProvider = BiometricsProvider.from(context)

        /**
         * Tries to open the biometric-locked store once. On any Exception it logs an
         * EncryptedStorageError tagged "get", removes the "com.weltavik.bio_locked" preferences
         * file and the "com.weltavik.master_key" keystore entry, then tries once more. The
         * previously stored values are lost.
         */
        fun provideSecurePreferences(
            context: Context,
            crashlyticsService: OneTrustLogger
        ): PreferenceStore = try {
            BiometricsBackedStorage(context).get()
        } catch (exception: Exception) {
            crashlyticsService.logException(EncryptedStorageError(wrappedException = exception, method = "get"))
            // Drop the stored preferences and the master key, then try again
            try {
                context.deleteSharedPreferences("com.weltavik.bio_locked")
                // The AndroidKeyStore must be loaded, here with null parameters, before any of its
                // entries can be deleted.
                val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
                    load(null)
                }
                keyStore.deleteEntry("com.weltavik.master_key")
            } catch (deleteException: Exception) {
                // A failed cleanup is logged with the "delete" tag and does not stop the retry
                // below.
                crashlyticsService.logException(EncryptedStorageError(wrappedException = deleteException, method = "delete"))
            }
            // This second attempt has no catch, so if it fails the exception reaches the caller.
            BiometricsBackedStorage(context).get()
        }

        fun provideBiometricsService(
            biometricManager: BiometricsProvider,
            biometricsBackedStorage: ProviderFactory,
            context: Context,
            buildConfigWrapper: BuildConfigWrapper
        ): BiometricHelper = BiometricHelper(
            biometrics = biometricManager,
            biometricsStorage = biometricsBackedStorage,
            context = context,
            buildConfig = buildConfigWrapper
        )

        /**
         * The wrapper receives only the device SDK level, read when this function runs.
         */
        fun provideBuildConfig(): BuildConfigWrapper {
            val sdkVersion = Build.VERSION.SDK_INT
            val buildType = BuildType.Live
            return BuildConfigWrapper(deviceVersionCode = sdkVersion)
        }

        fun provideCrashlyticsService(
            buildConfigWrapper: BuildConfigWrapper,
            oneTrustService: ConsentStatusChecker
        ): OneTrustLogger {
            // Looks up the LogContext component on the default FirebaseApp. If it is absent, this
            // throws a NullPointerException with an explicit message instead of returning a
            // null-backed logger.
            val logger = TaskContext.getInstance().get(LogContext::class.java)
                ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
            return OneTrustLogger(
                buildConfig = buildConfigWrapper,
                oneTrustService = oneTrustService,
                logContext = logger
            )
        }

        /**
         * The master key alias is "encrypted" and the file is "encrypted_store". Pref names use
         * AES256_SIV, which is deterministic, so the same key name always encrypts to the same
         * stored name and lookups work. Values use AES256_GCM.
         */
        fun provideEncryptedPreferences(context: Context): SecurePreferences {
            val keyBuilder = ButtonStyle(context, "encrypted")
            // The key scheme can't be set once a KeyGenParameterSpec is present
            keyBuilder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            return EncryptedSharedPreferences.create(context, "encrypted_store", keyBuilder.build(), EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
        }

        /**
         * AuthRepository reads and writes through the encrypted preferences, consults
         * BiometricHelper, and uses UuidGenerator for new identifiers.
         */
        fun provideIdentityStore(
            encryptedSharedPreferences: SecurePreferences,
            biometricsService: BiometricHelper,
            idGenerator: UuidGenerator
        ): AuthRepository = AuthRepository(
            sharedPreferences = encryptedSharedPreferences,
            biometricsService = biometricsService,
            idGenerator = idGenerator
        )

        fun provideSessionStore(
            functionValue: FunctionValue
        ): ScreenState = ScreenState(functionValue)

        fun provideFirebaseAnalyticsService(
            buildConfigWrapper: BuildConfigWrapper,
            oneTrustService: ConsentStatusChecker
        ): FirebaseTracker {
            // Double-checked locking. The first read of INSTANCE takes no lock. If it is null, the
            // value is read again inside the lock, so two racing callers create and store only one
            // FirebaseAnalytics.
            val firebaseAnalytics = FirebaseAnalyticsHolder.INSTANCE ?: synchronized(
                FirebaseAnalyticsHolder.LOCK
            ) {
                FirebaseAnalyticsHolder.INSTANCE ?: run {
                    // The context comes from the default FirebaseApp, not from a parameter, so
                    // Firebase must already be initialised.
                    val ctx = TaskContext.getInstance().applicationContext
                    FirebaseAnalytics.getInstance(ctx).also { FirebaseAnalyticsHolder.INSTANCE = it }
                }
            }

            return FirebaseTracker(
                firebaseAnalytics = firebaseAnalytics,
                consentStatusChecker = oneTrustService,
                buildConfigWrapper = buildConfigWrapper
            )
        }

        /**
         * Each call creates a new headless consent SDK object and loads both fonts again.
         */
        fun provideOneTrustService(
            context: Context
        ): ConsentStatusChecker {
            val oneTrustSDK = OTPublishersHeadlessSDK(context)
            // The !! turns a missing font into a NullPointerException here, at construction.
            val regularTypeface = ResourcesCompat.getFont(context, R.font.id_regular)!!
            val boldTypeface = ResourcesCompat.getFont(context, R.font.id_headline)!!
            return ConsentStatusChecker(
                oneTrustSDK = oneTrustSDK,
                regularTypeface = regularTypeface,
                boldTypeface = boldTypeface
            )
        }

        /**
         * Gathers the crash logger and both trackers into one AnalyticsServices.
         */
        fun provideConsentManager(
            crashlyticsService: OneTrustLogger,
            firebaseAnalyticsService: FirebaseTracker,
            solraRenService: SolraRenTracker
        ): AnalyticsServices = AnalyticsServices(
            crashlytics = crashlyticsService,
            firebaseAnalyticsService = firebaseAnalyticsService,
            solraRenService = solraRenService
        )

        /**
         * OkHttp runs application interceptors in the order they were added. Component header,
         * user agent, auth and app check all run before the logging interceptor, so the logs show
         * the headers they add. The authenticator runs outside this chain, only when a response
         * asks for authentication such as HTTP 401. Write, read and connect timeouts are each 60
         * seconds.
         */
        fun provideRetrofit(
            interceptor: HttpLoggingInterceptor,
            authInterceptor: AuthInterceptor,
            authenticator: ConsentDataLoader,
            appCheckInterceptor: AppCheckInterceptor,
            userAgentInterceptor: UserAgentInterceptor,
            componentHeaderInterceptor: ComponentHeaderInterceptor,
            moshi: i0_2
        ): Retrofit {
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
                .baseUrl(BuildConfigWrapper.apiBaseUrl)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
        }
    }
}
