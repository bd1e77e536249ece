package tagmanager.ipc;

import android.os.IInterface;

import app.eval.ITagManagerService;
import wrapper.ObjectWrapper;

/**
 * Returns the tag manager service, or null when the reply carries no binder.
 */
public interface IServiceLoader extends IInterface {
    ITagManagerService getService(ObjectWrapper objectWrapper, IMeasurementProxy iMeasurementProxy, ICustomEvaluator iCustomEvaluator);
}
