/*
 * Contract for logging named events and screen events with Bundle parameters, and for setting the
 * user from a Subscription.
 */
package analytics.bridge;

import android.os.Bundle;

import app.settings2.Subscription;

public interface AnalyticsBridge {
    void logEvent(String str, Bundle bundle);

    void setUser(Subscription subscription);

    void logScreenEvent(String str, Bundle bundle);
}
