package typography

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.AppColors

/** The text styles the SIM, payment-date and setup screens read: a section title and a link. */
class AppTypography(
    val title: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, color = AppColors.bodyText),
    val link: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, color = AppColors.link),
)

val LocalTypography = staticCompositionLocalOf { AppTypography() }
