/*
 * Describes one media item tied to a point of interest by poiId, with mutable id, key and status
 * and a fixed url. A second constructor takes a bit mask that fills in defaults before delegating
 * to the main one, and equals and hashCode cover all five fields.
 */
package app.data.dlo;

import app.model.TrackStatus;

import kotlin.jvm.internal.Intrinsics;

public final class Media {
  public Long id;
  public String key;
  public final long poiId;
  public TrackStatus status;
  public final String url;

  public Media(Long id, String key, long poiId, TrackStatus status, String url, int i) {
    // id and key are dropped here, so both fields start null whatever is passed. A set bit 8
    // replaces status with TrackStatus.OK, so a call with i = 8 and a null status still passes the
    // status check in the delegated constructor.
    this(null, null, poiId, (i & 8) != 0 ? TrackStatus.OK : status, url);
    int i2 = i & 1;
    int i3 = i & 2;
  }

  public Media(Long id, String key, long poiId, TrackStatus status,
          String url) {
    // status and url are checked with checkNotNullParameter before any field is set. id and key may
    // be null.
    Intrinsics.checkNotNullParameter(status, "status");
    Intrinsics.checkNotNullParameter(url, "url");

    this.id = id;
    this.key = key;
    this.poiId = poiId;
    this.status = status;
    this.url = url;
  }


  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof app.data.dlo.Media) {
        app.data.dlo.Media mediaDLO = (app.data.dlo.Media) obj;
        // Because id, key and status are mutable and part of equality, changing one after storing
        // the object in a hash-based collection leaves it filed under its old hash.
        if (Intrinsics.areEqual(this.id, mediaDLO.id) && Intrinsics.areEqual(this.key, mediaDLO.key) && this.poiId == mediaDLO.poiId
                && Intrinsics.areEqual(this.status, mediaDLO.status) && Intrinsics.areEqual(this.url, mediaDLO.url)) {
          return true;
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
    int hashCode = ((l != null ? l.hashCode() : 0) * 31) + (this.key != null ? this.key.hashCode() : 0);
    long poiId = this.poiId;
    // poiId goes through Long.hashCode, which xors the high and low 32 bits of the value.
    int i2 = (((hashCode * 31) + Long.hashCode(poiId)) * 31) + (this.status != null ? this.status.hashCode() : 0);

    String str = this.url;
    if (str != null) {
      i = str.hashCode();
    }
    return (i2 * 31) + i;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("MediaDLO(id=");
    sb.append(this.id);
    sb.append(", key=");
    sb.append(this.key);
    sb.append(", poiId=");
    sb.append(this.poiId);
    sb.append(", status=");
    sb.append(this.status);
    sb.append(", url=");
    sb.append(this.url);
    sb.append(")");
    return sb.toString();
  }
}
