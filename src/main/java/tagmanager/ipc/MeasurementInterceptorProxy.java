/*
 * Client side of IMeasurementInterceptor that writes the same four event fields as the listener
 * proxy, in the same order.
 */
package tagmanager.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.k6_2;

import app.eval.ParcelUtils;

public final class MeasurementInterceptorProxy extends k6_2 implements IMeasurementInterceptor {
    public MeasurementInterceptorProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override // tagmanager.ipc.IMeasurementInterceptor
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        Parcel data = h();
        data.writeString(str);
        data.writeString(str2);
        ParcelUtils.writeParcelable(data, bundle);
        data.writeLong(j);
        // Code 2 here, where the listener proxy uses code 1 for an identical payload.
        U(data, 2);
    }
}
