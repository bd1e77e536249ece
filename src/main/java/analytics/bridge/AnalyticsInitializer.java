package analytics.bridge;

import app.dispatch2.DispatcherHolder;

import analytics2.SolrarenTracker;
import analytics2.SessionConfig;

import android.app.Application;
import android.content.Context;

import appcontext.AppContextHolder;

import tracking.TrackingMode;

import app.container.ServiceLocator;
import pref.keys.CallAction;

/**
 * Setup happens in the constructor; the tracker is initialised before options and dispatcher
 * configuration.
 */
public final class AnalyticsInitializer {
    private final Context context;

    public AnalyticsInitializer(Context context) {
        this.context = context;
        TrackingMode[] modes = TrackingMode.values();
        SolrarenTracker.initialize(context);
        Application application = AppContextHolder.application;
        // Sets the option by name.
        AppContextHolder.setOption("disable_default_masking");
        DispatcherHolder.dispatcher.configure(true, new SessionConfig(2));
    }

    /** The user allows session capture: the SDK's opt-out flag is cleared. */
    public void optIn() {
        ServiceLocator.getInstance(context).getSettingsStore().putBoolean(CallAction.IS_OPT_OUT, false);
    }

    /** The user refuses session capture: the SDK stops collecting (TelemetryPolicy reads the flag). */
    public void optOut() {
        ServiceLocator.getInstance(context).getSettingsStore().putBoolean(CallAction.IS_OPT_OUT, true);
    }
}
