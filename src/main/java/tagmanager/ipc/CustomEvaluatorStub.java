/*
 * Server side of ICustomEvaluator. onTransact decodes code 1 into execute and code 2 into
 * evaluate, reading the name and a HashMap with ParcelUtils.classLoader. Both methods check a
 * per-kind cache in EvaluatorRegistry keyed by name. They store a null entry the first time a name
 * has no registered handler, and throw ClassCastException when a handler is found or already
 * cached. evaluate returns null whenever it does not throw.
 */
package tagmanager.ipc;

import android.os.Parcel;

import java.util.HashMap;

import app.eval.BinderStub;
import app.eval.ParcelUtils;

public final class CustomEvaluatorStub extends BinderStub implements ICustomEvaluator {
    @Override // app.eval.BinderStub
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Codes other than 1 and 2 return false and leave the reply untouched.
        if (i != 1) {
            if (i == 2) {
                String readString = parcel.readString();
                HashMap readHashMap = parcel.readHashMap(ParcelUtils.classLoader);
                ParcelUtils.finishRead(parcel);
                evaluate(readString, readHashMap);
                parcel2.writeNoException();
                // The result of evaluate is discarded; the reply always carries a null string
                // after the no-exception marker.
                parcel2.writeString(null);
                return true;
            }
            return false;
        }
        String readString2 = parcel.readString();
        HashMap readHashMap2 = parcel.readHashMap(ParcelUtils.classLoader);
        ParcelUtils.finishRead(parcel);
        execute(readString2, readHashMap2);
        parcel2.writeNoException();
        return true;
    }

    @Override // tagmanager.ipc.ICustomEvaluator
    public final void execute(String name, HashMap params) {
        HashMap hashMap = EvaluatorRegistry.actionCache;
        // A missing key means no lookup has happened yet; once a name is stored with null, later
        // calls skip EvaluatorRegistry.find entirely.
        if (!hashMap.containsKey(name)) {
            if (EvaluatorRegistry.find(CustomActionHandler.class, name) != null) {
                throw new ClassCastException();
            }
            hashMap.put(name, null);
        } else if (hashMap.get(name) != null) {
            throw new ClassCastException();
        }
    }

    @Override // tagmanager.ipc.ICustomEvaluator
    public final String evaluate(String name, HashMap params) {
        HashMap hashMap = EvaluatorRegistry.valueCache;
        // Same caching as execute, but against valueCache and CustomValueProvider instead of
        // actionCache and CustomActionHandler.
        if (!hashMap.containsKey(name)) {
            if (EvaluatorRegistry.find(CustomValueProvider.class, name) != null) {
                throw new ClassCastException();
            }
            hashMap.put(name, null);
        } else if (hashMap.get(name) != null) {
            throw new ClassCastException();
        }
        return null;
    }

    public CustomEvaluatorStub() {
        super("com.google.android.gms.tagmanager.ICustomEvaluatorProxy");
    }
}
