package app.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.strings.OptionsSection3
import app.ui5.ItemType
import app.ui5.tileButton

/** One row of a grouped menu: [title] on a tile whose corners follow [type]; a click calls [onClick]. */
@Composable
fun ComposeMenuItem(title: String, type: ItemType, onClick: () -> Unit, modifier: Modifier = Modifier) {
    tileButton(modifier = modifier, itemType = type, onClick = onClick) {
        Text(title, Modifier.padding(16.dp))
    }
}

/**
 * The plan screen's options menu, one row per callback, labelled from the plan strings' options
 * section ([OptionsSection3]) in its order: upgrades, SIM/eSIM, iD services, customer service PIN,
 * switch, leave.
 */
@Composable
fun ComposeManageServices(
    onUpgrades: () -> Unit,
    onSimPhoneManagement: () -> Unit,
    onManageServices: () -> Unit,
    onCustomerServicePin: () -> Unit,
    onSwitch: () -> Unit,
    onLeave: () -> Unit,
) {
    val padded = Modifier.padding(horizontal = 16.dp)
    val labels = OptionsSection3()
    Column {
        ComposeMenuItem(labels.upgrades, ItemType.First, onUpgrades, padded)
        ComposeMenuItem(labels.simPhoneManagement, ItemType.Middle, onSimPhoneManagement, padded)
        ComposeMenuItem(labels.manageServices, ItemType.Middle, onManageServices, padded)
        ComposeMenuItem(labels.customerServicePin, ItemType.Middle, onCustomerServicePin, padded)
        ComposeMenuItem(labels.switchToId, ItemType.Middle, onSwitch, padded)
        ComposeMenuItem(labels.leave, ItemType.Last, onLeave, padded)
    }
}
