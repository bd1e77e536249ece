// Stand-in for the tag manager service AIDL interface (com.google.android.gms.tagmanager.internal);
// play-services-tagmanager is not served here.
package app.eval;

import android.os.IInterface;

public interface ITagManagerService extends IInterface {
}
