/*
 * Shows a scrolling list of country names under a pinned back bar. SeeAllCountriesScreen starts
 * loading, collects the view model's state and passes each value to SeeAllCountriesList. The list
 * renders rows only for a Loaded state and treats any other state as an empty list. Back is routed
 * to the event bus.
 */
package app.countries

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import app.navigation.EventBus
import com.weltavik.R
import org.koin.androidx.compose.koinViewModel

@Composable
fun SeeAllCountriesList(
    state: SeeAllCountriesUiState,
    onBack: () -> Unit = {},
    onNavigateToCountryDetails: () -> Unit = {}
) {
    // Any state other than Loaded, such as loading or error, yields no rows, so only the header
    // shows.
    val allCountries = when (state) {
        is Loaded -> state.allCountries
        else -> emptyList()
    }

    LazyColumn(
        modifier = Modifier.systemBarsPadding().fillMaxSize()
    ) {
        stickyHeader {
            TopBackAppBar(
                title = stringResource(R.string.title_country_list),
                onBackClick = onBack
            )
        }

        items(
            items = allCountries,
        ) { country ->
            AddOnCountryRow(
                countryName = country,
                actionLabel = stringResource(R.string.see_included_data_btn),
                actionIconRes = R.drawable.ic_world,
                isPrimaryAction = false,
                onActionClick = onNavigateToCountryDetails,
                isFirstInList = allCountries.indexOf(country) == 0,
                isLastInList = allCountries.indexOf(country) == allCountries.size - 1,
                showDivider = allCountries.indexOf(country) < allCountries.size - 1,
            )
        }
    }
}

@Composable
fun SeeAllCountriesScreen(
    viewModel: SeeAllCountriesViewModel = koinViewModel(),
    eventBus: EventBus
) {
    // Keyed on the view model, so load runs when the screen enters composition and runs again only
    // for a new view model instance.
    LaunchedEffect(viewModel) { viewModel.load() }
    val state by viewModel.uiState.collectAsState()

    AppTheme(false) {
        // Back pops this screen off the back stack, and the country details callback keeps its empty
        // default.
        SeeAllCountriesList(
            state = state,
            onBack = { eventBus.pop() }
        )
    }
}
