/*
 * Upgrade screen state once loaded: the page URL plus its post data.
 */
package app.upgrade

data class Loaded(val url: String, val postData: String) : UpgradeCommerceUiState()
