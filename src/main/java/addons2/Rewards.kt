/*
 * Card data with optional texts and a new-icon flag; getOrder returns the private order value.
 */
package addons2

data class Rewards(
    private val order: Int,
    val showNewIcon: Boolean,
    val title: String?,
    val description: String?,
    val buttonTitle: String?,
) : AddonsBase() { override fun getOrder() = order }
