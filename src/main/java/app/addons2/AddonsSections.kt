package app.addons2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.billing5.ActiveAddon
import app.billing5.RoamingAddonDestination
import app.strings.ViewAddonsScreenStrings
import app.ui5.ClickableText
import app.ui5.TitledContainer
import components.PrimaryButton
import components.ScreenHeader

// The sections of the add-ons list (AddonsLazyListContent's items). The first commit holds no body
// for them: each shows what its arguments give, with its neighbours' strings and components.

/** A link's click, handed on as its tag (the descriptions' links are AddonContentBuilder 13/14's). */
private fun linkTag(link: Any?): String = (link as? LinkAnnotation.Clickable)?.tag ?: ""

/** The list's title ("Add-ons."), with a back arrow that calls [onBack]; [expanded] is not shown anywhere. */
@Composable
fun AddonsHeader(strings: ViewAddonsScreenStrings, onBack: () -> Unit, expanded: Boolean) {
    ScreenHeader(title = strings.title, onBack = onBack)
}

/** Nothing to list: the screen's empty texts, with a back arrow that calls [onBack]. */
@Composable
fun AddonsEmptyContent(onBack: () -> Unit) {
    val strings = theme.LocalStrings.current.addons.viewAddonsScreen
    ScreenHeader(
        title = strings.emptyStateTitle,
        subtitle = { Text(strings.emptyStateDescription, style = MaterialTheme.typography.bodyMedium) },
        onBack = onBack
    )
}

/**
 * The UK / Roam Beyond tabs (as AddonsSection 1 draws them: a tap selects that tab through
 * [onTabSelect]), then the active add-ons (AddonsSection 0, AddOnsList), a tap on one handed to [onAddonClick].
 */
@Composable
fun AddonsTabs(
    state: Loaded,
    onAddonClick: (ActiveAddon) -> Unit,
    strings: ViewAddonsScreenStrings,
    onTabSelect: (AddonsType) -> Unit
) {
    Column {
        Column(Modifier.padding(horizontal = 16.dp)) {
            TitledContainer(state.selectedTab.title) {
                ClickableText(strings.tabs.ukAddonsTabTitle, state.selectedTab == AddonsType.UkAddons) {
                    onTabSelect(AddonsType.UkAddons)
                }
                ClickableText(strings.tabs.roamingAddonsTabTitle, state.selectedTab == AddonsType.RoamingAddons) {
                    onTabSelect(AddonsType.RoamingAddons)
                }
            }
            Spacer(Modifier.height(16.dp))
        }
        Column(Modifier.padding(horizontal = 16.dp)) {
            AddOnsScreens.AddOnsList(state, onAddonClick)
        }
    }
}

/**
 * The UK tab: its title and description (a tap on the description's link hands the link's tag to
 * [onLink]), then one button each for data, minutes and call-abroad add-ons.
 */
@Composable
fun BoostAndIpContent(
    strings: ViewAddonsScreenStrings,
    onLink: (String) -> Unit,
    onData: () -> Unit,
    onMinutes: () -> Unit,
    onCallAbroad: () -> Unit
) {
    Column(Modifier.padding(horizontal = 16.dp)) {
        Text(strings.ukAddons.title, style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(8.dp))
        Text(strings.ukAddons.description.invoke({ link: Any? -> onLink(linkTag(link)) }) as AnnotatedString)
        Spacer(Modifier.height(16.dp))
        PrimaryButton(onClick = onData, text = strings.dataButtonTitle)
        Spacer(Modifier.height(8.dp))
        PrimaryButton(onClick = onMinutes, text = strings.minutesButtonTitle)
        Spacer(Modifier.height(8.dp))
        PrimaryButton(onClick = onCallAbroad, text = strings.nordaFenButtonTitle)
    }
}

/**
 * The roaming tab's top: its title and descriptions (a link tap hands the tag to [onLink]), then
 * the search box over the destinations: its text is the state's search value, edits go to
 * [onSearchChange], gaining focus calls [onSearchFocus], and Done clears the focus.
 */
@Composable
fun RoamingSearchContent(
    onSearchFocus: () -> Unit,
    state: Loaded,
    onSearchChange: (TextFieldValue) -> Unit,
    focusManager: FocusManager,
    strings: ViewAddonsScreenStrings,
    onLink: (String) -> Unit
) {
    val searchValue = (state.roamingAddons as? NotEmpty)?.searchValue ?: TextFieldValue()
    Column(Modifier.padding(horizontal = 16.dp)) {
        Text(strings.roaming.title, style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(8.dp))
        Text(strings.roaming.description.invoke({ link: Any? -> onLink(linkTag(link)) }) as AnnotatedString)
        Text(strings.roaming.description2, modifier = Modifier.padding(top = 8.dp))
        Spacer(Modifier.height(8.dp))
        OutlinedTextField(
            value = searchValue,
            onValueChange = onSearchChange,
            modifier = Modifier.fillMaxWidth().onFocusChanged { if (it.isFocused) onSearchFocus() },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
        )
        Spacer(Modifier.height(24.dp))
    }
}

/** One roaming destination: its name; a tap hands it to [onClick]. */
@Composable
fun RoamingAddonRow(addon: RoamingAddonDestination, onClick: (RoamingAddonDestination) -> Unit) {
    Text(
        addon.name,
        modifier = Modifier.fillMaxWidth().clickable { onClick(addon) }.padding(horizontal = 16.dp, vertical = 12.dp),
        style = MaterialTheme.typography.bodyLarge
    )
}

/** No destination matches the search: the roaming empty texts (AddOnsScreens.NoAddOnsMessage). */
@Composable
fun RoamingNoResults(strings: ViewAddonsScreenStrings) {
    AddOnsScreens.NoAddOnsMessage(strings.roaming)
}
