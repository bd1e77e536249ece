// Stand-in for the calling side of the tag manager service AIDL interface;
// play-services-tagmanager is not served here.
package app.eval;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.k6_2;

public final class TagManagerServiceProxy extends k6_2 implements ITagManagerService {
    public TagManagerServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.tagmanager.internal.ITagManagerService", 3);
    }
}
