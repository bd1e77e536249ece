// Stand-in for the consent SDK's QR-code utility (lansano), drawn with zxing's QRCodeWriter
// (com.google.zxing:core): the data's QR code in `color` (black without one) on `backgroundColor`,
// set as the image's bitmap; the image is not laid out yet when the TV QR screen calls it, so the
// code is 200dp square unless the view already has a width.
package com.lansano.otpublishers.headless.qrcode

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

object OTQRCodeUtils {
    private const val DEFAULT_SIZE_DP = 200

    @JvmStatic
    fun renderQrCode(data: String, activity: Activity, backgroundColor: String, color: String?, image: ImageView) {
        val size = image.width.takeIf { it > 0 } ?: (DEFAULT_SIZE_DP * activity.resources.displayMetrics.density).toInt()
        val matrix = QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, size, size)
        val on = if (color.isNullOrEmpty()) Color.BLACK else Color.parseColor(color)
        val off = Color.parseColor(backgroundColor)
        val pixels = IntArray(matrix.width * matrix.height) { if (matrix.get(it % matrix.width, it / matrix.width)) on else off }
        image.setImageBitmap(Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888))
    }
}
