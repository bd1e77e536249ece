/*
 * Binder interface over measurement: log an event, register a listener or interceptor callback,
 * and fetch user properties as a map.
 */
package tagmanager.ipc;

import android.os.Bundle;
import android.os.IInterface;

import java.util.Map;

public interface IMeasurementProxy extends IInterface {
    void logEvent(String str, String str2, Bundle bundle, long j);

    void registerEventListener(IMeasurementEventListener iMeasurementEventListener);

    void registerInterceptor(IMeasurementInterceptor iMeasurementInterceptor);

    Map getUserProperties();
}
