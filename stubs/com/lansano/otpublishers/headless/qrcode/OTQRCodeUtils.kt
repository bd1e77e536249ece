// Stand-in for the consent SDK's QR-code utility (lansano). No QR encoder is served here, so the
// image shows no code: it is cleared, takes the background colour, and its description is the link.
package com.lansano.otpublishers.headless.qrcode

import android.app.Activity
import android.graphics.Color
import android.widget.ImageView

object OTQRCodeUtils {
    @JvmStatic
    fun renderQrCode(data: String, activity: Activity, backgroundColor: String, color: String?, image: ImageView) {
        image.setImageDrawable(null)
        image.setBackgroundColor(Color.parseColor(backgroundColor))
        image.contentDescription = data
    }
}
