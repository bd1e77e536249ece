/*
 * Holds the fetched preferences as the UI state after a successful load.
 */
package actions

import app.consent5.ElneTra

data class Loaded(
    val brightmartElneTra: ElneTra,
) : UiState()
