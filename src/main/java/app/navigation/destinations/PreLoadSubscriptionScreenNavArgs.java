/*
 * Immutable value wrapping one PreloadStyle, with equality, hash and string form derived from that
 * field alone; equals compares the field by reference with == rather than by calling equals on it.
 */
package app.navigation.destinations;

import app.subscription.PreloadStyle;

public final class PreLoadSubscriptionScreenNavArgs {
    public final PreloadStyle preloadStyle;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PreLoadSubscriptionScreenNavArgs) && this.preloadStyle == ((PreLoadSubscriptionScreenNavArgs) obj).preloadStyle;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if the instance was built with a null preloadStyle, whereas
        // equals and toString both accept null.
        return this.preloadStyle.hashCode();
    }

    @Override
    public final String toString() {
        return "PreLoadSubscriptionScreenDestinationNavArgs(preloadStyle=" + this.preloadStyle + ')';
    }

    public PreLoadSubscriptionScreenNavArgs(PreloadStyle preloadStyle) {
        this.preloadStyle = preloadStyle;
    }
}
