/*
 * Converts a Stretch model into a StretchRecord for a given route and adds a SHA-1 hex string
 * derived from its points file.
 */
package app.route.mapper;

import app.data.dlo.StretchRecord;
import app.model.TrackStatus;
import app.model2.Stretch;
import app.util.files.MiscUtilKt;
import java.io.File;
import java.util.Date;

public final class StretchMapper {
    public StretchRecord toStretchDlo(long routeId, Stretch stretch) {
        Long id2 = stretch.id;
        String key = stretch.key;
        TrackStatus trackStatus = stretch.status;
        File path = stretch.points;
        // The hash is taken from the points File while mapping and is stored next to the path
        // itself.
        String sha1Hex = MiscUtilKt.sha1Hex(path);
        Date date = stretch.startTime;
        Integer num = stretch.duration;
        Integer num2 = stretch.distance;
        Integer num3 = stretch.elevationUp;
        Integer num4 = stretch.elevationDown;
        // The path follows the start time in the argument list, and the hash goes last, after the
        // difficulty level.
        return new StretchRecord(id2, key, routeId, trackStatus, date, path, num, num2, num3, num4, stretch.diffLevel, sha1Hex);
    }
}
