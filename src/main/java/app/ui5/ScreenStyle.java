/*
 * Immutable value holding screen chrome settings: a padding switch, a background switch, icon
 * darkness, and background, status-bar and nav-bar colors stored as longs. Two shared instances
 * are built once in the static block. A mask-based constructor fills omitted arguments with white
 * or fixed booleans. equals, hashCode and toString all cover the same six fields in declaration
 * order, with colors compared and formatted through ColorUtils.
 */
package app.ui5;

import app.callbacks.ColorUtils;
import app.theme.AppColors;
import format.ContentScope;
import util.HashUtils;

public final class ScreenStyle {

    public static final ScreenStyle Default;
    public static final ScreenStyle Transparent;
    public final boolean includePadding;
    public final long backgroundColor;
    public final boolean darkIcons;
    public final boolean includeBackground;
    public final long statusBarColor;
    public final long navBarColor;
    static {
        // Default goes through the mask constructor with 35 (binary 100011). Bit 1 forces
        // includePadding false, and bit 2 replaces the 0L background with white. Bit 4 is clear,
        // so darkIcons is false. Bit 8 is clear, so includeBackground keeps false. Bit 0x10 is
        // clear, so the status bar stays transparent. navBarColor becomes white, and bit 0x20 has
        // no effect in that constructor.
        long transparent = AppColors.getTransparent();
        Default = new ScreenStyle(false, 0L, false, transparent, 35);
        // Transparent uses the six-argument constructor, so all three colors are transparent and
        // every boolean is false.
        Transparent = new ScreenStyle(false, transparent, false, false, transparent, transparent);
    }

    // Bits of mask select defaults for the omitted arguments.
    public ScreenStyle(boolean includePadding, long backgroundColor, boolean includeBackground, long statusBarColor, int mask) {
        // darkIcons has no parameter in this form and is true only when bit 4 is set. navBarColor
        // is always white here.
        this((mask & 1) != 0 ? false : includePadding, (mask & 2) != 0 ? AppColors.getWhite() : backgroundColor,
                (mask & 4) != 0, (mask & 8) != 0 ? true : includeBackground,
                (mask & 0x10) != 0 ? AppColors.getWhite() : statusBarColor, AppColors.getWhite());
    }

    public ScreenStyle(boolean includePadding, long backgroundColor, boolean darkIcons, boolean includeBackground, long statusBarColor, long navBarColor) {
        super();
        this.includePadding = includePadding;
        this.backgroundColor = backgroundColor;
        this.darkIcons = darkIcons;
        this.includeBackground = includeBackground;
        this.statusBarColor = statusBarColor;
        this.navBarColor = navBarColor;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ScreenStyle)) {
            return false;
        }
        ScreenStyle other = (ScreenStyle) object;
        if (this.includePadding != other.includePadding) {
            return false;
        }
        // Colors are compared with ColorUtils.areEqual rather than ==, and the first differing
        // field returns false.
        if (!ColorUtils.areEqual(this.backgroundColor, other.backgroundColor)) {
            return false;
        }
        if (this.darkIcons != other.darkIcons) {
            return false;
        }
        if (this.includeBackground != other.includeBackground) {
            return false;
        }
        if (!ColorUtils.areEqual(this.statusBarColor, other.statusBarColor)) {
            return false;
        }
        return ColorUtils.areEqual(this.navBarColor, other.navBarColor);
    }

    @Override
    public final int hashCode() {
        // Fields are combined in the same order equals compares them, with 31 passed to the
        // HashUtils helpers. navBarColor's Long.hashCode is added last without a multiplier.
        int result = Boolean.hashCode(this.includePadding);
        int colorField = ColorUtils.hashBase;
        final int prime = 31;
        int hash = HashUtils.hashLong(result * prime, this.backgroundColor, prime);
        hash = HashUtils.hashBoolean(hash, prime, this.darkIcons);
        hash = HashUtils.hashBoolean(hash, prime, this.includeBackground);
        final int partial = HashUtils.hashLong(hash, this.statusBarColor, prime);
        return Long.hashCode(this.navBarColor) + partial;
    }

    @Override
    public final String toString() {
        // Colors are formatted through ColorUtils.format rather than appended as raw long values.
        String str = ColorUtils.format(this.backgroundColor);
        String str2 = ColorUtils.format(this.statusBarColor);
        String str3 = ColorUtils.format(this.navBarColor);

        StringBuilder then = new StringBuilder();
        then.append("ScreenStyle(includePadding=");
        then.append(this.includePadding);
        then.append(", backgroundColor=");
        then.append(str);
        then.append(", darkIcons=");
        then.append(this.darkIcons);
        then.append(", includeBackground=");
        then.append(this.includeBackground);
        then.append(", statusBarColor=");
        // appendAndBuild receives the builder plus the status color text, the nav label, the nav
        // color text and the closing parenthesis to finish the string.
        return ContentScope.appendAndBuild(then, str2, ", navBarColor=", str3, ")");
    }
}
