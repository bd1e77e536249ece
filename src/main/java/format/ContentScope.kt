package format

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Shared steps of the layouts' node set-up and of the data classes' toString. */
object ContentScope {
    /** Sets the composite key hash on the node (only when it changed), then reconciles the node. */
    @JvmStatic
    fun <T> setCompositeKeyHash(hash: Int, composer: Composer, setHash: T.(Int) -> Unit, applier: Composer, reconcile: T.() -> Unit) {
        Updater<T>(composer).set(hash, setHash)
        Updater<T>(applier).reconcile(reconcile)
    }

    @JvmStatic
    fun <T> updateNode(hash: Int, composer: Composer, setHash: T.(Int) -> Unit, applier: Composer, reconcile: T.() -> Unit) =
        setCompositeKeyHash(hash, composer, setHash, applier, reconcile)

    @JvmStatic fun concatAll(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?): String =
        builder.append(a).append(b).append(c).append(d).toString()

    @JvmStatic fun appendAndBuild(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?): String =
        builder.append(a).append(b).append(c).append(d).toString()

    /** prefix + value + suffix. */
    @JvmStatic fun concat(prefix: String, suffix: String, value: Long): String = prefix + value + suffix
    @JvmStatic fun wrap(prefix: String, suffix: String, value: Long): String = prefix + value + suffix
    @JvmStatic fun wrapLong(prefix: String, suffix: String, value: Long): String = prefix + value + suffix
}
