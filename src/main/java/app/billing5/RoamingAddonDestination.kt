/*
 * A roaming destination's name paired with its add-ons, which are held as an untyped list.
 */
package app.billing5

data class RoamingAddonDestination(
    val name: String,
    val addOns: List<Any>
)
