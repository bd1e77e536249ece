package app.storage

/**
 * The session's lazy provider (dagger.Lazy), as AuthInterceptor takes it (`dagger.Lazy as
 * BiometricsBackedStorage`); the authenticator's coroutine reads its session through get().
 */
typealias BiometricsBackedStorage = dagger.Lazy<*>
