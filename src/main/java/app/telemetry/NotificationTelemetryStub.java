package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.BaseProxy;

/**
 * Proxy for the notification telemetry binder; all behaviour comes from BaseProxy.
 */
public final class NotificationTelemetryStub extends BaseProxy {
    public NotificationTelemetryStub(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
