// Stand-in for the session SDK's (solraren session replay) capture settings of a view tree: whether
// only the target view is drawn from the bitmap, that view, and whether plain background colours
// are recorded.
package app.metadata

import android.view.View

class ViewsMetadataProvider(
    val captureTargetOnly: Boolean = false,
    val targetView: View? = null,
    val captureBackgroundColor: Boolean = true,
)
