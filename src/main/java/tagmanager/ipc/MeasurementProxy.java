/*
 * Client side of IMeasurementProxy: each method builds a Parcel with h and writes its arguments.
 * It uses code 2 for logEvent, 22 for event listeners, 21 for interceptors and 11 for user
 * properties. Only getUserProperties reads a reply, through T, decoding a HashMap with
 * ParcelUtils.classLoader.
 */
package tagmanager.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.k6_2;

import java.util.HashMap;
import java.util.Map;

import app.eval.ParcelUtils;

public final class MeasurementProxy extends k6_2 implements IMeasurementProxy {
    @Override // tagmanager.ipc.IMeasurementProxy
    public final void logEvent(String str, String str2, Bundle bundle, long j) {
        Parcel data = h();
        data.writeString(str);
        data.writeString(str2);
        ParcelUtils.writeParcelable(data, bundle);
        data.writeLong(j);
        U(data, 2);
    }

    @Override // tagmanager.ipc.IMeasurementProxy
    public final void registerEventListener(IMeasurementEventListener iMeasurementEventListener) {
        Parcel data = h();
        ParcelUtils.writeStrongInterface(data, iMeasurementEventListener);
        U(data, 22);
    }

    @Override // tagmanager.ipc.IMeasurementProxy
    public final void registerInterceptor(IMeasurementInterceptor iMeasurementInterceptor) {
        Parcel data = h();
        ParcelUtils.writeStrongInterface(data, iMeasurementInterceptor);
        U(data, 21);
    }

    @Override // tagmanager.ipc.IMeasurementProxy
    public final Map getUserProperties() {
        // No arguments are written, so the fresh Parcel from h goes straight to T; the reply is
        // recycled once the map has been read from it.
        Parcel reply = T(h(), 11);
        HashMap readHashMap = reply.readHashMap(ParcelUtils.classLoader);
        reply.recycle();
        return readHashMap;
    }

    public MeasurementProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.tagmanager.IMeasurementProxy", 3);
    }
}
