/*
 * Binder callback receiving one event as two strings, a Bundle and a long.
 */
package tagmanager.ipc;

import android.os.Bundle;
import android.os.IInterface;

public interface IMeasurementEventListener extends IInterface {
    void onEvent(String str, String str2, Bundle bundle, long j);
}
