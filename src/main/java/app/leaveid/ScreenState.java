package app.leaveid;

import app.account.FinalOfferConfig;
import banners.Banner;

public abstract class ScreenState {
    /**
     * Returns null unless a subclass overrides it, so callers must handle null.
     */
    public FinalOfferConfig getSubState() {
        return null;
    }

    /**
     * The banner shown on top of the screen: none unless a subclass has one.
     */
    public Banner banner() {
        return null;
    }
}
