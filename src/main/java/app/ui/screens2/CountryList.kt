@file:JvmName("ScreenComposablesKt")
@file:JvmMultifileClass

package app.ui.screens2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui5.ItemType
import app.ui5.tileButton
import app.upgrades.AddonCountry

/**
 * One country of the add-on countries list (`app.screens.list.ListItemsBuilder`): a list tile whose
 * corners follow its position in the list, showing the country's name; a tap hands the country to [onClick].
 */
@Composable
fun CountryList(modifier: Modifier, country: AddonCountry, position: ItemType, onClick: (AddonCountry) -> Unit) {
    tileButton(modifier = modifier, itemType = position, onClick = { onClick(country) }) {
        Text(country.countryName, Modifier.padding(16.dp))
    }
}
