/*
 * Serves two roles, set by the constructor used. Built with the helper, ids, payload and delay,
 * execute increments num_attempts for the given event ids and reports and deletes events at 16 or
 * more attempts. It then calls l with a qo.f_2 holding b() of the helper's g field plus delay.
 * Built with an executor, task, delay and unit, a schedules the task on the executor's w after
 * that delay.
 */
package scheduling;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import jo.i_2;

public final class f_2 implements ro.b_2, ss.f_2 {
    public final int e;
    public final Object x;
    public final Object y;
    public final Object z;
    public final long w;

    public f_2(ab.b_2 dbHelper, Iterable eventIds, i_2 payload, long delay) {
        this.e = 0;
        this.x = dbHelper;
        this.y = eventIds;
        this.z = payload;
        this.w = delay;
    }

    @Override
    public Object execute() {
        final ab.b_2 task = (ab.b_2) this.x;
        final Iterable ids = (Iterable) this.y;
        final i_2 context = (i_2) this.z;
        final qo.i_2 eventDao = (qo.i_2) (qo.d_2) task.c;
        // With no ids the update block is skipped, but the scheduling call after it still runs.
        if (ids.iterator().hasNext()) {
            final String where = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + qo.i_2.L(ids);
            final SQLiteDatabase database = eventDao.a();
            database.beginTransaction();
            try {
                database.compileStatement(where).execute();
                // Counting comes before the delete in the same transaction, so the reported
                // numbers match the rows removed. For example, an event at 15 attempts reaches 16
                // above, is counted under its transport_name, then deleted.
                final Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (cursor.moveToNext()) {
                        final int numAttempts = cursor.getInt(0);
                        final String transportName = cursor.getString(1);
                        eventDao.x(numAttempts, mo.c_2.MAX_RETRIES_REACHED, transportName);
                    }
                } finally {
                    cursor.close();
                }
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        final long nextRunTime = ((so.a_2) task.g).b() + w;
        eventDao.l(new qo.f_2(nextRunTime, context));
        return null;
    }

    @Override
    public ScheduledFuture a(o3.g_2 completer) {
        // Mode 1 treats y as a Runnable wrapped in ss.d_2, and every other mode treats it as a
        // Callable wrapped in i7.e_2. x holds an ss.e_2 only after the five-argument constructor.
        switch (e) {
            case 1: {
                ss.e_2 executor = (ss.e_2) this.x;
                Runnable runnable = (Runnable) this.y;
                TimeUnit unit = (TimeUnit) this.z;
                return executor.w.schedule(new ss.d_2(executor, runnable, completer, 1), w, unit);
            }
            default: {
                ss.e_2 executor2 = (ss.e_2) this.x;
                Callable callable = (Callable) this.y;
                TimeUnit unit2 = (TimeUnit) this.z;
                return executor2.w.schedule(new i7.e_2(executor2, callable, completer, 1), w, unit2);
            }
        }
    }

    public f_2(ss.e_2 executor, Object task, long delay, TimeUnit unit, int i) {
        this.e = i;
        this.x = executor;
        this.y = task;
        this.w = delay;
        this.z = unit;
    }
}
