package account;

import popup.DontShow;

import popup.PopupState;

import app.settings2.Subscription;

/**
 * Defaults for subclasses: no subscription, disabled, not highlighted, and the popup is DontShow.
 */
public abstract class ReferralBaseState {
    public Subscription getSubscription() {
        return null;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isHighlighted() {
        return false;
    }

    public PopupState getPopup() {
        return DontShow.instance;
    }
}
