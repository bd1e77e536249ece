package graphics;

import android.os.Bundle;

import com.google.android.gms.measurement.AppMeasurement;

import tagmanager.ipc.IMeasurementInterceptor;

/**
 * Event interceptor registered with AppMeasurement by MeasurementProxyStub (kind 12): each
 * intercepted event goes on to the tag manager's IMeasurementInterceptor.
 */
public final class BitmapBuffer implements AppMeasurement.EventInterceptor {
    public final int kind;
    public final Object target;

    public BitmapBuffer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void interceptEvent(String origin, String name, Bundle params, long timestamp) {
        ((IMeasurementInterceptor) this.target).onEvent(origin, name, params, timestamp);
    }
}
