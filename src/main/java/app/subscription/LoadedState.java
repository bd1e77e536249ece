/*
 * Immutable subscription screen state that wraps one SubscriptionStatus, with its own equals,
 * hashCode and toString.
 */
package app.subscription;

import app.settings2.SubscriptionStatus;
import app.subscriptionscreen.SubscriptionScreenState;

public final class LoadedState extends SubscriptionScreenState {
    public final SubscriptionStatus subscriptionState;

    public LoadedState(SubscriptionStatus subscriptionStatus) {
        this.subscriptionState = subscriptionStatus;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedState)) {
            return false;
        }
        LoadedState loadedState = (LoadedState)obj;
        // Compares the status by reference, so two LoadedState objects are equal only when they
        // hold the same SubscriptionStatus instance.
        return this.subscriptionState == loadedState.subscriptionState;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if the status is null, whereas equals and toString both
        // accept a null status.
        return this.subscriptionState.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder("Loaded(subscriptionState=");
        sb2.append(this.subscriptionState);
        sb2.append(')');
        return sb2.toString();
    }
}
