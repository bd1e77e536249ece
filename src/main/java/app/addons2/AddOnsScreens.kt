package app.addons2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.launch
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.billing5.ActiveAddon
import app.billing5.ActiveAddonType
import app.navigation.EventBus
import theme.LocalStrings
import app.strings.Roaming
import app.strings.Tabs
import app.subscriptions.AddOnsSection
import app.theme.AppTheme.ThemedContent
import app.addons2.Loaded as LoadedAddonsState
import app.addons2.AddonsScope as AddonsScreenState
import app.ui5.HeaderLabel
import app.ui5.UsageLabel
import app.ui5.LoadingIndicator
import app.navigation.destinations.NordaFenManageAddonDestination
import app.navigation.destinations.RoamingAddonsScreenDestination
import app.navigation.destinations.ScreenDestination
import app.navigation.destinations.ScreenDestination2
import app.ui5.TitledContainer as titledContainer

object AddOnsScreens {
/**
 * NordaFen add-ons count as active only when recurring, and only they carry a renewal date as
 * priority; other types get null.
 */
fun mapToUiState(addon: ActiveAddon): ActiveAddonSortKey = ActiveAddonSortKey(
    isNordaFenRecurring = addon.activeAddonType == ActiveAddonType.NordaFen && addon.recurring,
    isNordaFenRecurringCancelled = addon.isRecurringActive(),
    renewalDate = if (addon.activeAddonType == ActiveAddonType.NordaFen) addon.renewalDate else null,
    expiryDate = addon.expiryDate
)

@Composable
fun LazyAddOnsList(
    state: AddonsScreenState,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    onTabSelected: (AddonsType) -> Unit,
    onSearchClick: () -> Unit,
    onRoamingInfoClick: () -> Unit,
    onTermsClick: () -> Unit,
    onAddonClick: (app.billing5.RoamingAddonDestination) -> Unit,
    onDetailsClick: (String) -> Unit,
    onCancelClick: (androidx.compose.ui.text.input.TextFieldValue) -> Unit = {},
    onDismiss: () -> Unit = {},
    onLinkClick: (ActiveAddon) -> Unit = {}
) {
    val strings = LocalStrings.current.addons.viewAddonsScreen
    val focusManager = LocalFocusManager.current
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        content = AddonsLazyListContent(
            state,
            strings,
            onRetryClick,
            onBackClick,
            onLinkClick,
            onTabSelected,
            onDetailsClick,
            onSearchClick,
            onRoamingInfoClick,
            onTermsClick,
            onDismiss,
            onCancelClick,
            focusManager,
            onAddonClick
        )
    )
}

