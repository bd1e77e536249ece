package app.cache

/** Deployment mode the feedback SDK's properties are written for. */
enum class CacheMode {
    Live
}
