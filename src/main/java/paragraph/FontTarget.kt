package paragraph

import androidx.compose.ui.text.font.FontFamily
import typefaces.TypefaceChain

/**
 * The target of ScreenFactory's kind 2, the typeface step of a text paragraph that R8 merged into
 * it (Compose's AndroidParagraphIntrinsics: it resolves each span's font with its [fontResolver]
 * and keeps the typefaces that may still change, newest first, in [typefaceChain]). The library's
 * class keeps that chain in a private field, which the merged step cannot reach, so the step's
 * target is this holder; nothing in the app builds one (Compose runs its own step).
 */
class FontTarget(val fontResolver: FontFamily.Resolver) {
    var typefaceChain: TypefaceChain? = null
}
