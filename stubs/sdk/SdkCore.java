// Stand-in for the session SDK's core singleton: built for the application on first request,
// with its gesture processor and event bus. A Java static field, as the SDK's callers read it.
package sdk;

import android.app.Application;

public final class SdkCore {
    public static SdkCore instance;

    public final GestureProcessor gestureProcessor;
    public final EventBus eventBus = new EventBus();

    private SdkCore(Application application) {
        gestureProcessor = GestureProcessor.create(application);
    }

    public static synchronized SdkCore getInstance(Application application) {
        if (instance == null) {
            instance = new SdkCore(application);
        }
        return instance;
    }
}
