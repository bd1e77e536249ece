package app.imageactions

import coil.EventListener
import coil.request.ImageRequest
import coil.request.SuccessResult

/** The image loader's listener ([kind] 1): each successful load calls [listener]. */
class ImageLoadAction(val kind: Int, val listener: (() -> Unit)?) : EventListener {
    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        listener?.invoke()
    }
}
