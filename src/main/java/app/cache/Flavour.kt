package app.cache

/** Build flavour of the app; the store build is Live. */
enum class Flavour {
    Live,
}
