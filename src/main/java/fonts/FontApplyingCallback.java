/*
 * Wraps a Material font callback so that a retrieved typeface is first applied to a given
 * TextPaint through TextAppearance.applyTypefaceToPaint, then passed on to the wrapped callback
 * with its flag unchanged. Failures skip the paint and go straight to the wrapped callback.
 * TextAppearance.applyFontAsync creates one for each asynchronous load.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class FontApplyingCallback extends TextAppearanceFontCallback {
    public final Context context;
    public final TextAppearanceFontCallback delegate;
    public final TextPaint textPaint;
    public final TextAppearance appearance;

    public FontApplyingCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, TextAppearanceFontCallback delegate) {
        this.appearance = textAppearance;
        this.context = context;
        this.textPaint = textPaint;
        this.delegate = delegate;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        this.appearance.applyTypefaceToPaint(this.context, this.textPaint, typeface);
        this.delegate.onFontRetrieved(typeface, z);
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        this.delegate.onFontRetrievalFailed(i);
    }
}
