/*
 * Holds copy for the upcoming-upgrade teaser: a fixed title and dismiss label around a
 * caller-supplied OtpText. That OtpText alone drives equals and hashCode.
 */
package app.strings;

public final class ItsNearlyTimeToUpgradeTeaser {
    public final String title = "It's not long now...";
    public final OtpText text;
    public final String dismissForNow = "Dismiss for now";

    public ItsNearlyTimeToUpgradeTeaser(OtpText text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItsNearlyTimeToUpgradeTeaser)) {
            return false;
        }
        ItsNearlyTimeToUpgradeTeaser other = (ItsNearlyTimeToUpgradeTeaser) o;
        return text.equals(other.text);
    }

    @Override
    public int hashCode() {
        // With a text hash of 0, 950993658*31 wraps to -583967674, and adding 719983433 gives
        // 136015759.
        return (text.hashCode() + 950993658) * 31 + 719983433;
    }

    @Override
    public String toString() {
        return "ItsNearlyTimeToUpgradeTeaser(title=" + title + ", text=" + text + ", dismissForNow=" + dismissForNow
                + ")";
    }
}
