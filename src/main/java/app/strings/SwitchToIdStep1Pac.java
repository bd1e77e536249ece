/*
 * Implements SwitchToIdStep1Strings for the PAC route: every getter returns a fixed text, and only
 * the shared part comes from the constructor. equals compares that shared part, while hashCode
 * returns a constant. Equal instances therefore hash alike, and every instance has the same hash
 * whatever its shared part holds.
 */
package app.strings;

import org.jetbrains.annotations.NotNull;

public final class SwitchToIdStep1Pac implements SwitchToIdStep1Strings {

    @NotNull
    public final SwitchToIdStep1Shared shared;

    public SwitchToIdStep1Pac(@NotNull SwitchToIdStep1Shared shared) {
        this.shared = shared;
    }

    /**
     * Returns the reference given to the constructor, not a copy.
     */
    @Override
    public final SwitchToIdStep1Shared getShared() {
        return shared;
    }

    @Override
    public final String getTitle() {
        return "Switch using a PAC.";
    }

    @Override
    public final String getRequestACodeTitle() {
        return "Request a PAC.";
    }

    @Override
    public final String getRequestACodeText() {
        return "Using your SIM from your previous network, text PAC to 65075. This PAC will be valid for 30 days.";
    }

    @Override
    public final String getIHaveACode() {
        return "I have a PAC";
    }

    @Override
    public final String getWhatIsACode() {
        // Returns the same text as getWhatIsCodeTitle, but the two are separate interface members
        // and can be changed independently.
        return "What is a PAC?";
    }

    @Override
    public final String getWhatIsCodeTitle() {
        return "What is a PAC?";
    }

    @Override
    public final String getWhatIsCodeText() {
        // The blank lines inside the text come from the embedded \n\n pairs, which split it into
        // three paragraphs.
        return "A PAC is a unique 9-digit code that lets you move your mobile number from one network to another. \n\nTo get a PAC, text the word PAC to 65075 whilst using the SIM from your old network.\n\nYour PAC will then be sent to you by text. You'll need to contact your previous network if you have any issues.";
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SwitchToIdStep1Pac) {
                SwitchToIdStep1Pac that = (SwitchToIdStep1Pac)other;
                if (this.shared.equals(that.shared)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * The constant ignores shared. That keeps the equals/hashCode contract, but hash-based
     * collections cannot tell instances apart by hash.
     */
    public final int hashCode() {
        return 558284813;
    }

    /**
     * Every getter's literal is repeated here rather than obtained by calling the getter, so a
     * text change must be made in both places to keep the output in step.
     */
    public final String toString() {
        return "SwitchToIdStep1Pac(title=Switch using a PAC., requestACodeTitle=Request a PAC., requestACodeText=Using your SIM from your previous network, text PAC to 65075. This PAC will be valid for 30 days., iHaveACode=I have a PAC, whatIsACode=What is a PAC?, whatIsCodeTitle=What is a PAC?, whatIsCodeText=A PAC is a unique 9-digit code that lets you move your mobile number from one network to another. \n\nTo get a PAC, text the word PAC to 65075 whilst using the SIM from your old network.\n\nYour PAC will then be sent to you by text. You'll need to contact your previous network if you have any issues., shared=" + this.shared + ")";
    }
}
