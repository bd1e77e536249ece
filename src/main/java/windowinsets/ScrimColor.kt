package windowinsets

import androidx.compose.ui.graphics.Color

// 30% opaque black, laid over a system-bar color that would otherwise lack contrast.
internal val ScrimColor = Color(0f, 0f, 0f, 0.3f)
