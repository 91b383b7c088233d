/*
 * Converts between stored column values and app types: enum names to and from strings, path
 * strings to File, and epoch milliseconds to and from Date. Every method maps null to null.
 */
package app.db;

import app.model.ActivityType;
import app.model.PointCategory;
import app.model.TrackSource;
import app.model.TrackStatus;

import java.io.File;
import java.util.Date;

public final class Converters {
  public final TrackStatus stringToRecordStatus(String value) {
    if (value != null) {
      // valueOf is case-sensitive and throws IllegalArgumentException for a string that names no
      // constant.
      return TrackStatus.valueOf(value);
    }
    return null;
  }

  public final ActivityType stringToRouteCategory(String value) {
    if (value != null) {
      return ActivityType.valueOf(value);
    }
    return null;
  }

  public final String recordStatusToString(TrackStatus type) {
    if (type != null) {
      // name() yields exactly the string valueOf accepts, so a status round-trips through storage
      // unchanged.
      return type.name();
    }
    return null;
  }

  public final PointCategory stringToPoiType(String value) {
    if (value != null) {
      return PointCategory.valueOf(value);
    }
    return null;
  }

  public final TrackSource stringToRouteType(String value) {
    if (value != null) {
      return TrackSource.valueOf(value);
    }
    return null;
  }

  public final File stringToFile(String value) {
    if (value != null) {
      return new File(value);
    }
    return null;
  }

  public final Date longToDate(Long value) {
    if (value != null) {
      long longValue = value.longValue();

      // The long is read as milliseconds since the epoch, matching what dateToLong writes.
      return new Date(longValue);
    }

    return null;
  }

  public final Long dateToLong(Date value) {
    if (value != null) {
      return value.getTime();
    }
    return null;
  }
}
