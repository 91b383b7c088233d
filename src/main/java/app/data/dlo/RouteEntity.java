/*
 * Holds a route's stored state: identifiers including a parent key, sync status and version,
 * origin type and source, start time and coordinates, category, visibility and pinning flags,
 * name, difficulty, description, picture and owning user. The full constructor assigns every field
 * as given. The mask constructor first swaps in defaults for the chosen arguments and then
 * delegates to it. setStatus keeps the non-null rule for status after construction, and equals,
 * hashCode and toString all walk the eighteen fields in declaration order.
 */
package app.data.dlo;

import app.model.ActivityType;
import app.model.TrackSource;
import app.model.TrackStatus;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * status, type and source are checked with checkNotNullParameter. parentKey, version, type and
 * source are final; all other fields can change after construction.
 */
public final class RouteEntity {
  /**
   * id and key are mutable and take part in equality and hashing, so assigning them after the
   * object is placed in a hash-based collection leaves it under its old hash.
   */
  public Long id;
  public String key;
  public final String parentKey;
  public TrackStatus status;
  /**
   * version and parentKey are final, so a different version or parent needs a new instance.
   */
  public final int version;
  public final TrackSource type;
  public final String source;
  /**
   * time, latitude and longitude are boxed and may be null, which is also what the mask
   * constructor gives them by default.
   */
  public Date time;
  public Double latitude;
  public Double longitude;
  public ActivityType category;
  /**
   * isPublic and isPinned are boxed Booleans, so besides true and false they hold null when null
   * is passed to the full constructor.
   */
  public Boolean isPublic;
  public Boolean isPinned;
  public String name;
  /**
   * difficulty gets 50 only through the mask constructor; the full constructor stores whatever it
   * receives, null included.
   */
  public Integer difficulty;
  public String description;
  public String picture;
  public UserRecord user;

  /**
   * Applies the same checkNotNullParameter check the constructor uses for status.
   */
  public final void setStatus(TrackStatus trackStatus) {
    // "<set-?>" is the parameter name reported in the exception message when null is passed.
    Intrinsics.checkNotNullParameter(trackStatus, "<set-?>");
    
    this.status = trackStatus;
  }

