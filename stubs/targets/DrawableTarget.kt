// Stand-in for the image library's load target: called with the placeholder when a load starts.
package targets

import android.graphics.drawable.Drawable

fun interface DrawableTarget {
    fun onDrawable(preview: Drawable?)
}
