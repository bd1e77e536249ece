// glide's option cache-key updater as app/logging/CsLogger implements it without a type argument.
package s8

typealias CacheKeyUpdater = com.bumptech.glide.load.Option.CacheKeyUpdater<Any>
