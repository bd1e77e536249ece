/*
 * Popup state asking for the teaser and carrying its date.
 */
package popup

import popup.PopupState as ConsentUtils
import java.util.Date

data class ShowTeaser(val date: Date) : ConsentUtils()
