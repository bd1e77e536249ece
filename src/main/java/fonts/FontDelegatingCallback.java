/*
 * Bridges a ResourcesCompat font load back to a TextAppearance. On success the typeface, restyled
 * with textStyle, is stored as its font; on failure the old font is kept. Both paths set
 * fontLoaded before forwarding, so later loadFont calls return the cached font.
 */
package fonts;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class FontDelegatingCallback extends ResourcesCompat.FontCallback {
    public final TextAppearanceFontCallback delegate;
    public final TextAppearance textAppearance;

    public FontDelegatingCallback(TextAppearance textAppearance, TextAppearanceFontCallback delegate) {
        this.textAppearance = textAppearance;
        this.delegate = delegate;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        this.textAppearance.fontLoaded = true;
        this.delegate.onFontRetrievalFailed(i);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        TextAppearance textAppearance = this.textAppearance;
        textAppearance.font = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.fontLoaded = true;
        // Passes false here, while the immediate path in loadFontAsync passes true.
        this.delegate.onFontRetrieved(textAppearance.font, false);
    }
}
