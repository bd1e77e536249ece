package app.banners

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.helpers.ComposeUtils.emit
import app.theme.AppColors

/**
 * An information banner (app.plans.ui.ScreenLambda 3): the [icon], the bold [title] and the
 * [text] below it; with [onClose] a close button on the icon. Called with the caller's composer.
 */
fun InfoBanner(
    modifier: Modifier?,
    icon: Int,
    title: String,
    text: AnnotatedString,
    onClose: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    default: Int,
) = emit(composer) {
    Row((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp)) {
        if (onClose != null) {
            IconButton(onClick = onClose) { Icon(painterResource(icon), null, tint = AppColors.iconTint) }
        } else {
            Icon(painterResource(icon), null, tint = AppColors.iconTint)
        }
        Column(Modifier.padding(start = 8.dp)) {
            Text(title, color = AppColors.bodyText, fontWeight = FontWeight.Bold)
            Text(text, color = AppColors.bodyText)
        }
    }
}
