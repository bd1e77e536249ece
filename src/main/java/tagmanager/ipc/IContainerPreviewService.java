package tagmanager.ipc;

import android.content.Intent;
import android.os.IInterface;

import wrapper.ObjectWrapper;

/**
 * initialize takes a wrapper, a measurement bridge and an evaluator; previewIntent also takes an
 * Intent and a second wrapper.
 */
public interface IContainerPreviewService extends IInterface {
    void initialize(ObjectWrapper objectWrapper, IMeasurementProxy iMeasurementProxy, ICustomEvaluator iCustomEvaluator);

    void preview(Intent intent, ObjectWrapper objectWrapper);

    void previewIntent(Intent intent, ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, IMeasurementProxy iMeasurementProxy, ICustomEvaluator iCustomEvaluator);
}
