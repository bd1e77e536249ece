package actions

import nordafen.NordaFenUiState

/**
 * The Call Abroad screen's find button (`ComposeHelpers.AbroadCallingContent` builds kind 8): hands the selected
 * country of [model] to [onSelect]; nothing is called while no country is selected.
 */
class SelectionAction(@JvmField val kind: Int, @JvmField val model: NordaFenUiState, @JvmField val onSelect: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        val country = model.selectedCountry()
        if (country != null) onSelect(country)
    }
}
