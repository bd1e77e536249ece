/*
 * Client side of IMeasurementEventListener that packs the two strings, the Bundle and the long
 * into a Parcel in parameter order, then passes it to U under code 1.
 */
package tagmanager.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.k6_2;

import app.eval.ParcelUtils;

public final class MeasurementEventListenerProxy extends k6_2 implements IMeasurementEventListener {
    /**
     * The descriptor and int come from the caller, as in MeasurementProxyStub when it wraps a
     * remote listener binder.
     */
    public MeasurementEventListenerProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override // tagmanager.ipc.IMeasurementEventListener
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        Parcel data = h();
        data.writeString(str);
        data.writeString(str2);
        ParcelUtils.writeParcelable(data, bundle);
        data.writeLong(j);
        U(data, 1);
    }
}
