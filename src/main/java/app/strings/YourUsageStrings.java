/*
 * Holds the usage screen copy: a fixed title and tab labels, a styled customer-services note and a
 * nested Accessibility2 part.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;

public final class YourUsageStrings {
    public final AnnotatedString customerServicesInfo;
    public final Accessibility2 accessibility;

    /**
     * Both arguments must be non-null, because equals calls methods on both and hashCode calls one
     * on customerServicesInfo.
     */
    public YourUsageStrings(AnnotatedString customerServicesInfo, Accessibility2 accessibility) {
        super();
        this.customerServicesInfo = customerServicesInfo;
        this.accessibility = accessibility;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof YourUsageStrings)) return false;

        YourUsageStrings that = (YourUsageStrings) o;
        return this.customerServicesInfo.equals(that.customerServicesInfo)
                && this.accessibility.equals(that.accessibility);
    }

    /**
     * The hash reads only customerServicesInfo, not accessibility. Equal objects still hash alike,
     * because equals requires matching customerServicesInfo.
     */
    @Override
    public int hashCode() {
        // the constant terms stand for the fixed fields
        return (this.customerServicesInfo.hashCode() - 677567735) * 31 + 311454304;
    }

    @Override
    public String toString() {
        return "YourUsageStrings(title=Your usage., dataTabLabel=Data, minutesTabLabel=Minutes, textsTabLabel=Texts, customerServicesInfo=" + this.customerServicesInfo + ", accessibility=" + this.accessibility + ")";
    }
}
