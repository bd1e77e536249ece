package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.components.ComponentContainer;
import app.feature.Feature;
import app.gmsfeatures.TelemetryFeatures;
import app.tasks.ConnectionListener;

import check.GmsClient;
import check.TelemetryOptions;

/**
 * Client for the telemetry service. The descriptor in asInterface must match getServiceDescriptor.
 */
public final class TelemetryServiceClient extends GmsClient {
    public final TelemetryOptions config;

    public TelemetryServiceClient(Context context, Looper looper, ComponentContainer componentContainer, TelemetryOptions config, ConnectionListener listener, ConnectionListener failedListener) {
        super(context, looper, 270, componentContainer, listener, failedListener);
        this.config = config;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        // A null binder yields no interface instead of throwing.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // Reuses the local stub when the binder lives in this process. Otherwise it wraps the
        // remote binder in a new proxy.
        return queryLocalInterface instanceof TelemetryStub ? (TelemetryStub) queryLocalInterface : new TelemetryStub(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return TelemetryFeatures.ALL_FEATURES;
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        TelemetryOptions config = this.config;
        // A null config throws NullPointerException here, before any bundle is built.
        config.getClass();
        Bundle bundle = new Bundle();
        String str = config.api;
        // The api key is written only when it is set. A null api sends an empty bundle rather than
        // a null value.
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
    public final boolean usesDynamicLookup() {
        return true;
    }
}
