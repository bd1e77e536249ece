// Stand-in for the image library's painter state that app/eval/SessionAdapter kind 13 updates when a
// load starts: toPainter turns a drawable into a painter and updateState replaces the state.
package imaging

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.AsyncImagePainter
import com.google.accompanist.drawablepainter.DrawablePainter

class ImageState {
    var state: AsyncImagePainter.State by mutableStateOf(AsyncImagePainter.State.Empty)
        private set

    fun toPainter(drawable: Drawable): Painter =
        if (drawable is BitmapDrawable) BitmapPainter(drawable.bitmap.asImageBitmap())
        else DrawablePainter(drawable.mutate())

    fun updateState(state: AsyncImagePainter.State) {
        this.state = state
    }
}
