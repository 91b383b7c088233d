/*
 * Maps every row of a query to a WishListRecord holding the key, the uploaded flag and the deleted
 * flag, and returns an empty list when no rows match.
 */
package app.data.dao;

import android.database.Cursor;

import app.data.dlo.WishListRecord;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public class GetSyncRecordsCallable implements Callable {
    public final RoomSQLiteQuery query;
    public final CacheDao dao;

    public GetSyncRecordsCallable(CacheDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int uploadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploaded");
            int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
            ArrayList<WishListRecord> records = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String key = cursor.getString(keyIndex);
                boolean deleted = false;
                // Both flags are read with getInt and no isNull check; 0 maps to false and any
                // other value to true, so 1 or 5 both give true.
                boolean uploaded = cursor.getInt(uploadedIndex) != 0;
                if (cursor.getInt(deletedIndex) != 0) {
                    deleted = true;
                }
                records.add(new WishListRecord(key, uploaded, deleted));
            }
            return records;
        } finally {
            cursor.close();
        }
    }

    /**
     * The query object is released only when the garbage collector finalizes this callable, not
     * when call() finishes.
     */
    @Override
    public void finalize() {
        this.query.release();
    }
}
