package app.upgrade

/** State of the upgrade web-commerce screen: Loading until the URL and post data are known, then [Loaded]. */
sealed class UpgradeCommerceUiState

data object Loading : UpgradeCommerceUiState()
