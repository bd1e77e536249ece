package app.upgrades

/**
 * Kind of deal an upgrade segment offers; [value] is the lowercase name that the content service sends.
 */
enum class DealType(val value: String) {
    None("none"),
    Handset("handset"),
}
