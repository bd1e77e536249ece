package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.BaseProxy;

/**
 * Proxy for the telemetry service binder; all behaviour comes from BaseProxy.
 */
public final class TelemetryStub extends BaseProxy {
    public TelemetryStub(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
