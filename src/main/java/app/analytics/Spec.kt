/*
 * Data class pairing a String ref with a BannerState, compared by value.
 */
package app.analytics

data class Spec(
    val ref: String,
    val densityCoordinates: BannerState
)
