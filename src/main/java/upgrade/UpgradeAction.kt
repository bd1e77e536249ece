package upgrade

import app.navigation.EventBus
import app.navigation.destinations.UpgradeCommerceScreenDestination
import app.popup.PopupType
import upgrade2.UpgradeViewModel

/**
 * The upgrade prompt's three buttons (`OtpScreenLambda`'s upgrade branch: 0 back, 1 upgrade now,
 * 2 view all deals). Each records that the prompt was shown (the view model's one action); back
 * closes it, upgrade now opens the shop's deal page and view all deals its all-deals page, as the
 * upgrade checker's deal buttons (`UpgradeCheckerClickAction` 0 and 1) do.
 */
class UpgradeAction(
    private val viewModel: UpgradeViewModel,
    private val navigator: EventBus,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.saveLastPopupDate()
        when (kind) {
            0 -> navigator.pop()
            1 -> navigator.navigate(UpgradeCommerceScreenDestination.buildRoute(PopupType.ViewSingle, null))
            else -> navigator.navigate(UpgradeCommerceScreenDestination.buildRoute(PopupType.ViewAll, null))
        }
    }
}
