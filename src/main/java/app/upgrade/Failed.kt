package app.upgrade

/** The upgrade web-commerce screen's state when its URL and post data could not be read (StateCollector 29). */
data object Failed : UpgradeCommerceUiState()
