/*
 * Reads text styling from a style resource and applies it to a TextPaint. The constructor copies
 * size, colors, style, font family and shadow values, plus letter spacing from a second styleable.
 * The shared font field is filled in steps: a cached font resource synchronously, else a family
 * name or generic family, then an asynchronous load whose callbacks update font and fontLoaded.
 * Through applyTextAppearance or applyFontAsync, the paint gets whatever font is ready at once and
 * again when an async load finishes.
 */
package fonts;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import com.google.android.material.R;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.resources.MaterialResources;

import com.google.android.material.resources.TextAppearanceFontCallback;
import com.google.android.material.resources.TypefaceUtils;

public final class TextAppearance {
    public final int fontFamilyType;
    public final String fontFamilyName;
    public final int fontId;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final int textStyle;
    public float textSize;
    public final ColorStateList textColor;
    /**
     * Once true, loadFont returns font without touching resources; it is set after any sync load,
     * when fontId is 0, on async failures and by FontDelegatingCallback.
     */
    public boolean fontLoaded = false;
    public Typeface font;

    public final boolean hasLetterSpacing;

    public final float letterSpacing;

    public TextAppearance(Context context, int i) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, R.styleable.TextAppearance);
        this.textSize = obtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = MaterialResources.getColorStateList(context, obtainStyledAttributes, 3);
        MaterialResources.getColorStateList(context, obtainStyledAttributes, 4);
        MaterialResources.getColorStateList(context, obtainStyledAttributes, 5);
        this.textStyle = obtainStyledAttributes.getInt(2, 0);
        this.fontFamilyType = obtainStyledAttributes.getInt(1, 1);
        // Index 12 is used when present, otherwise 10; fontId and fontFamilyName are both read
        // from that one chosen index.
        int i2 = obtainStyledAttributes.hasValue(12) ? 12 : 10;
        this.fontId = obtainStyledAttributes.getResourceId(i2, 0);
        this.fontFamilyName = obtainStyledAttributes.getString(i2);
        obtainStyledAttributes.getBoolean(14, false);
        this.shadowColor = MaterialResources.getColorStateList(context, obtainStyledAttributes, 6);
        this.shadowDx = obtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f);
        obtainStyledAttributes.recycle();
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(i, R.styleable.MaterialTextAppearance);
        // Kept apart from the value so an explicit 0 still overrides the paint's spacing, while an
        // absent attribute leaves the paint's spacing untouched.
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(0);
        this.letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0f);
        obtainStyledAttributes2.recycle();
    }

    /**
     * Never replaces a font already set. Otherwise it tries fontFamilyName, then maps
     * fontFamilyType 1, 2, 3 to sans serif, serif and monospace and anything else to DEFAULT,
     * restyled with textStyle; for example type 2 with textStyle 1 gives Typeface.create(SERIF,
     * 1).
     */
    public final void resolveDefaultTypeface() {
        Typeface typeface = this.font;
        int i = this.textStyle;
        if (typeface == null) {
            String str = this.fontFamilyName;
            if (str != null) {
                this.font = Typeface.create(str, i);
            }
        }
        if (this.font == null) {
            int i2 = this.fontFamilyType;
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        this.font = Typeface.DEFAULT;
                    } else {
                        this.font = Typeface.MONOSPACE;
                    }
                } else {
                    this.font = Typeface.SERIF;
                }
            } else {
                this.font = Typeface.SANS_SERIF;
            }
            this.font = Typeface.create(this.font, i);
        }
    }

    /**
     * Synchronous load that touches resources at most once per instance. Restricted contexts skip
     * the lookup, a missing or unsupported resource is ignored, and other errors are logged. In
     * every case resolveDefaultTypeface completes the result, which is then cached.
     */
    public final Typeface loadFont(Context context) {
        if (this.fontLoaded) {
            return this.font;
        }
        if (!context.isRestricted()) {
            try {
                Typeface typeface = ResourcesCompat.getFont(context, this.fontId);
                this.font = typeface;
                if (typeface != null) {
                    this.font = Typeface.create(typeface, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException unused) {
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            }
        }
        resolveDefaultTypeface();
        this.fontLoaded = true;
        return this.font;
    }

    /**
     * A cached resource is loaded at once, and a zero fontId needs no load; both report
     * immediately with true. Otherwise font keeps the defaults while ResourcesCompat loads
     * asynchronously through FontDelegatingCallback.
     */
    public final void loadFontAsync(Context context, TextAppearanceFontCallback callback) {
        if (hasFontResource(context)) {
            loadFont(context);
        } else {
            resolveDefaultTypeface();
        }
        int i = this.fontId;
        if (i == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            callback.onFontRetrieved(this.font, true);
            return;
        }
        try {
            ResourcesCompat.FontCallback fontCallback = new FontDelegatingCallback(this, callback);
            if (context.isRestricted()) {
                // Restricted contexts report failure through the same callback path, with code -4,
                // instead of loading.
                fontCallback.callbackFailAsync(-4, null);
            } else {
                ResourcesCompat.getFont(context, i, fontCallback, null);
            }
        } catch (Resources.NotFoundException unused) {
            // Either failure marks the font loaded so later calls don't retry, then reports 1 here
            // or -3 below.
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    /**
     * True only when fontId is nonzero, the context is not restricted, and the cached font lookup returns a
     * typeface with no callback.
     */
    public final boolean hasFontResource(Context context) {
        int i = this.fontId;
        Typeface typeface = null;
        if (i != 0) {
            if (!context.isRestricted()) {
                typeface = ResourcesCompat.getCachedFont(context, i);
            }
        }
        return typeface != null;
    }

    /**
     * The font is applied first and may be only a default until the async load finishes. Colors
     * use the paint's drawableState and fall back to each list's default color, or to -16777216
     * and 0 when a list is absent.
     */
    public final void applyTextAppearance(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        applyFontAsync(context, textPaint, callback);
        ColorStateList colorStateList = this.textColor;
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        ColorStateList colorStateList2 = this.shadowColor;
        int i = colorStateList2 != null ? colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor()) : 0;
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, i);
    }

    /**
     * A cached font resource is applied synchronously and nothing else happens. Otherwise a
     * default typeface is applied at once, and loadFontAsync reapplies the loaded one through
     * FontApplyingCallback. When fontId is 0 that callback fires immediately, so the paint gets
     * the same default twice.
     */
    public final void applyFontAsync(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        if (hasFontResource(context)) {
            applyTypefaceToPaint(context, textPaint, loadFont(context));
            return;
        }
        resolveDefaultTypeface();
        applyTypefaceToPaint(context, textPaint, this.font);
        loadFontAsync(context, new FontApplyingCallback(this, context, textPaint, callback));
    }

    public final void applyTypefaceToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        // The weight-adjusted copy replaces the given typeface only when it is non-null.
        Typeface adjustedTypeface = TypefaceUtils.maybeCopyWithFontWeightAdjustment(context.getResources().getConfiguration(), typeface);
        if (adjustedTypeface != null) {
            typeface = adjustedTypeface;
        }
        textPaint.setTypeface(typeface);
        // Style bits requested but missing from the typeface are faked on the paint
        int style = (~typeface.getStyle()) & this.textStyle;
        textPaint.setFakeBoldText((style & 1) != 0);
        textPaint.setTextSkewX((style & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
