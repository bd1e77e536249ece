/*
 * Holds the landing-screen copy. login and viewOurPlans are prebuilt styled strings, while the
 * get-started label and the browser-failure message are fixed.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;

public final class LandingStrings {
    public final AnnotatedString login;
    public final AnnotatedString viewOurPlans;

    /**
     * Both arguments must be non-null, since equals and hashCode call methods on them.
     */
    public LandingStrings(AnnotatedString login, AnnotatedString viewOurPlans) {
        super();
        this.login = login;
        this.viewOurPlans = viewOurPlans;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LandingStrings)) {
            return false;
        } else {
            var that = (LandingStrings) other;
            return this.login.equals(that.login) && this.viewOurPlans.equals(that.viewOurPlans);
        }
    }

    @Override
    public int hashCode() {
        // the constant terms stand for the fixed fields
        int result = ((this.login.hashCode() + 1505018005) * 31 - 1032715688) * 31;
        // viewOurPlans is added last with no further multiply, so it contributes its raw hash.
        return this.viewOurPlans.hashCode() + result;
    }

    @Override
    public String toString() {
        return "LandingStrings(getStarted=Login / Register, login=" + this.login + ", noBrowser=Could not launch the browser, viewOurPlans=" + this.viewOurPlans + ")";
    }
}
