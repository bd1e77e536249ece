/*
 * Play services client for the client telemetry service. It passes the fixed value 270 to the base
 * client, keeps telemetry logging options, and copies their api name into each service request. As
 * with the notification client, it wraps the binder in a TelemetryStub unless it is already local,
 * requires a minimum services version, and enables dynamic lookup.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.base.zad;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public final class TelemetryServiceClient extends GmsClient {
    public final TelemetryLoggingOptions config;

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings componentContainer, TelemetryLoggingOptions config, ConnectionCallbacks listener, OnConnectionFailedListener failedListener) {
        super(context, looper, 270, componentContainer, listener, failedListener);
        this.config = config;
    }

    @Override
    public final int getMinApkVersion() {
        // Passed to the base client as the minimum services version this client requires.
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface.
        if (iBinder == null) {
            return null;
        }
        // The descriptor must match getServiceDescriptor. A local implementation is reused, and
        // otherwise a new TelemetryStub wraps the binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return queryLocalInterface instanceof TelemetryStub ? (TelemetryStub) queryLocalInterface : new TelemetryStub(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return zad.zac;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        TelemetryLoggingOptions config = this.config;
        // getClass() throws NullPointerException if config is null, so missing options fail here
        // before any bundle is built.
        config.getClass();
        Bundle bundle = new Bundle();
        // Only a non-null api entry is copied. Without one the request gets an empty bundle, never
        // null.
        String str = config.zaa().getString("api");
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean getUseDynamicLookup() {
        return true;
    }
}
