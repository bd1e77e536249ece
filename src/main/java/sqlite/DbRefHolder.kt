package sqlite

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The one-slot holder of an open helper's wrapped database (`WalletUiUtils.getOrCreateDbWrapper`);
 * sqlite-framework's own `FrameworkSQLiteOpenHelper.DBRefHolder` is package-private.
 */
class DbRefHolder(var db: SupportSQLiteDatabase?)
