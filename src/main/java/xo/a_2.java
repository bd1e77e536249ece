/*
 * Reads strings from a SharedPreferences file that the constructor opens in private mode 0. Each
 * read holds the instance lock, and a missing key yields null.
 */
package xo;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class a_2 {
    public static a_2 d;

    public static final ReentrantLock c = new ReentrantLock();

    public final ReentrantLock a = new ReentrantLock();

    public final SharedPreferences b;

    public a_2(Context context) {
        this.b = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public final String a(String key) {
        this.a.lock();
        try {
            return this.b.getString(key, null);
        } finally {
            this.a.unlock();
        }
    }
}
