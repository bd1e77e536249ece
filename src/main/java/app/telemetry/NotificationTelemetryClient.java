/*
 * Play services client for the client notification telemetry service. It names the service
 * descriptor and start action, sets a minimum services version, and enables dynamic lookup. The
 * returned binder is wrapped in a NotificationTelemetryStub unless it already is one. The feature
 * array is returned as stored, and it is the same array TelemetryServiceClient returns.
 */
package app.telemetry;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.internal.base.zad;

import com.google.android.gms.common.internal.GmsClient;

public final class NotificationTelemetryClient extends GmsClient {

    /**
     * The int is passed straight to GmsClient. TelemetryServiceClient instead fixes its own value.
     */
    public NotificationTelemetryClient(Context context, Looper looper, int i, ClientSettings componentContainer, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        super(context, looper, i, componentContainer, callbacks, failedListener);
    }

    @Override
    public final int getMinApkVersion() {
        // Passed to the base client as the minimum services version this client requires.
        return 253600000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface rather than a proxy around null.
        if (iBinder == null) {
            return null;
        }
        // The descriptor must match getServiceDescriptor. A same-process binder that already
        // implements the interface is returned as it is, and a remote binder gets a new proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientNotificationTelemetryService");
        return queryLocalInterface instanceof NotificationTelemetryStub ? (NotificationTelemetryStub) queryLocalInterface : new NotificationTelemetryStub(iBinder, "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService", 1);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return zad.zac;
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
    public final boolean getUseDynamicLookup() {
        return true;
    }
}
