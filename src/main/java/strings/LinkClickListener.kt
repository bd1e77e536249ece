package strings

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

/**
 * Passes the tag of the clicked link to onClick. kind tells apart the places that build one (2 for
 * the communication-preference texts, 4 for the overdue-balance texts); both hand over the tag.
 */
class LinkClickListener(val kind: Int, private val onClick: (String) -> Unit) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        if (link is LinkAnnotation.Clickable) {
            onClick(link.tag)
        }
    }
}
