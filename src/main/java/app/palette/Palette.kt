package app.palette

import androidx.compose.ui.graphics.Color
import app.theme.AppColors

/** The theme colours of the billing cards and checkbox rows. */
object Palette {
    val surface: Color get() = AppColors.Surface
    val outline: Color get() = AppColors.Outline
    val accent: Color get() = AppColors.accent
}
