package account;

import popup.DontShow;

import popup.PopupState;

import app.settings2.Subscription;

/**
 * Defaults for subclasses: no selected card, not dismissible, not loading, and the popup is DontShow.
 */
public abstract class ReferralBaseState {
    public Subscription getSelectedCard() {
        return null;
    }

    public boolean isDismissible() {
        return false;
    }

    public boolean isLoading() {
        return false;
    }

    public PopupState getDefaultSource() {
        return DontShow.instance;
    }
}
