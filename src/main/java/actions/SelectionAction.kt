package actions

import nordafen.NordaFenUiState

/**
 * The Call Abroad screen's find button (`ComposeHelpers.AbroadCallingContent` builds kind 8): hands the picked
 * country of [model] to [onSelect]; nothing is called while no country is picked.
 */
class SelectionAction(@JvmField val kind: Int, @JvmField val model: NordaFenUiState, @JvmField val onSelect: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        val country = model.country
        if (country != null) onSelect(country)
    }
}
