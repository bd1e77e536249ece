/*
 * Holds the copy for choosing between a replacement eSIM and a new physical SIM. Fixed titles and
 * subtitles cover both options, and a caller-supplied AddonContentBuilder provides the
 * what-is-an-eSIM button title. Equality and hashing depend only on that builder.
 */
package app.strings;

import addons.AddonContentBuilder;
import org.jetbrains.annotations.NotNull;

public final class RequestReplacementSimStrings {
    public final String title = "Request a replacement SIM or eSIM.";
    public final String getReplacementESimButtonTitle = "Get a replacement eSIM";
    public final String getReplacementESimButtonSubtitle = "Quickly receive your eSIM via email when you have an eSIM compatible phone.";
    public final @NotNull AddonContentBuilder whatIsAnESimButtonTitle;
    public final String getNewPhysicalSimButtonTitle = "Get a new physical SIM card";
    public final String getNewPhysicalSimButtonSubtitle = "You can request a replacement physical SIM card, which will arrive within 3-5 days.";

    public RequestReplacementSimStrings(
    @NotNull AddonContentBuilder whatIsAnESimButtonTitle) {
        this.whatIsAnESimButtonTitle = whatIsAnESimButtonTitle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestReplacementSimStrings)) {
            return false;
        }
        // Only the builder is compared, because the five literal texts are identical on every
        // instance.
        RequestReplacementSimStrings other = (RequestReplacementSimStrings) o;
        return whatIsAnESimButtonTitle.equals(other.whatIsAnESimButtonTitle);
    }

    /**
     * The builder sits between the declared literals, so two constant steps follow it. With a
     * builder hash of 0: 1032509 × 31 − 497130983 = −465123204; times 31 this wraps to
     * −1533917436; minus 292598942 gives −1826516378.
     */
    @Override
    public final int hashCode() {
        // the constant terms stand for the fixed texts
        return ((whatIsAnESimButtonTitle.hashCode() + 1032509) * 31 - 497130983) * 31 - 292598942;
    }

    @Override
    public final String toString() {
        return "RequestReplacementSimStrings(title=" + title + ", getReplacementESimButtonTitle="
                + getReplacementESimButtonTitle + ", getReplacementESimButtonSubtitle="
                + getReplacementESimButtonSubtitle + ", whatIsAnESimButtonTitle=" + whatIsAnESimButtonTitle
                + ", getNewPhysicalSimButtonTitle=" + getNewPhysicalSimButtonTitle
                + ", getNewPhysicalSimButtonSubtitle=" + getNewPhysicalSimButtonSubtitle + ")";
    }
}
