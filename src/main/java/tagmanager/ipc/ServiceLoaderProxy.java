/*
 * Client side of IServiceLoader: getService writes a wrapper and two callback interfaces as strong
 * binders, sends them through T under code 1, and turns the returned binder into an
 * ITagManagerService. A local object found by queryLocalInterface is used directly, any other
 * binder is wrapped in a TagManagerServiceProxy, and a null binder yields null.
 */
package tagmanager.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.k6_2;

import app.eval.ITagManagerService;
import app.eval.ParcelUtils;
import app.eval.ProtocolConstants;
import app.eval.TagManagerServiceProxy;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class ServiceLoaderProxy extends k6_2 implements IServiceLoader {
    @Override // tagmanager.ipc.IServiceLoader
    public final ITagManagerService getService(IObjectWrapper objectWrapper, IMeasurementProxy iMeasurementProxy, ICustomEvaluator iCustomEvaluator) {
        Parcel data = h();
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        ParcelUtils.writeStrongInterface(data, iMeasurementProxy);
        ParcelUtils.writeStrongInterface(data, iCustomEvaluator);
        Parcel reply = T(data, 1);
        IBinder readStrongBinder = reply.readStrongBinder();
        // Reading the field forces the class to be initialized.
        int i = ProtocolConstants.initTrigger;
        ITagManagerService tagManagerServiceProxy;
        if (readStrongBinder == null) {
            tagManagerServiceProxy = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.tagmanager.internal.ITagManagerService");
            tagManagerServiceProxy = queryLocalInterface instanceof ITagManagerService ? (ITagManagerService) queryLocalInterface : new TagManagerServiceProxy(readStrongBinder);
        }
        // The binder reference is already held by the returned service when the reply is recycled.
        reply.recycle();
        return tagManagerServiceProxy;
    }

    /**
     * The descriptor and int are supplied by the caller and passed unchanged to the superclass.
     */
    public ServiceLoaderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
