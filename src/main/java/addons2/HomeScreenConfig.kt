/*
 * Holds the home screen's card list, whose entries are allowed to be null.
 */
package addons2

data class HomeScreenConfig(
    val cards: List<AddonsBase?>,
)
