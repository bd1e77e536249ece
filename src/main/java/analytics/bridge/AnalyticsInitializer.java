package analytics.bridge;

import app.dispatch2.DispatcherHolder;

import analytics2.SolrarenTracker;
import analytics2.SessionConfig;

import android.app.Application;
import android.content.Context;

import appcontext.AppContextHolder;

import tracking.TrackingMode;

/**
 * Setup happens in the constructor; the tracker is initialised before options and dispatcher
 * configuration.
 */
public final class AnalyticsInitializer {
    public AnalyticsInitializer(Context context) {
        TrackingMode[] modes = TrackingMode.values();
        SolrarenTracker.initialize(context);
        Application application = AppContextHolder.application;
        // Sets the option by name.
        AppContextHolder.setOption("disable_default_masking");
        DispatcherHolder.dispatcher.configure(true, new SessionConfig(2));
    }
}
