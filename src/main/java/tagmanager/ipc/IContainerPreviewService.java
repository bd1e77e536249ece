/*
 * Binder interface for container preview. initialize passes an object wrapper plus measurement and
 * evaluator callbacks, and the two preview methods take an Intent with one or two wrappers.
 */
package tagmanager.ipc;

import android.content.Intent;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IContainerPreviewService extends IInterface {
    void initialize(IObjectWrapper objectWrapper, IMeasurementProxy iMeasurementProxy, ICustomEvaluator iCustomEvaluator);

    void preview(Intent intent, IObjectWrapper objectWrapper);

    void previewIntent(Intent intent, IObjectWrapper objectWrapper, IObjectWrapper objectWrapper2, IMeasurementProxy iMeasurementProxy, ICustomEvaluator iCustomEvaluator);
}
