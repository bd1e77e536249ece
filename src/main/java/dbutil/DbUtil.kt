package dbutil

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

/** Room's query helper (`androidx.room.util.DBUtil`, a file facade Kotlin cannot name) under the name its caller uses. */
object DbUtil {
    @JvmStatic
    fun query(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        androidx.room.util.query(db, query, maybeCopy, null)
}
