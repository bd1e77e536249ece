package draw.picturecache

import android.graphics.Picture
import app.callbacks.AndroidCanvas
import app.image2.BitmapRecorder
import app.image2.ScaledCanvas
import geometry.PackedOffset
import layout.boundsOf
import util.sizeOf

/**
 * Snapshots the composition's size, dark mode, offset and node keys. The renderer compares these
 * to decide whether a cached recording can be reused.
 */
class PictureRecording(compositionData: CompositionData) {
    /**
     * Starts at 1x1. The renderer resizes it to the composition size before each replay.
     */
    val recorder = BitmapRecorder(1, 1)
    val pictures = mutableListOf<Pair<Picture, PackedOffset>>()

    val darkMode = compositionData.viewLight.darkMode ?: false
    val width = compositionData.width
    val height = compositionData.height
    val offset = compositionData.offset
    val nodeKeys = compositionData.nodes.map { it.modifierInfoData.hashCode }

    /**
     * A node that throws ends the loop, so later nodes are not recorded and no picture is added
     * for it.
     */
    init {
        try {
            recordPictures(compositionData)
        } catch (ex: Exception) {
            // A failing node stops recording; pictures recorded before it are kept
        }
    }

    fun recordPictures(data: CompositionData) {
        data.nodes.forEach {
            // Each node gets its own picture sized to its bounds. Its top-left is stored so the
            // picture can be positioned on replay.
            val bounds = boundsOf(it.modifierInfoData.modifierInfo.coordinates)
            val node = it.drawModifierNode
            val picture = Picture()
            val recordingCanvas = picture.beginRecording(bounds.width.toInt(), bounds.height.toInt())
            val canvas = if (data.viewLight.darkMode ?: false) {
                // In dark mode the recording canvas is wrapped in ScaledCanvas, with factor 2 for
                // password input and 1 otherwise.
                val scaledCanvas = ScaledCanvas(recordingCanvas, if (data.isPasswordInput) 2 else 1)
                AndroidCanvas().apply { internalCanvas = scaledCanvas }
            } else {
                AndroidCanvas().apply { internalCanvas = recordingCanvas }
            }

            val params = Params(
                canvas,
                sizeOf(bounds.width, bounds.height),
                data.density,
                data.layoutDirection
            )
            node.draw(CanvasDrawScope(params))
            picture.endRecording()

            pictures.add(
                Pair(
                    picture,
                    bounds.topLeft
                )
            )
        }
    }
}
