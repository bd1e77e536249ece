// Stand-in for the image library's (coil) result base, which is sealed there: the drawable that an
// image request produced and the request it came from.
package app.overlay2

import android.graphics.drawable.Drawable
import coil.request.ImageRequest

abstract class ClickActionWrapper {
    abstract val drawable: Drawable
    abstract val source: ImageRequest
}
