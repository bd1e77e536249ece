package app.telemetry;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.components.ComponentContainer;
import app.feature.Feature;
import app.gms.ConnectionCallbacks;
import app.gms.ConnectionFailedListener;
import app.gmsfeatures.TelemetryFeatures;

import check.GmsClient;

/**
 * Client for the notification telemetry service. The descriptor in asInterface must match
 * getServiceDescriptor.
 */
public final class NotificationTelemetryClient extends GmsClient {

    public NotificationTelemetryClient(Context context, Looper looper, int i, ComponentContainer componentContainer, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        super(context, looper, i, componentContainer, callbacks, failedListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 253600000;
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        // A null binder yields no interface instead of throwing.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientNotificationTelemetryService");
        // Reuses the local stub when the binder lives in this process. Otherwise it wraps the
        // remote binder in a new proxy.
        return queryLocalInterface instanceof NotificationTelemetryStub ? (NotificationTelemetryStub) queryLocalInterface : new NotificationTelemetryStub(iBinder, "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService", 1);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return TelemetryFeatures.ALL_FEATURES;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.notification.service.START";
    }

    @Override
    public final boolean usesDynamicLookup() {
        return true;
    }
}