  public RouteEntity(Long id, String key, String parentKey, TrackStatus status, int version, TrackSource type, String source, Date time, Double latitude, Double longitude, ActivityType category, Boolean isPublic, Boolean isPinned, String name, Integer difficulty, String description, String picture, UserRecord user, int mask) {
    // A clear bit keeps the argument. A set bit gives the default: null for id (1), key (2),
    // parentKey (4), time (128), latitude (256), longitude (512), description (32768), picture
    // (65536) and user (131072); version 0 (16), RECORDED (32), "android" (64), UNKNOWN (1024),
    // isPublic TRUE (2048), isPinned FALSE (4096), "Untitled route" (8192) and difficulty 50
    // (16384). Example: mask = 24576 (8192 + 16384) sets name "Untitled route" and difficulty 50.
    this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : key, (mask & 4) != 0 ? null : parentKey, status, (mask & 16) != 0 ? 0 : version, (mask & 32) != 0 ? TrackSource.RECORDED : type, (mask & 64) != 0 ? "android" : source, (mask & 128) != 0 ? null : time, (mask & 256) != 0 ? null : latitude, (mask & 512) != 0 ? null : longitude, (mask & 1024) != 0 ? ActivityType.UNKNOWN : category, (mask & 2048) != 0 ? Boolean.TRUE : isPublic, (mask & 4096) != 0 ? Boolean.FALSE : isPinned, (mask & 8192) != 0 ? "Untitled route" : name, (mask & 16384) != 0 ? Integer.valueOf(50) : difficulty, (mask & 32768) != 0 ? null : description, (mask & 65536) != 0 ? null : picture, (mask & 131072) != 0 ? null : user);
    int i3 = mask & 1;
    int i4 = mask & 128;
    int i5 = mask & 256;
    int i6 = mask & 512;
    int i7 = mask & 32768;
    int i8 = mask & 65536;
  }

  /**
   * Every reference other than status, type and source is stored without a null check, including
   * category, name and user.
   */
  public RouteEntity(Long id, String key, String parentKey, TrackStatus status, int version, TrackSource type, String source, Date time, Double latitude, Double longitude, ActivityType category, Boolean isPublic, Boolean isPinned, String name, Integer difficulty, String description, String picture, UserRecord user) {
    Intrinsics.checkNotNullParameter(status, "status");
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(source, "source");

    this.id = id;
    this.key = key;
    this.parentKey = parentKey;
    this.status = status;
    this.version = version;
    this.type = type;
    this.source = source;
    this.time = time;
    this.latitude = latitude;
    this.longitude = longitude;
    this.category = category;
    this.isPublic = isPublic;
    this.isPinned = isPinned;
    this.name = name;
    this.difficulty = difficulty;
    this.description = description;
    this.picture = picture;
    this.user = user;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof RouteEntity) {
        RouteEntity routeDLO = (RouteEntity) obj;
        if (Intrinsics.areEqual(this.id, routeDLO.id) && Intrinsics.areEqual(this.key, routeDLO.key)) {
          if (Intrinsics.areEqual(this.parentKey, routeDLO.parentKey)) {
            if (Intrinsics.areEqual(this.status, routeDLO.status)) {
              // Equality needs every field to match: version is compared as an int and the boxed
              // fields through areEqual, so null matches only null.
              return this.version == routeDLO.version && Intrinsics.areEqual(this.type, routeDLO.type) && Intrinsics.areEqual(this.source, routeDLO.source) && Intrinsics.areEqual(this.time, routeDLO.time) && Intrinsics.areEqual(this.latitude, routeDLO.latitude) && Intrinsics.areEqual(this.longitude, routeDLO.longitude) && Intrinsics.areEqual(this.category, routeDLO.category) && Intrinsics.areEqual(this.isPublic, routeDLO.isPublic) && Intrinsics.areEqual(this.isPinned, routeDLO.isPinned) && Intrinsics.areEqual(this.name, routeDLO.name) && Intrinsics.areEqual(this.difficulty, routeDLO.difficulty) && Intrinsics.areEqual(this.description, routeDLO.description) && Intrinsics.areEqual(this.picture, routeDLO.picture) && Intrinsics.areEqual(this.user, routeDLO.user);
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
    // id 1L and key null give 1 * 31 + 0 = 31 here.
    int hashCode = ((l != null ? l.hashCode() : 0) * 31) + (this.key != null ? this.key.hashCode() : 0);
    int hashCode2 = ((hashCode * 31) + (this.parentKey != null ? this.parentKey.hashCode() : 0)) * 31;
    TrackStatus trackStatus = this.status;
    // version is added as its raw int value rather than through a hash call.
    int hashCode3 = ((((hashCode2 + (trackStatus != null ? trackStatus.hashCode() : 0)) * 31) + this.version) * 31) + (this.type != null ? this.type.hashCode() : 0);
    String str = this.source;
    // latitude and longitude go through Double.hashCode, which xors the high and low 32 bits of
    // the value.
    int hashCode4 = (((((hashCode3 * 31) + (str != null ? str.hashCode() : 0)) * 31) + (this.time != null ? this.time.hashCode() : 0)) * 31) + (this.latitude != null ? this.latitude.hashCode() : 0);
    int hashCode5 = (hashCode4 * 31) + (this.longitude != null ? this.longitude.hashCode() : 0);
    ActivityType routeCategory = this.category;
    int hashCode6 = (hashCode5 * 31) + (routeCategory != null ? routeCategory.hashCode() : 0);
    Boolean bool = this.isPublic;
    int hashCode7 = (((hashCode6 * 31) + (bool != null ? bool.hashCode() : 0)) * 31) + (this.isPinned != null ? this.isPinned.hashCode() : 0);
    String name = this.name;
    int hashCode8 = (hashCode7 * 31) + (name != null ? name.hashCode() : 0);
    Integer num = this.difficulty;
    int hashCode9 = (hashCode8 * 31) + (num != null ? num.hashCode() : 0);
    String description = this.description;
    int hashCode10 = (hashCode9 * 31) + (description != null ? description.hashCode() : 0);
    String picture = this.picture;
    int hashCode11 = (hashCode10 * 31) + (picture != null ? picture.hashCode() : 0);
    UserRecord userDLO = this.user;
    if (userDLO != null) {
      i = userDLO.hashCode();
    }
    return (hashCode11 * 31) + i;
  }

  @Override
  public String toString() {
    // The printed label is RouteDLO.
    StringBuilder sb = new StringBuilder("RouteDLO(id=");
    sb.append(this.id);
    sb.append(", key=");
    sb.append(this.key);
    sb.append(", parentKey=");
    sb.append(this.parentKey);
    sb.append(", status=");
    sb.append(this.status);
    sb.append(", version=");
    sb.append(this.version);
    sb.append(", type=");
    sb.append(this.type);
    sb.append(", source=");
    sb.append(this.source);
    sb.append(", time=");
    sb.append(this.time);
    sb.append(", latitude=");
    sb.append(this.latitude);
    sb.append(", longitude=");
    sb.append(this.longitude);
    sb.append(", category=");
    sb.append(this.category);
    sb.append(", isPublic=");
    sb.append(this.isPublic);
    sb.append(", isPinned=");
    sb.append(this.isPinned);
    sb.append(", name=");
    sb.append(this.name);
    sb.append(", difficulty=");
    sb.append(this.difficulty);
    sb.append(", description=");
    sb.append(this.description);
    sb.append(", picture=");
    sb.append(this.picture);
    sb.append(", user=");
    // The user is appended through its own toString, so the route text embeds the full user text.
    sb.append(this.user);
    sb.append(")");
    return sb.toString();
  }
}
