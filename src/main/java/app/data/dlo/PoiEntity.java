/*
 * Describes a point of interest on a route, made of identity fields (id, key, routeId),
 * classification (status, type), a timestamp, coordinates, and optional title, description and
 * duration. A second constructor applies a bit mask of defaults and then delegates to the main
 * one. equals and hashCode walk all eleven fields in the same order, so two instances are equal
 * only when every field matches.
 */
package app.data.dlo;

import app.model.PointCategory;
import app.model.TrackStatus;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * status, type and time are checked with checkNotNullParameter. id, key, title, description and
 * duration may be null.
 */
public final class PoiEntity {
  public Long id;
  public String key;
  /**
   * routeId, time and the coordinates are final, while id, key, status, type, title, description
   * and duration can be reassigned after construction.
   */
  public final long routeId;
  public TrackStatus status;
  public PointCategory type;
  public final Date time;
  public final double latitude;
  public final double longitude;
  public String title;
  public String description;
  public Integer duration;

  public PoiEntity(Long id,
                   String key, long routeId, TrackStatus status, PointCategory type, Date time, double latitude, double longitude, String title, String description, Integer duration) {
    Intrinsics.checkNotNullParameter(status, "status");
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(time, "time");

    this.id = id;
    this.key = key;
    this.routeId = routeId;
    this.status = status;
    this.type = type;
    this.time = time;
    this.latitude = latitude;
    this.longitude = longitude;
    this.title = title;
    this.description = description;
    this.duration = duration;
  }

  public PoiEntity(Long id, String key, long routeId, TrackStatus status, PointCategory type, Date time, double latitude, double longitude, String title, String description, Integer duration, int i) {
    // id, key and duration are always passed on as null here; bit 256 nulls title and bit 512
    // nulls description. Example: i = 768 (256 + 512) keeps status, type, time and the coordinates
    // and leaves all five optional fields null.
    this(null, null, routeId, status, type, time, latitude, longitude, (i & 256) != 0 ? null : title, (i & 512) != 0 ? null : description, null);
    int i2 = i & 1;
    int i3 = i & 2;
    int i4 = i & 1024;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof PoiEntity) {
        PoiEntity poiDLO = (PoiEntity) obj;
        if (Intrinsics.areEqual(this.id, poiDLO.id) && Intrinsics.areEqual(this.key, poiDLO.key) && this.routeId == poiDLO.routeId && Intrinsics.areEqual(this.status, poiDLO.status)) {
          if (Intrinsics.areEqual(this.type, poiDLO.type)) {
            // Coordinates are compared with Double.compare, so NaN equals NaN and 0.0 differs from
            // -0.0. This stays consistent with the Double.hashCode calls in hashCode.
            if (Intrinsics.areEqual(this.time, poiDLO.time) && Double.compare(this.latitude, poiDLO.latitude) == 0 && Double.compare(this.longitude, poiDLO.longitude) == 0) {
              if (Intrinsics.areEqual(this.title, poiDLO.title)) {
                if (Intrinsics.areEqual(this.description, poiDLO.description)) {
                  if (Intrinsics.areEqual(this.duration, poiDLO.duration)) {
                    return true;
                  }
                }
              }
            }
            return false;
          }
        }
        return false;
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    Long l = this.id;
    int i = 0;
    // Fields are folded in equals order as hash * 31 + field hash, with 0 for null; for example,
    // id 1 and key null give 1 * 31 + 0 = 31 at this step.
    int hashCode = ((l != null ? l.hashCode() : 0) * 31) + (this.key != null ? this.key.hashCode() : 0);
    long routeId = this.routeId;
    int i2 = ((((hashCode * 31) + Long.hashCode(routeId)) * 31) + (this.status != null ? this.status.hashCode() : 0)) * 31;
    PointCategory pointCategory = this.type;
    int hashCode2 = pointCategory != null ? pointCategory.hashCode() : 0;
    Date date = this.time;
    int hashCode3 = date != null ? date.hashCode() : 0;
    // Double.hashCode folds the 64 bits of each coordinate by xoring the high and low halves.
    int hashCode4 = ((((i2 + hashCode2) * 31) + hashCode3) * 31) + Double.hashCode(this.latitude);
    int hashCode5 = (hashCode4 * 31) + Double.hashCode(this.longitude);
    String str = this.title;
    int hashCode6 = (hashCode5 * 31) + (str != null ? str.hashCode() : 0);
    String description = this.description;
    int hashCode7 = (hashCode6 * 31) + (description != null ? description.hashCode() : 0);
    Integer num = this.duration;

    if (num != null) {
      i = num.hashCode();
    }
    return (hashCode7 * 31) + i;
  }

  @Override
  public String toString() {
    // The printed label is PoiDLO.
    StringBuilder sb = new StringBuilder("PoiDLO(id=");
    sb.append(this.id);
    sb.append(", key=");
    sb.append(this.key);
    sb.append(", routeId=");
    sb.append(this.routeId);
    sb.append(", status=");
    sb.append(this.status);
    sb.append(", type=");
    sb.append(this.type);
    sb.append(", time=");
    sb.append(this.time);
    sb.append(", latitude=");
    sb.append(this.latitude);
    sb.append(", longitude=");
    sb.append(this.longitude);
    sb.append(", title=");
    sb.append(this.title);
    sb.append(", description=");
    sb.append(this.description);
    sb.append(", duration=");
    sb.append(this.duration);
    sb.append(")");
    return sb.toString();
  }
}
