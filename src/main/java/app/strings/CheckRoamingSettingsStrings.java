/*
 * Holds the copy for the roaming settings prompt. Only the description is a field, an
 * AnnotatedString; the title, subtitle and two button labels are literals that only toString
 * writes. Equality and hashing therefore depend on the description alone.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;

public final class CheckRoamingSettingsStrings {
    public final AnnotatedString description;

    public CheckRoamingSettingsStrings(AnnotatedString description) {
        this.description = description;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CheckRoamingSettingsStrings) && this.description.equals(((CheckRoamingSettingsStrings) obj).description);
    }

    @Override
    public int hashCode() {
        // Three literals are folded in with multiply-by-31 steps in int arithmetic, which wraps on
        // overflow. Two objects with equal descriptions always get the same result.
        return ((this.description.hashCode() - 1586033102) * 31 - 1205934325) * 31 + 505853839;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CheckRoamingSettingsStrings(title=");
        sb.append("Check your settings!");
        sb.append(", subtitle=");
        sb.append("Don\u2019t forget to also check that roaming is turned on in your phone settings.");
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", settingsButtonTitle=");
        sb.append("Open phone settings");
        sb.append(", doItLaterButtonTitle=");
        sb.append("I\u2019ll do this later");
        sb.append(')');
        return sb.toString();
    }
}
