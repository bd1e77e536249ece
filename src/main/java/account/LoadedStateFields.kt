package account

import app.network.AppCheckState

/*
 * The dashboard's loaded state is `Loaded` (`LoadedState` where `app.payg.ComposeHelpers` and
 * `ReferralStateLoader` name it: the one loaded subclass of ReferralBaseState, with the same twelve
 * values). ComposeHelpers reads its sources under other names; matched by type and use (guesses):
 * the plan card's content is the subscription, the outstanding-payment banner the balance status,
 * the message host the service messages, the optional card the upgrade popup state, the item list
 * the banners, the progress section the allowances, the action button the switch-to-ID-card flag,
 * and the one-off event the deep-link result.
 */

val Loaded.contentState: AppCheckState<*> get() = subscription

val Loaded.paymentState: AppCheckState<*> get() = balanceStatus

val Loaded.messageState: AppCheckState<*> get() = serviceMessages

val Loaded.optionalCard: AppCheckState<*> get() = upgradeState

val Loaded.items: AppCheckState<*> get() = banners

val Loaded.progress: AppCheckState<*> get() = allowances

val Loaded.showActionButton: Boolean get() = showSwitchToIdCard

val Loaded.event: AppCheckState<*>? get() = deepLinkResult

/** The loaded value (null while loading or failed), as ComposeHelpers reads each source. */
fun AppCheckState<*>.value(): Any? = getValue()
