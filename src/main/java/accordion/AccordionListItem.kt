/*
 * One accordion row: text, optional description, and an optional click callback.
 */
package accordion

data class AccordionListItem(
    val text: String,
    val description: String?,
    @JvmField val onClickAction: (() -> Unit)?
)
