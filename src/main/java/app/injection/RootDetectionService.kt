package app.injection

import a9.BannerCache
import app.cache.BuildConfigWrapper
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Root check of the device at app start; DeepLinkViewModel receives it to fill Loaded.isRooted.
 * The DI graph builds it (ProviderFactory id 119, which names it uh.ContentLoader) over the build
 * configuration, its two device checks and the dispatcher the checks run on.
 */
class RootDetectionService(
    val buildConfig: BuildConfigWrapper,
    val firstCheck: BannerCache,
    val secondCheck: BannerCache,
    val dispatcher: CoroutineDispatcher,
)
