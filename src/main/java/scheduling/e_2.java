/*
 * Runs one of two lookups on the qo.i_2 held in the helper's c field, chosen by mode. Mode 0 gets
 * a Long from qo.i_2.g for the payload and reports whether any events row has it as context_id; it
 * answers false when g returns null. Any other mode returns the Iterable from l, called with an
 * au.d_2 built from the dao and the payload.
 */
package scheduling;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import jo.i_2;

public final class e_2 implements ro.b_2 {
    public final int e;
    public final ab.b_2 w;
    public final i_2 x;

    public e_2(ab.b_2 dbHelper, i_2 contextId, int mode) {
        this.e = mode;
        this.w = dbHelper;
        this.x = contextId;
    }

    @Override
    public final Object execute() {
        switch (e) {
            case 0: {
                final i_2 payload = this.x;
                final qo.i_2 dao = (qo.i_2) (qo.d_2) this.w.c;
                final SQLiteDatabase sqDb = dao.a();
                // Lookup and row check share one transaction. An exception skips
                // setTransactionSuccessful, so endTransaction rolls it back, and the cursor is
                // closed in either case.
                sqDb.beginTransaction();
                Boolean bool;
                try {
                    final Long id = qo.i_2.g(sqDb, payload);
                    if (id == null) {
                        bool = Boolean.FALSE;
                    } else {
                        final Cursor cursor = dao.a().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{id.toString()});
                        try {
                            bool = cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                    }
                    sqDb.setTransactionSuccessful();
                } finally {
                    sqDb.endTransaction();
                }
                return bool;
            }
            default: {
                final qo.i_2 dao = (qo.i_2) (qo.d_2) this.w.c;
                return (Iterable) dao.l(new au.d_2(16, dao, this.x));
            }
        }
    }
}
