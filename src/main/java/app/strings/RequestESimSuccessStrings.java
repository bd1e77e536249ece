/*
 * Holds copy for the eSIM request result, covering both a fresh request and one already made. The
 * two caller-supplied AddonContentBuilder subtitles are the only varying members. equals compares
 * both, and hashCode mixes them with fixed terms placed where the literal fields sit.
 */
package app.strings;

import addons.AddonContentBuilder;

public final class RequestESimSuccessStrings {
    public final String title = "All set! What happens next?";
    public final String alreadyRequestedTitle = "Your eSIM is already on its way!";
    /**
     * subTitle belongs to the fresh-request case and alreadyRequestedSubTitle to the
     * already-requested case. Both have the same type, so swapped constructor arguments still
     * compile.
     */
    public final AddonContentBuilder subTitle;
    public final AddonContentBuilder alreadyRequestedSubTitle;
    public final String followInstructions = "Follow the instructions in the email to download your eSIM.";
    public final String dontForget = "Don’t forget:";
    /**
     * Three numbered bullets kept as separate literals. They do not take part in equality.
     */
    public final String bullet1 = "Your eSIM QR code can only be used once.";
    public final String bullet2 = "Only download your eSIM onto the phone you'll be using.";
    public final String bullet3 = "Your eSIM may take a few minutes to download. Please, do not exit the set-up screen until it's complete.";

    public RequestESimSuccessStrings(AddonContentBuilder subTitle, AddonContentBuilder alreadyRequestedSubTitle) {
        this.subTitle = subTitle;
        this.alreadyRequestedSubTitle = alreadyRequestedSubTitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestESimSuccessStrings)) {
            return false;
        }
        RequestESimSuccessStrings other = (RequestESimSuccessStrings) o;
        // Both subtitles must match. The seven literals are the same in every instance.
        return subTitle.equals(other.subTitle) && alreadyRequestedSubTitle.equals(other.alreadyRequestedSubTitle);
    }

    @Override
    public int hashCode() {
        // One fixed term precedes alreadyRequestedSubTitle, for alreadyRequestedTitle. The five
        // after it cover followInstructions, dontForget and the three bullets.
        int result = (subTitle.hashCode() + 1166653685) * 31;
        return (((((alreadyRequestedSubTitle.hashCode() + result) * 31 - 66350797) * 31 - 1221759573) * 31
                - 900422408) * 31 + 1943240017) * 31 - 1066446961;
    }

    @Override
    public String toString() {
        return "RequestESimSuccessStrings(title=" + title + ", alreadyRequestedTitle=" + alreadyRequestedTitle
                + ", subTitle=" + subTitle + ", alreadyRequestedSubTitle=" + alreadyRequestedSubTitle
                + ", followInstructions=" + followInstructions + ", dontForget=" + dontForget + ", bullet1=" + bullet1
                + ", bullet2=" + bullet2 + ", bullet3=" + bullet3 + ")";
    }
}
