package app.injection

import android.content.ClipboardManager
import analytics.AnalyticsHost
import dagger.hilt.internal.GeneratedComponent as ScopeMarker
import dagger.internal.DelegateFactory as DelegateProvider
import javax.inject.Provider
import app.cache.BuildConfigWrapper
import app.cache.UuidGenerator
import app.handler.AppCheckRepo
import app.lazylist.createProvider
import app.logging2.OneTrustLogger
import auth.TokenManager
import ui.overlay.FunctionValue

/**
 * Holds one provider per numeric id, each built with this locator and its id.
 */
class ServiceLocator(val app: BannerDataClient, val config: AnalyticsTracker) : DownloadService, AnalyticsHost, ConnectionService, SessionSource, ScopeMarker {

    /**
     * Exposes the locator as a typed reference to itself.
     */
    val self: ServiceLocator = this

    /**
     * Kotlin runs property initializers and init blocks in the order they are written. A provider
     * that reads another property through this while the locator is still being built sees null
     * for anything declared below it. Keep that in mind before reordering these lines.
     */
    val buildConfigWrapperProvider: Provider<Any> = createProvider(this, 2)
    val providerForId4: Provider<Any> = createProvider(this, 4)
    val oneTrustProvider: Provider<Any> = createProvider(this, 3)
    val appCheckRepoProvider: Provider<Any> = createProvider(this, 1)
    val providerForId7: Provider<Any> = createProvider(this, 7)
    val providerForId9: Provider<Any> = createProvider(this, 9)
    /**
     * Id 10 is kept as a bare ProviderFactory and is not wrapped in a provider like the others.
     */
    val factoryForId10: ProviderFactory = ProviderFactory(this, 10)
    val providerForId8: Provider<Any> = createProvider(this, 8)
    val idGeneratorProvider: Provider<Any> = createProvider(this, 11)
    val providerForId6: Provider<Any> = createProvider(this, 6)
    val providerForId12: Provider<Any> = createProvider(this, 12)
    val authRepoProvider: Provider<Any> = createProvider(this, 5)
    val providerForId0: Provider<Any> = createProvider(this, 0)
    val providerForId14: Provider<Any> = createProvider(this, 14)
    val providerForId16: Provider<Any> = createProvider(this, 16)
    val providerForId15: Provider<Any> = createProvider(this, 15)
    val providerForId13: Provider<Any> = createProvider(this, 13)
    val providerForId23: Provider<Any> = createProvider(this, 23)
    val providerForId22: Provider<Any> = createProvider(this, 22)
    /**
     * Created without a target, so it can be referenced before the provider for id 20 exists. Its
     * target is set in an init block below, after every property has been initialized.
     */
    val delegateForId20: DelegateProvider = DelegateProvider()
    val providerForId25: Provider<Any> = createProvider(this, 25)
    val providerForId26: Provider<Any> = createProvider(this, 26)
    val providerForId27: Provider<Any> = createProvider(this, 27)
    val providerForId24: Provider<Any> = createProvider(this, 24)
    val providerForId30: Provider<Any> = createProvider(this, 30)
    val providerForId29: Provider<Any> = createProvider(this, 29)
    val providerForId31: Provider<Any> = createProvider(this, 31)
    val providerForId33: Provider<Any> = createProvider(this, 33)
    val providerForId34: Provider<Any> = createProvider(this, 34)
    val providerForId32: Provider<Any> = createProvider(this, 32)
    val providerForId35: Provider<Any> = createProvider(this, 35)
    val providerForId36: Provider<Any> = createProvider(this, 36)
    val providerForId37: Provider<Any> = createProvider(this, 37)
    val providerForId38: Provider<Any> = createProvider(this, 38)
    val providerForId39: Provider<Any> = createProvider(this, 39)
    val providerForId40: Provider<Any> = createProvider(this, 40)
    val providerForId41: Provider<Any> = createProvider(this, 41)
    val providerForId42: Provider<Any> = createProvider(this, 42)
    /**
     * Placeholder for id 19, filled in by the second init block.
     */
    val delegateForId19: DelegateProvider = DelegateProvider()
    val providerForId43: Provider<Any> = createProvider(this, 43)
    val providerForId44: Provider<Any> = createProvider(this, 44)
    val providerForId46: Provider<Any> = createProvider(this, 46)
    val providerForId45: Provider<Any> = createProvider(this, 45)
    val providerForId47: Provider<Any> = createProvider(this, 47)
    val providerForId48: Provider<Any> = createProvider(this, 48)
    val providerForId49: Provider<Any> = createProvider(this, 49)
    val providerForId50: Provider<Any> = createProvider(this, 50)
    val providerForId51: Provider<Any> = createProvider(this, 51)
    val providerForId52: Provider<Any> = createProvider(this, 52)
    /**
     * Placeholder for id 18, filled in by the third init block.
     */
    val delegateForId18: DelegateProvider = DelegateProvider()
    val providerForId53: Provider<Any> = createProvider(this, 53)
    val providerForId54: Provider<Any> = createProvider(this, 54)
    val providerForId55: Provider<Any> = createProvider(this, 55)
    val providerForId56: Provider<Any> = createProvider(this, 56)
    val providerForId59: Provider<Any> = createProvider(this, 59)
    val providerForId58: Provider<Any> = createProvider(this, 58)
    val providerForId57: Provider<Any> = createProvider(this, 57)
    val providerForId62: Provider<Any> = createProvider(this, 62)
    val providerForId61: Provider<Any> = createProvider(this, 61)
    val providerForId60: Provider<Any> = createProvider(this, 60)
    val providerForId63: Provider<Any> = createProvider(this, 63)
    val providerForId64: Provider<Any> = createProvider(this, 64)
    val providerForId65: Provider<Any> = createProvider(this, 65)
    val providerForId66: Provider<Any> = createProvider(this, 66)
    val providerForId28: Provider<Any> = createProvider(this, 28)
    /**
     * From here on, several ids are wrapped with Providers.create around a ProviderFactory instead
     * of going through createProvider.
     */
    val providerForId21: Provider<Any> = Providers.create(ProviderFactory(this, 21))
    val providerForId67: Provider<Any> = createProvider(this, 67)
    val providerForId17: Provider<Any> = Providers.create(ProviderFactory(this, 17))
    val providerForId68: Provider<Any> = createProvider(this, 68)
    val providerForId69: Provider<Any> = Providers.create(ProviderFactory(this, 69))
    val providerForId71: Provider<Any> = createProvider(this, 71)
    val providerForId72: Provider<Any> = createProvider(this, 72)
    val providerForId70: Provider<Any> = Providers.create(ProviderFactory(this, 70))
    val providerForId73: Provider<Any> = Providers.create(ProviderFactory(this, 73))
    val providerForId75: Provider<Any> = createProvider(this, 75)
    val providerForId74: Provider<Any> = Providers.create(ProviderFactory(this, 74))
    val providerForId76: Provider<Any> = Providers.create(ProviderFactory(this, 76))
    val providerForId78: Provider<Any> = createProvider(this, 78)
    val providerForId77: Provider<Any> = Providers.create(ProviderFactory(this, 77))
    val providerForId79: Provider<Any> = Providers.create(ProviderFactory(this, 79))
    val providerForId81: Provider<Any> = createProvider(this, 81)
    val providerForId80: Provider<Any> = Providers.create(ProviderFactory(this, 80))
    val providerForId82: Provider<Any> = Providers.create(ProviderFactory(this, 82))
    val providerForId83: Provider<Any> = Providers.create(ProviderFactory(this, 83))
    val providerForId85: Provider<Any> = createProvider(this, 85)
    val providerForId86: Provider<Any> = createProvider(this, 86)
    val providerForId84: Provider<Any> = Providers.create(ProviderFactory(this, 84))
    val providerForId87: Provider<Any> = Providers.create(ProviderFactory(this, 87))
    val providerForId89: Provider<Any> = createProvider(this, 89)
    val providerForId91: Provider<Any> = createProvider(this, 91)
    val providerForId92: Provider<Any> = createProvider(this, 92)
    val providerForId93: Provider<Any> = createProvider(this, 93)
    val providerForId90: Provider<Any> = Providers.create(ProviderFactory(this, 90))
    val providerForId88: Provider<Any> = Providers.create(ProviderFactory(this, 88))
    val providerForId94: Provider<Any> = Providers.create(ProviderFactory(this, 94))
    val providerForId95: Provider<Any> = Providers.create(ProviderFactory(this, 95))
    val providerForId96: Provider<Any> = Providers.create(ProviderFactory(this, 96))
    val providerForId97: Provider<Any> = Providers.create(ProviderFactory(this, 97))
    val providerForId98: Provider<Any> = Providers.create(ProviderFactory(this, 98))
    val providerForId100: Provider<Any> = createProvider(this, 100)
    val providerForId99: Provider<Any> = Providers.create(ProviderFactory(this, 99))
    val providerForId101: Provider<Any> = Providers.create(ProviderFactory(this, 101))
    val providerForId102: Provider<Any> = Providers.create(ProviderFactory(this, 102))
    val providerForId103: Provider<Any> = Providers.create(ProviderFactory(this, 103))
    val providerForId104: Provider<Any> = Providers.create(ProviderFactory(this, 104))
    val providerForId105: Provider<Any> = Providers.create(ProviderFactory(this, 105))
    val providerForId107: Provider<Any> = createProvider(this, 107)
    val providerForId108: Provider<Any> = createProvider(this, 108)
    val providerForId106: Provider<Any> = Providers.create(ProviderFactory(this, 106))
    val providerForId109: Provider<Any> = Providers.create(ProviderFactory(this, 109))
    val providerForId110: Provider<Any> = Providers.create(ProviderFactory(this, 110))
    val providerForId112: Provider<Any> = createProvider(this, 112)
    val providerForId111: Provider<Any> = Providers.create(ProviderFactory(this, 111))
    val providerForId113: Provider<Any> = Providers.create(ProviderFactory(this, 113))
    val providerForId114: Provider<Any> = createProvider(this, 114)
    val providerForId115: Provider<Any> = Providers.create(ProviderFactory(this, 115))
    val providerForId116: Provider<Any> = Providers.create(ProviderFactory(this, 116))
    val providerForId117: Provider<Any> = Providers.create(ProviderFactory(this, 117))
    val providerForId118: Provider<Any> = createProvider(this, 118)
    val providerForId119: Provider<Any> = createProvider(this, 119)
    val providerForId120: Provider<Any> = Providers.create(ProviderFactory(this, 120))
    val providerForId121: Provider<Any> = Providers.create(ProviderFactory(this, 121))
    val providerForId123: Provider<Any> = createProvider(this, 123)
    val providerForId122: Provider<Any> = Providers.create(ProviderFactory(this, 122))
    val providerForId124: Provider<Any> = Providers.create(ProviderFactory(this, 124))
    val providerForId125: Provider<Any> = Providers.create(ProviderFactory(this, 125))
    val providerForId127: Provider<Any> = createProvider(this, 127)
    val providerForId126: Provider<Any> = Providers.create(ProviderFactory(this, 126))
    val providerForId128: Provider<Any> = Providers.create(ProviderFactory(this, 128))
    val providerForId129: Provider<Any> = createProvider(this, 129)
    val providerForId130: Provider<Any> = Providers.create(ProviderFactory(this, 130))
    val providerForId131: Provider<Any> = Providers.create(ProviderFactory(this, 131))

