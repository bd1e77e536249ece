/*
 * Stands in for Compose runtime-saveable's SaveableHolder (R8 name t1.a_2), which the library
 * keeps package-private: the holder of one rememberSaveable value (saver w, registry e, key x,
 * value y, inputs z, registry entry A; d() registers the value with the registry). j_2 and f_2
 * are the library's public SaveableStateRegistry and Saver under their R8 names.
 */
package t1

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

typealias j_2 = SaveableStateRegistry
typealias f_2 = Saver<Any?, Any>

class a_2(var w: f_2, var e: j_2?, var x: String?, var y: Any?, var z: Array<Any?>) {
    var A: Any? = null

    /** Registers the saved form of the value under the key (nothing while there is no registry). */
    fun d() {
        val registry = e ?: return
        A = qf.e_2(registry.registerProvider(x!!) { with(w) { SaverScope { registry.canBeSaved(it) }.save(y) } })
    }
}
