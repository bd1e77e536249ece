package design

import androidx.compose.ui.graphics.Color
import app.theme.AppColors

/** The colours of the SIM activation form (its link and button tint). */
class SimActivationColors(
    val link: Color = AppColors.link,
    val button: Color = AppColors.primary,
)
