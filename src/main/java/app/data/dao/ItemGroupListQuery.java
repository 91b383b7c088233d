package app.data.dao;

import android.database.Cursor;

import app.data.dlo.ItemExtra;
import app.data.dlo.RouteWithDetails;
import app.data.dlo.RouteEntity;
import app.data.dlo.StretchRecord;
import app.data.dlo.UserRecord;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Like ItemListQuery, but each row also gets stretch and extra lists grouped by its numeric id.
 * The cursor is read twice: once to collect ids, once to build results.
 */
public class ItemGroupListQuery implements Callable {
    public final k4.t.j statement;
    public final RouteDaoImpl dao;

    public ItemGroupListQuery(RouteDaoImpl dao, k4.t.j statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        ArrayList<StretchRecord> stretches;
        ArrayList<ItemExtra> extras;
        RouteEntity routeEntity;
        Cursor cursor = k4.t.o.b.a(this.dao.database, this.statement, true, null);
        try {
            int idIndex = k4.h.b.e_2.z(cursor, "id");
            int keyIndex = k4.h.b.e_2.z(cursor, "key");
            int parentKeyIndex = k4.h.b.e_2.z(cursor, "parentKey");
            int statusIndex = k4.h.b.e_2.z(cursor, "status");
            int versionIndex = k4.h.b.e_2.z(cursor, "version");
            int typeIndex = k4.h.b.e_2.z(cursor, "type");
            int sourceIndex = k4.h.b.e_2.z(cursor, "source");
            int timeIndex = k4.h.b.e_2.z(cursor, "time");
            int latitudeIndex = k4.h.b.e_2.z(cursor, "latitude");
            int longitudeIndex = k4.h.b.e_2.z(cursor, "longitude");
            int categoryIndex = k4.h.b.e_2.z(cursor, "category");
            int isPublicIndex = k4.h.b.e_2.z(cursor, "isPublic");
            int isPinnedIndex = k4.h.b.e_2.z(cursor, "isPinned");
            int nameIndex = k4.h.b.e_2.z(cursor, "name");
            int difficultyIndex = k4.h.b.e_2.z(cursor, "difficulty");
            int descriptionIndex = k4.h.b.e_2.z(cursor, "description");
            int pictureIndex = k4.h.b.e_2.z(cursor, "picture");
            int userKeyIndex = k4.h.b.e_2.z(cursor, "userkey");
            int userNameIndex = k4.h.b.e_2.z(cursor, "username");
            int userPictureIndex = k4.h.b.e_2.z(cursor, "userpicture");
            k4.e.e_2<ArrayList<StretchRecord>> stretchesById = new k4.e.e_2<>(10);
            k4.e.e_2<ArrayList<ItemExtra>> extrasById = new k4.e.e_2<>(10);
            // First pass: each distinct non-null id gets one empty list in each map; rows with a
            // NULL id add no entries.
            while (cursor.moveToNext()) {
                if (!cursor.isNull(idIndex)) {
                    long id = cursor.getLong(idIndex);
                    if (stretchesById.g(id) == null) {
                        stretchesById.k(id, new ArrayList<>());
                    }
                }
                if (!cursor.isNull(idIndex)) {
                    long id = cursor.getLong(idIndex);
                    if (extrasById.g(id) == null) {
                        extrasById.k(id, new ArrayList<>());
                    }
                }
            }
            // Rewinds so the second pass starts at the first row again.
            cursor.moveToPosition(-1);
            // Both fetches run only after the first pass, once the maps hold every id from the
            // cursor.
            this.dao.fetchStretchRecords(stretchesById);
            this.dao.fetchItemExtras(extrasById);
            ArrayList<RouteWithDetails> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The entity is null only when all twenty columns are NULL; such a row is still
                // added, with empty lists.
                if (cursor.isNull(idIndex) && cursor.isNull(keyIndex) && cursor.isNull(parentKeyIndex) && cursor.isNull(statusIndex) && cursor.isNull(versionIndex) && cursor.isNull(typeIndex) && cursor.isNull(sourceIndex) && cursor.isNull(timeIndex) && cursor.isNull(latitudeIndex) && cursor.isNull(longitudeIndex) && cursor.isNull(categoryIndex) && cursor.isNull(isPublicIndex) && cursor.isNull(isPinnedIndex) && cursor.isNull(nameIndex) && cursor.isNull(difficultyIndex) && cursor.isNull(descriptionIndex) && cursor.isNull(pictureIndex) && cursor.isNull(userKeyIndex) && cursor.isNull(userNameIndex) && cursor.isNull(userPictureIndex)) {
                    routeEntity = null;
                } else {
                    // Uses the same conversions as ItemListQuery: nullable numbers stay null, a
                    // non-zero flag means true, and a user record exists unless all three user
                    // columns are NULL.
                    routeEntity = new RouteEntity(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)), cursor.getString(keyIndex), cursor.getString(parentKeyIndex), this.dao.converters.toTrackStatus(cursor.getString(statusIndex)), cursor.getInt(versionIndex), this.dao.converters.toTrackSource(cursor.getString(typeIndex)), cursor.getString(sourceIndex), this.dao.converters.toDate(cursor.isNull(timeIndex) ? null : Long.valueOf(cursor.getLong(timeIndex))), cursor.isNull(latitudeIndex) ? null : Double.valueOf(cursor.getDouble(latitudeIndex)), cursor.isNull(longitudeIndex) ? null : Double.valueOf(cursor.getDouble(longitudeIndex)), this.dao.converters.toActivityType(cursor.getString(categoryIndex)), cursor.isNull(isPublicIndex) ? null : Boolean.valueOf(cursor.getInt(isPublicIndex) != 0), cursor.isNull(isPinnedIndex) ? null : Boolean.valueOf(cursor.getInt(isPinnedIndex) != 0), cursor.getString(nameIndex), cursor.isNull(difficultyIndex) ? null : Integer.valueOf(cursor.getInt(difficultyIndex)), cursor.getString(descriptionIndex), cursor.getString(pictureIndex), cursor.isNull(userKeyIndex) && cursor.isNull(userNameIndex) && cursor.isNull(userPictureIndex) ? null : new UserRecord(cursor.getString(userKeyIndex), cursor.getString(userNameIndex), cursor.getString(userPictureIndex)));
                }
                // A NULL id and an id missing from the map both end in a new empty list, so
                // RouteWithDetails never gets a null list.
                if (!cursor.isNull(idIndex)) {
                    stretches = stretchesById.g(cursor.getLong(idIndex));
                } else {
                    stretches = null;
                }
                if (stretches == null) {
                    stretches = new ArrayList<>();
                }
                if (!cursor.isNull(idIndex)) {
                    extras = extrasById.g(cursor.getLong(idIndex));
                } else {
                    extras = null;
                }
                if (extras == null) {
                    extras = new ArrayList<>();
                }
                result.add(new RouteWithDetails(routeEntity, stretches, extras));
            }
            return result;
        } finally {
            // Closing in finally releases the cursor even when a fetch or read throws.
            cursor.close();
        }
    }

    /**
     * Runs only when this object is collected, not after each call.
     */
    @Override
    public void finalize() {
        this.statement.g();
    }
}
