package fonts;

import android.graphics.Typeface;

public final class FontDelegatingCallback extends i4.b_2 {
    public final il.b_2 delegate;
    public final TextAppearance textAppearance;

    /**
     * Bridges the font fetch result back into the appearance and then to the delegate.
     */
    public FontDelegatingCallback(TextAppearance textAppearance, il.b_2 delegate) {
        this.textAppearance = textAppearance;
        this.delegate = delegate;
    }

    /**
     * Failure still sets fontLoaded, so a later loadFont returns the current font without trying
     * again.
     */
    @Override
    public final void h(int i) {
        this.textAppearance.fontLoaded = true;
        this.delegate.z(i);
    }

    @Override
    public final void i(Typeface typeface) {
        TextAppearance textAppearance = this.textAppearance;
        // The appearance's style is applied before the font is stored. The delegate gets the
        // styled font and false, unlike the immediate path in loadFontAsync, which passes true.
        textAppearance.font = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.fontLoaded = true;
        this.delegate.A(textAppearance.font, false);
    }
}
