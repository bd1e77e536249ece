/*
 * Holds the account screen's loaded state as one AppCheckState per data source plus a few flags,
 * each starting empty. Loading, dismissibility, the upgrade popup and the selected card are all
 * derived from these fields, so copying the state with one field replaced changes all four answers
 * at once.
 */
package account

import config.ConfigDefaults
import dashboard.PromoBanner as UiUtilsKt
import app.network.AppCheckState
import app.network.EmptyState
import popup.DontShow
import popup.PopupState
import app.settings2.Subscription

data class Loaded(
    val subscription: AppCheckState<out Subscription> = EmptyState.instance() as AppCheckState<Subscription>,
    val banners: AppCheckState<*> = EmptyState.instance(),
    val allowances: AppCheckState<*> = EmptyState.instance(),
    val upgradeState: AppCheckState<out PopupState> = EmptyState.instance() as AppCheckState<PopupState>,
    val addons: AppCheckState<*> = EmptyState.instance(),
    val balanceStatus: AppCheckState<*> = EmptyState.instance(),
    val upgradePopupShown: Boolean = false,
    val referFriendStatus: UiUtilsKt = ConfigDefaults.referFriendStatus(),
    val homeConfiguration: AppCheckState<*> = EmptyState.instance(),
    val serviceMessages: AppCheckState<*> = EmptyState.instance(),
    val deepLinkResult: AppCheckState<*> = EmptyState.instance(),
    val showSwitchToIdCard: Boolean = false,
) : ReferralBaseState() {

    override fun isDismissible(): Boolean {
        // An error in any of these four sources makes the state dismissible, but a failed banner
        // or upgrade state does not.
        return subscription.isError ||
                allowances.isError ||
                addons.isError ||
                balanceStatus.isError
    }

    override fun isLoading(): Boolean {
        // Loading lasts while any of these six sources is still EmptyState. For example, if only
        // balanceStatus is empty, this is true and getDefaultSource returns DontShow.
        return subscription is EmptyState ||
                banners is EmptyState ||
                upgradeState is EmptyState ||
                allowances is EmptyState ||
                addons is EmptyState ||
                balanceStatus is EmptyState
    }

    // The upgrade popup is only offered once everything has loaded and it was not shown yet.
    override fun getDefaultSource(): PopupState =
        (if (!upgradePopupShown && !isLoading()) (upgradeState.value as PopupState?)?.popupState else null)
            ?: DontShow.instance()

    /**
     * This is null when the subscription state holds no value.
     */
    override fun getSelectedCard(): Subscription? =
        subscription.value as Subscription?
}
