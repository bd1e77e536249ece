package app.navigation.destinations

/** Events sent to a session controller (StateCollector 19 sends [AUTO_READ] once an auto-read completes). */
enum class Events {
    AUTO_READ,
}
