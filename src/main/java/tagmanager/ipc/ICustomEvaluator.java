/*
 * Binder interface taking a name and map; evaluate returns a string, execute nothing.
 */
package tagmanager.ipc;

import android.os.IInterface;

import java.util.HashMap;

public interface ICustomEvaluator extends IInterface {
    String evaluate(String str, HashMap hashMap);

    void execute(String str, HashMap hashMap);
}
