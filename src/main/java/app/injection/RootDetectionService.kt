package app.injection

import a9.BannerCache
import app.cache.BuildConfigWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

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
) {
    /** The start's root check: rooted when either device check finds it so; the checks run on [dispatcher]. */
    fun isRooted(): Flow<Boolean> = flow { emit(firstCheck.isRooted() || secondCheck.isRooted()) }.flowOn(dispatcher)
}
