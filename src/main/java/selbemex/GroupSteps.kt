package selbemex

import kotlin.coroutines.Continuation

/** combine's step that keeps three values as a Triple (StateCollector case 5's first group), as TripleFactoryA. */
class FirstGroup private constructor() : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Triple(p1, p2, p3)

    companion object {
        @JvmField
        val INSTANCE = FirstGroup()
    }
}

/** combine's step that keeps three values as a Triple (StateCollector case 5's second group), as TripleFactoryB. */
class SecondGroup private constructor() : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Triple(p1, p2, p3)

    companion object {
        @JvmField
        val INSTANCE = SecondGroup()
    }
}

/** combine's step that keeps three values as a Triple (StateCollector case 5's third group), as TripleFactoryC. */
class ThirdGroup private constructor() : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Triple(p1, p2, p3)

    companion object {
        @JvmField
        val INSTANCE = ThirdGroup()
    }
}

/**
 * Unpacks three triples and hands their nine values, in order, to [transform] (a nine-argument suspend step),
 * as SuspendTripleAction does for ReferralStateLoader.
 */
@Suppress("UNCHECKED_CAST")
class GroupsTransform(private val transform: Any?, completion: Continuation<*>?) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val a = p1 as Triple<Any?, Any?, Any?>
        val b = p2 as Triple<Any?, Any?, Any?>
        val c = p3 as Triple<Any?, Any?, Any?>
        val step = transform as suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
        return step(a.first, a.second, a.third, b.first, b.second, b.third, c.first, c.second, c.third)
    }
}
