/*
 * Client-side implementation of IContainerPreviewService that turns each call into a Parcel
 * obtained from h, with the arguments written in parameter order. The Parcel is then handed to the
 * inherited U with a per-method code. Interfaces are written as strong binders through
 * ParcelUtils, so the receiving side must read them back in exactly this order. preview marshals
 * nothing and fails locally.
 */
package tagmanager.ipc;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.k6_2;

import app.eval.ParcelUtils;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class ContainerPreviewServiceProxy extends k6_2 implements IContainerPreviewService {
    @Override // tagmanager.ipc.IContainerPreviewService
    public final void initialize(IObjectWrapper objectWrapper, IMeasurementProxy iMeasurementProxy, ICustomEvaluator iCustomEvaluator) {
        Parcel data = h();
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        ParcelUtils.writeStrongInterface(data, iMeasurementProxy);
        ParcelUtils.writeStrongInterface(data, iCustomEvaluator);
        U(data, 1);
    }

    @Override // tagmanager.ipc.IContainerPreviewService
    public final void preview(Intent intent, IObjectWrapper objectWrapper) {
        // Throws before any Parcel is built, so nothing reaches the binder for this overload.
        throw new UnsupportedOperationException();
    }

    @Override // tagmanager.ipc.IContainerPreviewService
    public final void previewIntent(Intent intent, IObjectWrapper objectWrapper, IObjectWrapper objectWrapper2, IMeasurementProxy iMeasurementProxy, ICustomEvaluator iCustomEvaluator) {
        Parcel data = h();
        // The Intent goes first, ahead of the four interfaces, and this call uses code 3 where
        // initialize uses code 1.
        ParcelUtils.writeParcelable(data, intent);
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        ParcelUtils.writeStrongInterface(data, objectWrapper2);
        ParcelUtils.writeStrongInterface(data, iMeasurementProxy);
        ParcelUtils.writeStrongInterface(data, iCustomEvaluator);
        U(data, 3);
    }

    public ContainerPreviewServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
