// Stand-in for the image library's (coil) error result, the failure side of the sealed result that
// ClickActionWrapper stands for: the error drawable shown, the request and what went wrong.
package app.overlay2

import android.graphics.drawable.Drawable
import coil.request.ImageRequest

class DrawableTarget(
    override val drawable: Drawable,
    override val source: ImageRequest,
    val throwable: Throwable,
) : ClickActionWrapper()
