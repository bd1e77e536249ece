package app.util2

/**
 * Range and lazy helpers as the Kotlin standard library gives them (coerceIn, lazy), under the
 * names the callers use.
 */
object CommonUtils {
    @JvmStatic fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic fun coerceInFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic fun coerceInRange(value: Float, range: ClosedFloatingPointRange<Float>): Float = value.coerceIn(range)

    /** A lazy value for one thread (no locking). */
    @JvmStatic fun <T> createUnsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

    @JvmStatic fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    /** The providers the session SDK's modules register as they are built (its survey module's eligibility provider). */
    @JvmField val registered: MutableSet<Any> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    @JvmStatic fun register(provider: Any) {
        registered.add(provider)
    }
}
