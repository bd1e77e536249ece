package draw.picturecache

import android.graphics.Bitmap
import app.pririmex.dispatch.Dispatcher
import app.image2.ImageProvider

class CachedPictureRenderer(
    val compositionData: CompositionData,
    val nodeCache: Dispatcher
) : ImageProvider {
    var recording: PictureRecording? = null

    /**
     * Replays each recorded picture into the recorder's bitmap. Returns null until clear() has
     * built a recording.
     */
    override fun getBitmap(): Bitmap? {
        recording?.run {
            val bitmapRecorder = recorder
            bitmapRecorder.resize(width, height)
            val canvas = bitmapRecorder.canvas
            for (picture in pictures) {
                // Each picture is wrapped in save/restore so its translate does not add onto the
                // next picture's position.
                canvas.save()
                // The position is the node's own top-left plus the composition offset.
                val position = picture.second + offset
                canvas.translate(position.x, position.y)
                canvas.drawPicture(picture.first)
                canvas.restore()
            }
            return bitmapRecorder.bitmap
        }
        return null
    }

    override fun getCount(): Int? {
        return null
    }

    override fun clear() {
        with(compositionData) {
            val height = height
            val width = width
            // An empty or negative size returns early and keeps the previous recording.
            if (width <= 0 || height <= 0) return

            // Reuse the cached recording only while size, mode and node hashes are unchanged
            recording = (nodeCache.cacheType as PictureCache).run {
                val result = get(hashCode)
                if (result?.let {
                        it.width == width
                                && it.height == height
                                && it.darkMode == (viewLight.darkMode ?: false)
                                && it.nodeKeys.size == nodes.size
                                && nodes.indices.all { index ->
                            it.nodeKeys[index] == nodes[index].modifierInfoData.hashCode
                        }
                    } == true) {
                    result
                } else {
                    PictureRecording(this@with).also {
                        put(hashCode, it)
                    }
                }
            }
        }
    }
}
