/*
 * Stores every argument of one JavaInterop.Text call so the call can be replayed later with a
 * composer. invoke passes the saved values back in the same positions, with null in the slots that
 * are not kept, and returns Unit. The first two flag words are refreshed through
 * updateChangedFlags before the call, and the lowest bit is forced on in changedFlags.
 */
package app.ui;

import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.JavaInterop;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

public final class LabelInvoker implements Function2 {
    public final String text;
    public final Modifier style;
    public final long color;
    public final long background;
    public final FontWeight fontFamily;
    public final long letterSpacing;
    public final TextAlign textDecoration;
    public final long lineHeight;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final int minLines;
    public final TextStyle placeholder;
    /**
     * These three flag words come from the captured call; changedFlags and defaultFlags go through
     * updateChangedFlags, while extraFlags is passed on unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int extraFlags;

    public LabelInvoker(String text, Modifier style, long color, long background, FontWeight fontFamily, long letterSpacing, TextAlign textDecoration, long lineHeight, int maxLines, boolean softWrap, int overflow, int minLines, TextStyle placeholder, int changedFlags, int defaultFlags, int extraFlags) {
        this.text = text;
        this.style = style;
        this.color = color;
        this.background = background;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.lineHeight = lineHeight;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.placeholder = placeholder;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer c = (Composer) p1;
        ((Integer) p2).intValue();
        Unit unit = Unit.INSTANCE;
        // Only changedFlags gets its lowest bit ORed in before the update; defaultFlags is updated
        // as stored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int updatedDefault = RecomposeScopeImplKt.updateChangedFlags(defaultFlags);
        // The call is positional, so the stored fields must stay in this order; nulls fill the
        // fourth, sixth, eighth, tenth and seventeenth slots.
        JavaInterop.Text(text, style, color, null, background, null, fontFamily, null, letterSpacing, null, textDecoration, lineHeight, maxLines, softWrap, overflow, minLines, null, placeholder, c, updatedChanged, updatedDefault, extraFlags);
        return unit;
    }
}
