package app.storage;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The migrations of the Room database JalbeToDDBB (schema version 2).
 */
public final class DatabaseHolder {
    /**
     * From version 1 to 2. Schema 1 is not kept in this tree; this adds the wishlist table
     * of schema 2 (the statement JalbeToDDBB_Impl creates it with) when it is missing.
     */
    public final Migration migration = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `wishlist` (`key` TEXT NOT NULL, `uploaded` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        }
    };
}
