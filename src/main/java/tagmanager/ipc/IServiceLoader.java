/*
 * Binder interface whose single call hands over a wrapper and two callbacks and returns an
 * ITagManagerService.
 */
package tagmanager.ipc;

import android.os.IInterface;

import app.eval.ITagManagerService;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface IServiceLoader extends IInterface {
    ITagManagerService getService(IObjectWrapper objectWrapper, IMeasurementProxy iMeasurementProxy, ICustomEvaluator iCustomEvaluator);
}
