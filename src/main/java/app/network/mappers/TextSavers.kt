@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.mappers

import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyleSaver
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.SpanStyleSaver
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextLinkStylesSaver
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit

// compose ui-text's text savers (Savers.kt: DayLabel, Savers.android.kt: PurchaseType) as the restore cases of
// ResponseMapper (R8 merged those restore lambdas into it) read them: each saver by its restore function.
// The savers that compose keeps private are ResponseMapper's own cases (3, 4, 11) or rebuilt the way compose
// restores them (link and clickable: their url or tag and their TextLinkStyles).

/** A compose saver's restore, as a function value. */
class SaverRestore(@JvmField val restore: (Any) -> Any?)

private fun restoreOf(saver: Saver<*, Any>) = SaverRestore { saver.run { restore(it) } }

private fun linkStyles(saved: Any?): TextLinkStyles? =
    saved?.takeIf { it != false }?.let { TextLinkStylesSaver.restore(it) }

object DayLabel {
    @JvmField val blockFormatSaver = restoreOf(ParagraphStyleSaver)
    @JvmField val paymentDetailsSaver = restoreOf(SpanStyleSaver)
    @JvmField val oneTimeOfferSaver = SaverRestore { ResponseMapper(3)(it) }
    @JvmField val discountWithExpirySaver = SaverRestore { ResponseMapper(4)(it) }
    @JvmField val linkItemSaver = SaverRestore { saved ->
        val list = saved as List<*>
        LinkAnnotation.Url((list[0] as String?)!!, linkStyles(list[1]))
    }
    @JvmField val actionItemSaver = SaverRestore { saved ->
        val list = saved as List<*>
        LinkAnnotation.Clickable((list[0] as String?)!!, linkStyles(list[1]), null)
    }
    @JvmField val currencyCodeSaver = restoreOf(TextUnit.Saver)
    @JvmField val weightSaver = restoreOf(FontWeight.Saver)
    @JvmField val slantSaver = restoreOf(FontStyle.Saver)
    @JvmField val synthesisSaver = restoreOf(FontSynthesis.Saver)
    @JvmField val shiftSaver = restoreOf(BaselineShift.Saver)
    @JvmField val transformSaver = restoreOf(TextGeometricTransform.Saver)
    @JvmField val localesSaver = restoreOf(LocaleList.Saver)
    @JvmField val decorationSaver = restoreOf(TextDecoration.Saver)
    @JvmField val shadowSaver = restoreOf(Shadow.Saver)
    @JvmField val fractionSaver = restoreOf(TextAlign.Saver)
    @JvmField val multiplierSaver = restoreOf(TextDirection.Saver)
    @JvmField val extraInfoSaver = restoreOf(TextIndent.Saver)
    @JvmField val statusSaver = restoreOf(LineHeightStyle.Saver)
    @JvmField val countSaver = restoreOf(Hyphens.Saver)
}

object PurchaseType {
    @JvmField val clickActionSaver = restoreOf(EmojiSupportMatch.Saver)
    @JvmField val discountSaver = SaverRestore { ResponseMapper(11)(it) }
    @JvmField val statusWrapperSaver = restoreOf(PlatformParagraphStyle.Saver)
    @JvmField val priceSaver = restoreOf(LineBreak.Saver)
    @JvmField val paymentSummarySaver = restoreOf(TextMotion.Saver)
}
