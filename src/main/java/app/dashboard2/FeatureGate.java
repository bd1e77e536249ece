/*
 * Base gate that reports false for both checks and a null banner subscription unless a subclass
 * overrides them.
 */
package app.dashboard2;

import app.settings2.Subscription;

public abstract class FeatureGate {
    public boolean isEnabled() {
        return false;
    }

    public boolean isVisible() {
        return false;
    }

    public Subscription getBannerState() {
        return null;
    }
}
