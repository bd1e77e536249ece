/*
 * Supplies the step-one copy for switching with a STAC, implementing SwitchStepContent. Each
 * getter returns fixed text, except getShared, which returns the one stored field.
 * SwitchToIdStep1Shared treats all its instances as equal, so equals is true for any two instances
 * holding a non-null shared, and the fixed hash agrees with it. toString lists the same texts the
 * getters return, plus the shared part.
 */
package app.strings;

public final class SwitchToIdStep1Stac implements SwitchStepContent {
    public final SwitchToIdStep1Shared shared;

    /**
     * shared must be non-null, because equals calls it.
     */
    public SwitchToIdStep1Stac(SwitchToIdStep1Shared shared) {
        super();
        this.shared = shared;
    }

    @Override
    public SwitchToIdStep1Shared getShared() {
        // Returns the stored instance itself, not a copy.
        return this.shared;
    }

    @Override
    public String getWhatIsCodeTitle() {
        return "What is a STAC?";
    }

    @Override
    public String getRequestACodeTitle() {
        return "Request a STAC.";
    }

    @Override
    public String getWhatIsCodeText() {
        return "A STAC is a 9-digit code that lets you switch to another network if you don’t want to keep your existing number. Once your STAC has been processed, your old plan will disconnect immediately, and your old number will be lost. It makes switching networks quicker, easier, and cheaper.\n\nTo get a STAC, text the word STAC to 75075 whilst using the SIM from your old network.\n\nYour STAC will then be sent to you by text. You'll need to contact your old network if you have any issues.";
    }

    /**
     * Returns the same text as getWhatIsCodeTitle; changing one does not change the other.
     */
    @Override
    public String getWhatIsCodeLabel() {
        return "What is a STAC?";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SwitchToIdStep1Stac)) {
            return false;
        } else {
            var that = (SwitchToIdStep1Stac) other;
            return this.shared.equals(that.shared);
        }
    }

    @Override
    public String getRequestACodeText() {
        // toString repeats this text word for word rather than calling this getter, so both must
        // be edited together.
        return "Using your old SIM from your previous network, text STAC to 75075. This STAC will be valid for 30 days.";
    }

    @Override
    public String getIHaveACodeLabel() {
        return "I have a STAC";
    }

    @Override
    public String getTitle() {
        return "Switch using a STAC.";
    }

    @Override
    public int hashCode() {
        // every field hashes to a constant, so the whole hash is fixed
        return -2034311576;
    }

    @Override
    public String toString() {
        return "SwitchToIdStep1Stac(title=Switch using a STAC., requestACodeTitle=Request a STAC., requestACodeText=Using your old SIM from your previous network, text STAC to 75075. This STAC will be valid for 30 days., iHaveACode=I have a STAC, whatIsACode=What is a STAC?, whatIsCodeTitle=What is a STAC?, whatIsCodeText=A STAC is a 9-digit code that lets you switch to another network if you don’t want to keep your existing number. Once your STAC has been processed, your old plan will disconnect immediately, and your old number will be lost. It makes switching networks quicker, easier, and cheaper.\n\nTo get a STAC, text the word STAC to 75075 whilst using the SIM from your old network.\n\nYour STAC will then be sent to you by text. You'll need to contact your old network if you have any issues., shared=" + this.shared + ")";
    }
}
