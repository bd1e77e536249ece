package upgrade

import app.navigation.EventBus
import upgrade2.UpgradeViewModel

/**
 * The upgrade prompt's three buttons (`OtpScreenLambda`'s upgrade branch: 0 back, 1 upgrade now,
 * 2 view all deals). Each records that the prompt was shown (the view model's one action) and
 * closes it; where upgrade-now and all-deals lead is shown nowhere.
 */
class UpgradeAction(
    private val viewModel: UpgradeViewModel,
    private val navigator: EventBus,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.saveLastPopupDate()
        navigator.pop()
    }
}