    // The delegate providers are wired to their real targets once those exist.
    init {
        // Each delegate receives a provider for its own id: 20 here, then 19 and 18. These blocks
        // run only after all the provider properties above are assigned.
        DelegateProvider.setDelegate(delegateForId20, Providers.create(ProviderFactory(this, 20)))
    }

    init {
        DelegateProvider.setDelegate(delegateForId19, Providers.create(ProviderFactory(this, 19)))
    }

    init {
        DelegateProvider.setDelegate(delegateForId18, Providers.create(ProviderFactory(this, 18)))
    }

    /**
     * A new system-service lookup is made on every call. The !! throws NullPointerException if the
     * context returns no ClipboardManager.
     */
    fun getClipboardManager(): ClipboardManager {
        return app.context.getSystemService(ClipboardManager::class.java)!!
    }

    /**
     * Builds a fresh FunctionValue on every call, pulling from the providers for ids 1, 5, 11, 2
     * and 3. Each cast throws ClassCastException if that provider yields a different type.
     */
    fun createRequest(): FunctionValue {
        val appCheckService = appCheckRepoProvider.get() as AppCheckRepo
        val authUseCase = authRepoProvider.get() as TokenManager
        val idGenerator = idGeneratorProvider.get() as UuidGenerator
        val buildConfig = buildConfigWrapperProvider.get() as BuildConfigWrapper
        // The context comes straight from app rather than from a provider.
        val context = app.context
        val oneTrustService = oneTrustProvider.get() as OneTrustLogger
        val request = FunctionValue()
        request.appCheckHandler = appCheckService
        request.tokenManager = authUseCase
        request.uuidGenerator = idGenerator
        request.buildConfig = buildConfig
        request.context = context
        request.logger = oneTrustService
        return request
    }
}
