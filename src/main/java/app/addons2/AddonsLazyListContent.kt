/*
 * Fills a lazy list from an AddonsScope state, always with a header item first and a footer item
 * last. The state decides the rows between them. A loaded state adds tabs, then either the UK
 * boost content or the roaming section. The roaming section holds a search row, then either the
 * add-ons whose names match the search text or a no-results row. The callbacks are handed to the
 * composables as they are.
 */
package app.addons2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.billing5.RoamingAddonDestination
import app.strings.ViewAddonsScreenStrings
import androidx.compose.ui.focus.FocusManager as l_2
import androidx.compose.ui.text.input.TextFieldValue as w_2

class AddonsLazyListContent(private val state: AddonsScope,
                            private val callbacks: ViewAddonsScreenStrings,
                            private val onAddonClick: () -> Unit,
                            private val onRemoveClick: () -> Unit,
                            private val onTabSelected: (app.billing5.ActiveAddon) -> Unit,
                            private val onSearchChange: (AddonsType) -> Unit,
                            private val onSearchSubmit: (String) -> Unit,
                            private val onUpgradeClick: () -> Unit,
                            private val onDetailsClick: () -> Unit,
                            private val onCancelClick: () -> Unit,
                            private val onLearnMoreClick: () -> Unit,
                            private val onItemClick: (w_2) -> Unit,
                            private val listState: l_2,
                            private val onRetryClick: (RoamingAddonDestination) -> Unit
) : (LazyListScope) -> Unit {

    /**
     * This runs as LazyListScope content, and items appear in call order. The header therefore has
     * to be added before the state-specific rows.
     */
    override fun invoke(o: LazyListScope) = with(o) {
        this.item {
            AddonsHeader(callbacks, onAddonClick, false)
        }
        when (state) {
            EmptyState -> item {
                AddonsEmptyContent(onRemoveClick)
            }
            is Loaded -> {
                this.item {
                    AddonsTabs(state, onTabSelected, callbacks, onSearchChange)
                }

                // This is the unfiltered roaming state; the name filtering happens further down
                // against its search value.
                val filteredAddons = state.roamingAddons
                when (state.selectedTab) {
                    AddonsType.UkAddons -> this.item {
                        BoostAndIpContent(callbacks, onSearchSubmit, onUpgradeClick, onDetailsClick, onCancelClick)
                    }
                    AddonsType.RoamingAddons -> {
                        when (filteredAddons) {
                            // An empty roaming state shows a shared empty-state item instead of
                            // the search row.
                            EmptyAddonsState -> this.item(content = AddOnsScreens.EmptyStateLambda)

                            is NotEmpty -> run {
                                // A NotEmpty state with an empty list emits no item at all, not
                                // even the search row or the no-results row.
                                if (filteredAddons.addons.isEmpty()) return@run
                                this.item {
                                    RoamingSearchContent(onLearnMoreClick, state, onItemClick, listState, callbacks, onSearchSubmit)
                                }
                                // Roaming add-ons whose name contains the search text
                                val filtered =
                                    filteredAddons.addons.filter {
                                        // This is a case-insensitive substring match. An empty
                                        // search text matches every add-on, so all rows show
                                        // before anything is typed.
                                        it.name.contains(filteredAddons.searchValue.text, ignoreCase = true)
                                    }
                                if (filtered.isNotEmpty()) {
                                    this.items(filtered) { addon ->
                                        RoamingAddonRow(addon, onRetryClick)
                                    }
                                } else {
                                    this.item {
                                        RoamingNoResults(callbacks)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Loading shows a placeholder section between header and footer, while the error state
            // adds no rows.
            LoadingState -> this.item(content = AddOnsScreens.SectionLambda)
            ErrorState -> Unit
        }

        this.item(content = AddOnsScreens.FooterLambda)
    }
}
