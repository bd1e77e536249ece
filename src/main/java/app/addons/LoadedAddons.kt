/*
 * Wraps an untyped list as a ContextExecutor subtype, with a custom toString.
 */
package app.addons

import addons.AddonsUiState as ContextExecutor

data class LoadedAddons(val addons: List<*>) : ContextExecutor() {
    override fun toString(): String = "Loaded(addons=$addons)"
}