@Composable
fun RoamingPlansList(state: LoadedAddonsState) {
    // With no loyalty add-ons, nothing is emitted, not even the padded column.
    if (state.loyaltyAddons.isNotEmpty()) {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            val iterator = state.loyaltyAddons.iterator()
            // A 16dp spacer follows every label, including the last one.
            while (iterator.hasNext()) {
                UsageLabel(null, iterator.next())
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

@Composable
fun AddOnsList(state: LoadedAddonsState, onAddonClick: (ActiveAddon) -> Unit) {
    val activeAddons = state.activeAddons
    // An empty list shows neither the section nor its trailing spacer.
    if (activeAddons.isNotEmpty()) {
        // Sorted by add-on type, then by expiry date with the earliest first, so add-ons of one
        // type stay together.
        AddOnsSection(
            addOns = activeAddons.sortedWith(
                compareBy<ActiveAddon>({ it.activeAddonType }, { it.expiryDate })
            ),
            onAddonClick = onAddonClick
        )
        Spacer(Modifier.height(16.dp))
    }
}

@Composable
fun NoAddOnsMessage(roaming: Roaming) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Spacer(modifier = Modifier.height(24.dp))
        HeaderLabel(
            headline = "No add-ons available.",
            message = "There are currently no add-ons available for this destination.\n" +
                "Travelling to one of our Roam Free destinations? " +
                "You can use your monthly allowances and UK add-ons at no extra cost."
        )
    }
}

@Composable
fun DestinationPanel(
    modifier: Modifier = Modifier,
    tabs: Tabs,
    state: LoadedAddonsState,
    onTabSelected: (ActiveAddon) -> Unit
) {
    Column(modifier = modifier.padding(horizontal = 16.dp)) {
        // The container is titled after the selected tab, while its body lists the active add-ons.
        titledContainer(state.selectedTab.title) {
            AddOnsList(state, onTabSelected)
        }
    }
}

@Composable
fun AddOnsRoute(viewModel: AddonsViewModel = hiltViewModel(), eventBus: EventBus) {
    val uiState = viewModel.uiState.collectAsState()
    val context = LocalContext.current

    // Keyed on the view model, so the same lambda is reused across recompositions and is only
    // rebuilt if the view model instance changes.
    val onSelect: () -> Unit = remember(viewModel) {
        { viewModel.onSelect() }
    }

    ThemedContent(false) {
        AddonsScreenContent(
            viewModel,
            onSelect,
            eventBus,
            context,
            uiState
        )
    }
}

/** The roaming tab's item when no destination is offered: the roaming empty texts. */
val EmptyStateLambda: @Composable LazyItemScope.() -> Unit = {
    NoAddOnsMessage(LocalStrings.current.addons.viewAddonsScreen.roaming)
}

/** The item shown while the add-ons load: a spinner. */
val SectionLambda: @Composable LazyItemScope.() -> Unit = {
    LoadingIndicator(Modifier.padding(24.dp))
}

/** The list's last item: a bottom margin. */
val FooterLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}

/**
 * The screen's body (the first commit's is `actions/ComposeLambda2`'s last kind): [LazyAddOnsList]
 * over the collected state, with its callbacks in that kind's order. The load, then [onSelect], run once on entry;
 * the view model's back requests ([AddonsViewModel.events]) pop the screen. The callbacks whose
 * first-commit classes are written nowhere (`ScreenActionLambda` 13-15, `PairHandler` 15,
 * `ContextCallback` 2) open what their buttons name: the UK tab's Data, Minutes and Call Abroad buttons their
 * add-on screens, a roaming destination its roaming add-ons, a description's link the browser ([context]).
 */
@Composable
fun AddonsScreenContent(
    viewModel: AddonsViewModel,
    onSelect: () -> Unit,
    eventBus: EventBus,
    context: Context,
    uiState: State<AddonsScreenState>
) {
    LaunchedEffect(viewModel) {
        // onSelect acts on the loaded screen (the opening tab's screen view), so it follows the load.
        launch { viewModel.load(); onSelect() }
        for (event in viewModel.events) {
            eventBus.pop()
        }
    }
    LazyAddOnsList(
        state = uiState.value,
        onBackClick = AddonsClickAction(viewModel, 2),
        onRetryClick = { eventBus.pop() },
        onTabSelected = viewModel::onTabSelected,
        onSearchClick = { eventBus.navigate(ScreenDestination2.DataAddonsScreenDestination) },
        onRoamingInfoClick = { eventBus.navigate(ScreenDestination.MINUTES_ADDONS) },
        onTermsClick = { eventBus.navigate(ScreenDestination2.NordaFenSearchScreenDestination) },
        onAddonClick = { destination -> eventBus.navigate(RoamingAddonsScreenDestination(destination.name)) },
        onDetailsClick = { link -> openAddonLink(context, link) },
        onCancelClick = viewModel::onRoamingSearchStringChanged,
        onDismiss = AddonsClickAction(viewModel, 0),
        onLinkClick = { addon ->
            eventBus.navigate(NordaFenManageAddonDestination.route(addon.id, addon.expiryDate, addon.renewalDate))
        }
    )
}
}
