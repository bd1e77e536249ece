// Stand-in for the session SDK's (solraren session replay) media-view check: views that draw video or
// camera frames (SurfaceView, TextureView and their subclasses such as VideoView), which are never
// drawn from the capture bitmap.
package app.media

import android.view.SurfaceView
import android.view.TextureView
import android.view.View

object ViewTypeUtils {
    @JvmStatic
    fun isLikelyMediaView(view: View): Boolean = view is SurfaceView || view is TextureView
}
