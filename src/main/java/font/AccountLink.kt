package font

import androidx.compose.ui.text.font.FontWeight

/**
 * The two font weights of the text builders: [regular] marks the emphasised values inside a
 * sentence (the weight FlowCopyFunction uses for them), [bold] the stronger one.
 */
object AccountLink {
    @JvmField val regular: FontWeight = FontWeight.SemiBold
    @JvmField val bold: FontWeight = FontWeight.Bold
}
