package app.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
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
 * The plan screen's options menu, one row per callback in the order of the plan strings' options
 * section (`app.strings.OptionsSection3`): upgrades, SIM/eSIM, iD services, customer service PIN,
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
    Column {
        ComposeMenuItem("Upgrades", ItemType.First, onUpgrades, padded)
        ComposeMenuItem("Your SIM/eSIM", ItemType.Middle, onSimPhoneManagement, padded)
        ComposeMenuItem("Manage your iD services", ItemType.Middle, onManageServices, padded)
        ComposeMenuItem("Customer service PIN", ItemType.Middle, onCustomerServicePin, padded)
        ComposeMenuItem("Switch to iD", ItemType.Middle, onSwitch, padded)
        ComposeMenuItem("Leave iD", ItemType.Last, onLeave, padded)
    }
}
