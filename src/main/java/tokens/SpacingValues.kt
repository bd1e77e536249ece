package tokens

/** Spacing steps in dp. */
object SpacingValues {
    @JvmField val medium: Float = 16f
}
