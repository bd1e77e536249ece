/*
 * Stands in for the R8 name (qf.e_2) of Compose's SaveableStateRegistry.Entry as the inlined
 * SaveableHolder update calls it: t() unregisters the provider.
 */
package qf

import androidx.compose.runtime.saveable.SaveableStateRegistry

class e_2(private val entry: SaveableStateRegistry.Entry) {
    fun t() = entry.unregister()
}
