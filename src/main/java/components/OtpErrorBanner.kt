package components

import androidx.compose.runtime.Composable
import banners.Banner
import banners.BannerCard

/** While [visible], the error banner of the passcode screen with [message] (else the generic error text). */
@Composable
fun OtpErrorBanner(visible: Boolean, message: String?, onDismiss: () -> Unit) {
    if (visible) {
        BannerCard(Banner(message ?: "Oops... something went wrong."), onDismiss, isError = true)
    }
}
