package app.subscription

/** Background of the subscription preload screen: the splash art or plain white. */
enum class PreloadStyle {
    Splash,
    White
}
