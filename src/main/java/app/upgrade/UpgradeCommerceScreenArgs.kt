/*
 * Navigation arguments for the upgrade screen: popup type and an optional URL.
 */
package app.upgrade

import app.popup.PopupType

data class UpgradeCommerceScreenArgs(val type: PopupType, val url: String?)
