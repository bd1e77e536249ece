package logging;

import android.os.Bundle;

import com.google.android.gms.measurement.AppMeasurement;

import tagmanager.ipc.IMeasurementEventListener;

/**
 * Event listener registered with AppMeasurement by MeasurementProxyStub (kind 2): each logged
 * event goes on to the tag manager's IMeasurementEventListener.
 */
public final class ListenerCallback implements AppMeasurement.OnEventListener {
    public final int kind;
    public final Object target;

    public ListenerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestamp) {
        ((IMeasurementEventListener) this.target).onEvent(origin, name, params, timestamp);
    }
}
