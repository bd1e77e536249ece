package app.loading

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color

/** While visible, hides the content under a plain grey block that stands for it until it loads. */
fun Modifier.placeholder(visible: Boolean, color: Color = Color(0xFFE0E0E5)): Modifier =
    if (visible) background(color).drawWithContent { } else this
