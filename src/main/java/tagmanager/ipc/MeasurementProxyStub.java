/*
 * Server side of IMeasurementProxy that forwards every call to a wrapped AppMeasurement.
 * onTransact decodes codes 2, 11, 21 and 22 into logEvent, getUserProperties, registerInterceptor
 * and registerEventListener, writes the no-exception marker, and returns false for any other code.
 * Incoming callback binders become local interfaces when queryLocalInterface finds one, and
 * MeasurementInterceptorProxy or MeasurementEventListenerProxy objects otherwise.
 */
package tagmanager.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.measurement.AppMeasurement;

import java.util.Map;

import app.eval.BinderStub;
import app.eval.ParcelUtils;
import graphics.BitmapBuffer;
import logging.ListenerCallback;

public final class MeasurementProxyStub extends BinderStub implements IMeasurementProxy {
    /**
     * Target of every forwarded call; set once in the constructor.
     */
    public final AppMeasurement measurement;

    public MeasurementProxyStub(AppMeasurement appMeasurement) {
        super("com.google.android.gms.tagmanager.IMeasurementProxy");
        this.measurement = appMeasurement;
    }

    @Override // app.eval.BinderStub
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i == 2) {
            String str = parcel.readString();
            String str2 = parcel.readString();
            // Read order must match MeasurementProxy.logEvent: two strings, the Bundle, then the
            // long.
            Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
            long readLong = parcel.readLong();
            ParcelUtils.finishRead(parcel);
            logEvent(str, str2, bundle, readLong);
            parcel2.writeNoException();
            return true;
        }
        if (i == 11) {
            // Code 11 reads nothing from the request; the map follows the no-exception marker,
            // matching the read in MeasurementProxy.getUserProperties.
            Map userProperties = getUserProperties();
            parcel2.writeNoException();
            parcel2.writeMap(userProperties);
            return true;
        }
        // Both start as null, so a null binder from the caller is passed on as a null callback.
        IMeasurementEventListener iMeasurementEventListener = null;
        IMeasurementInterceptor measurementInterceptorProxy = null;
        if (i == 21) {
            IBinder readStrongBinder = parcel.readStrongBinder();
            if (readStrongBinder != null) {
                // queryLocalInterface returns an object only when the binder is local; otherwise a
                // proxy is built with the same descriptor and the value 3.
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.tagmanager.IMeasurementInterceptor");
                measurementInterceptorProxy = queryLocalInterface instanceof IMeasurementInterceptor ? (IMeasurementInterceptor) queryLocalInterface : new MeasurementInterceptorProxy(readStrongBinder, "com.google.android.gms.tagmanager.IMeasurementInterceptor", 3);
            }
            ParcelUtils.finishRead(parcel);
            registerInterceptor(measurementInterceptorProxy);
            parcel2.writeNoException();
            return true;
        }
        // Any code other than 2, 11, 21 and 22 ends here with false and an untouched reply.
        if (i != 22) {
            return false;
        }
        IBinder readStrongBinder2 = parcel.readStrongBinder();
        if (readStrongBinder2 != null) {
            IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.google.android.gms.tagmanager.IMeasurementEventListener");
            iMeasurementEventListener = queryLocalInterface2 instanceof IMeasurementEventListener ? (IMeasurementEventListener) queryLocalInterface2 : new MeasurementEventListenerProxy(readStrongBinder2, "com.google.android.gms.tagmanager.IMeasurementEventListener", 3);
        }
        ParcelUtils.finishRead(parcel);
        registerEventListener(iMeasurementEventListener);
        parcel2.writeNoException();
        return true;
    }

    @Override // tagmanager.ipc.IMeasurementProxy
    public final void logEvent(String str, String str2, Bundle bundle, long j) {
        this.measurement.logEventInternalNoInterceptor(str, str2, bundle, j);
    }

    @Override // tagmanager.ipc.IMeasurementProxy
    public final void registerEventListener(IMeasurementEventListener iMeasurementEventListener) {
        // The listener is wrapped in a ListenerCallback built with 2, and that wrapper is what
        // AppMeasurement registers.
        ListenerCallback listenerCallback = new ListenerCallback(2, iMeasurementEventListener);
        AppMeasurement appMeasurement = this.measurement;
        appMeasurement.registerOnMeasurementEventListener(listenerCallback);
    }

    @Override // tagmanager.ipc.IMeasurementProxy
    public final void registerInterceptor(IMeasurementInterceptor iMeasurementInterceptor) {
        // The interceptor is wrapped in a BitmapBuffer built with 12 before it is set on
        // AppMeasurement.
        BitmapBuffer bitmapBuffer = new BitmapBuffer(12, iMeasurementInterceptor);
        AppMeasurement appMeasurement = this.measurement;
        appMeasurement.setEventInterceptor(bitmapBuffer);
    }

    @Override // tagmanager.ipc.IMeasurementProxy
    public final Map getUserProperties() {
        return this.measurement.getUserProperties(false);
    }
}
