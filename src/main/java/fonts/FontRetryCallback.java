/*
 * Font callback that hands a typeface to the object held in fontRequest.w, unless cancelled is
 * true. A passes the typeface it receives, and z ignores its int and passes the one stored at
 * construction. In either case h(false) follows only when j returns true for that typeface.
 */
package fonts;

import android.graphics.Typeface;

import app.overlay2.q_2;

public final class FontRetryCallback extends il.b_2 {
    public boolean cancelled;
    public final Typeface typeface;
    public final q_2 fontRequest;

    public FontRetryCallback(q_2 fontRequest, Typeface typeface) {
        this.typeface = typeface;
        this.fontRequest = fontRequest;
    }

    @Override
    public final void A(Typeface typeface, boolean z) {
        if (this.cancelled) {
            return;
        }
        pq.b_2 typefaceTarget = (pq.b_2) this.fontRequest.w;
        if (typefaceTarget.j(typeface)) {
            typefaceTarget.h(false);
        }
    }

    @Override
    public final void z(int i) {
        if (this.cancelled) {
            return;
        }
        // On failure the stored typeface is applied instead
        pq.b_2 typefaceTarget = (pq.b_2) this.fontRequest.w;
        if (typefaceTarget.j(this.typeface)) {
            typefaceTarget.h(false);
        }
    }
}
