package app.leaveid;

import app.account.FinalOfferConfig;

public abstract class ScreenState {
    /**
     * Returns null unless a subclass overrides it, so callers must handle null.
     */
    public FinalOfferConfig getSubState() {
        return null;
    }
}
