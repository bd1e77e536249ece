package banners

/** A message shown at the top of a screen until it is dismissed (`ComposeScreens.BannerSection`). */
data class Banner(val message: String)
