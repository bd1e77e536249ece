/*
 * Client side of ICustomEvaluator: both methods write the name string and then the map into a
 * Parcel from h. execute passes it to U under code 1, while evaluate passes it to T under code 2
 * and reads one string back from the reply.
 */
package tagmanager.ipc;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.k6_2;

import java.util.HashMap;

public final class CustomEvaluatorProxy extends k6_2 implements ICustomEvaluator {
    @Override // tagmanager.ipc.ICustomEvaluator
    public final String evaluate(String str, HashMap hashMap) {
        Parcel data = h();
        data.writeString(str);
        data.writeMap(hashMap);
        Parcel reply = T(data, 2);
        // The reply holds only this string, and the reply is recycled once it has been read.
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override // tagmanager.ipc.ICustomEvaluator
    public final void execute(String str, HashMap hashMap) {
        Parcel data = h();
        data.writeString(str);
        data.writeMap(hashMap);
        U(data, 1);
    }

    public CustomEvaluatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.tagmanager.ICustomEvaluatorProxy", 3);
    }
}
