package app.account

/**
 * Style of the action button of the final offer, read from the remote "primary"/"secondary"
 * strings. The ordinal picks the button: 0 draws the primary button, 1 the secondary one.
 */
enum class ButtonStyle {
    Primary,
    Secondary,
}
