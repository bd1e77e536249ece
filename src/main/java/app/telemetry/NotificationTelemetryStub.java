package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.k6_2;

/**
 * Proxy for the notification telemetry binder; all behaviour comes from k6_2.
 */
public final class NotificationTelemetryStub extends k6_2 {
    public NotificationTelemetryStub(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
