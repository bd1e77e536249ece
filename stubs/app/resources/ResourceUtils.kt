// Stand-in for the session SDK's (solraren session replay) resource helper: a view's id entry name, or
// the fallback when it has no id or the id is not a resource.
package app.resources

import android.content.res.Resources
import android.view.View

object ResourceUtils {
    @JvmStatic
    fun getResourceEntryName(view: View, fallback: String): String {
        if (view.id == View.NO_ID) return fallback
        return try {
            view.resources.getResourceEntryName(view.id)
        } catch (e: Resources.NotFoundException) {
            fallback
        }
    }
}
