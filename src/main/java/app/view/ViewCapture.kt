/*
 * Takes one snapshot of a weakly held view during construction. It draws into a bitmap recorder
 * whose canvas is plain, or for secure captures a scaled canvas with a mode picked from the view's
 * password settings. The view type decides the branch and sets captureMode. View groups draw only
 * their background, texture and surface views copy pixels asynchronously on a new handler thread,
 * and other views draw themselves.
 */
package app.view

import android.graphics.Canvas
import android.os.Handler
import android.os.HandlerThread
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.PixelCopy
import android.view.Surface
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.image2.BitmapRecorder
import app.image2.ScaledCanvas
import logging.Logger2
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.time.TimeSource

class ViewCapture(
    val viewRef: WeakReference<View>,
    val logger: Logger2,
    val secure: Boolean,
) {


    var dirty = false

    val createdAt = System.currentTimeMillis()

    var delay = 1000L

    val bitmapCanvas: BitmapRecorder

    var captureMode = 0

    init {
        viewRef.get()?.run {
            width
        } ?: 0

        viewRef.get()?.run {
            height
        } ?: 0

        // Secure captures mask password fields (mode 2), everything else uses mode 1
        val canvas = if (secure) {
            val mode = when (val view = viewRef.get()) {
                is EditText -> {
                    // Masking with TYPE_MASK_VARIATION keeps only the variation bits, so any of
                    // the three password variations picks mode 2 whatever the class or flag bits
                    // are.
                    when (view.inputType and InputType.TYPE_MASK_VARIATION) {
                        InputType.TYPE_TEXT_VARIATION_PASSWORD,
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                        InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD -> 2

                        else -> when {
                            // A field without a password variation still gets mode 2 when its text
                            // goes through a password transformation.
                            view.transformationMethod is PasswordTransformationMethod -> 2
                            else -> 1
                        }
                    }
                }

                else -> 1
            }
            ScaledCanvas(Canvas(), mode)
        } else {
            Canvas()
        }

        // The recorder starts at 1 by 1 and is resized only in the branches that actually draw or
        // copy.
        bitmapCanvas = BitmapRecorder(1, 1, canvas, 4)
        // If the view was already collected, nothing is captured and captureMode stays 0.
        viewRef.get()?.let { viewToCapture ->
            val drawCanvas = bitmapCanvas.canvas
            when(viewToCapture){
                is ViewGroup -> {
                    captureMode = 1

                    val start = TimeSource.Monotonic.markNow()

                    // Without a background, nothing is drawn and the recorder stays 1 by 1, but
                    // the delay is still computed.
                    viewToCapture.background?.apply {
                        bitmapCanvas.resize((viewToCapture.width * 1f).toInt(), (viewToCapture.height * 1f).toInt())

                        drawCanvas.save()
                        drawCanvas.scale(1f, 1f)
                        draw(drawCanvas)
                        drawCanvas.restore()
                    }

                    // The delay works out to max(d × 1000, 1000): d = 0 gives 1000 and d = 3 gives
                    // 3000, because the upper bound is never below d × 1000.
                    val d: Long = start.elapsedNow().inWholeMilliseconds

                    // Slower background draws space out later captures
                    delay = (d * 1000L).coerceIn(1000L, max(d, 1000L) * 1000L)

                }

                is TextureView -> {
                    captureMode = 2

                    val width = (viewToCapture.width * 1f).toInt()
                    val height = (viewToCapture.height * 1f).toInt()

                    val texture = viewToCapture.surfaceTexture
                    // Copying is skipped for a zero size or a texture that is not yet available,
                    // which leaves the recorder unsized.
                    if (width > 0 && height > 0 && texture != null) {
                        val surf = Surface(texture)

                        bitmapCanvas.resize(width, height)
                        val bitmap = bitmapCanvas.bitmap

                        val thread = HandlerThread("CSTextureScreenshot")
                        thread.start()

                        // The copy finishes later on the handler thread; the surface, this capture
                        // and the thread are handed to the QrCodeFragment callback.
                        PixelCopy.request(surf, bitmap, QrCodeFragment(surf, this@ViewCapture, thread), Handler(thread.looper))
                    }
                }

                is SurfaceView -> {
                    captureMode = 3

                    val width = (viewToCapture.width * 1f).toInt()
                    val height = (viewToCapture.height * 1f).toInt()

                    if (width > 0 && height > 0) {
                        bitmapCanvas.resize(width, height)
                        val bitmap = bitmapCanvas.bitmap

                        val thread = HandlerThread("CSSurfaceScreenshot")
                        thread.start()

                        // Unlike the texture branch, this copy reads straight from the surface
                        // view, so only a positive size is required.
                        PixelCopy.request(viewToCapture, bitmap, CrashReporterTask(1, this@ViewCapture, thread), Handler(thread.looper))
                    }
                }

                else -> {
                    captureMode = 4

                    bitmapCanvas.resize((viewToCapture.width * 1f).toInt(), (viewToCapture.height * 1f).toInt())

                    drawCanvas.save()
                    drawCanvas.scale(1f, 1f)
                    viewToCapture.draw(drawCanvas)
                    drawCanvas.restore()
                }
            }
        }

    }
}
