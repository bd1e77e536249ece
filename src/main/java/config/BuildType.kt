package config

/**
 * The app's build types as AppModule reads them: [isEnabled] tells whether this build is of that
 * type. This build is the live one (BuildConfigWrapper's flavour is Live).
 */
enum class BuildType(val isEnabled: Boolean) {
    Live(true),
}
