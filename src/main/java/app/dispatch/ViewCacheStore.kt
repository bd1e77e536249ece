package app.dispatch

/**
 * The type of `ConsentUtils.viewCache`, a static slot that no line of the app sets or reads; it
 * holds nothing of its own.
 */
class ViewCacheStore
