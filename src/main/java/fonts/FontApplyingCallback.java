package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Updates the paint before forwarding, so the delegate runs after the paint already holds the
 * typeface. A failure is forwarded without touching the paint.
 */
public final class FontApplyingCallback extends il.b_2 {
    public final Context context;
    public final il.b_2 delegate;
    public final TextPaint textPaint;
    public final TextAppearance appearance;

    public FontApplyingCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, il.b_2 delegate) {
        this.appearance = textAppearance;
        this.context = context;
        this.textPaint = textPaint;
        this.delegate = delegate;
    }

    @Override
    public final void A(Typeface typeface, boolean z) {
        this.appearance.applyTypefaceToPaint(this.context, this.textPaint, typeface);
        this.delegate.A(typeface, z);
    }

    @Override
    public final void z(int i) {
        this.delegate.z(i);
    }
}
