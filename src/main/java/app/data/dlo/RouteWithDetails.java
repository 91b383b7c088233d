/*
 * Groups a route with its stretches and its points of interest (each with media) and derives
 * totals from them: summed distance, duration, elevation gain or loss, POI time, and whether any
 * stretch is still recording. The fields are public and reassignable; the constructor rejects null
 * arguments, but later assignments are not checked.
 */
package app.data.dlo;

import app.model.TrackStatus;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RouteWithDetails {
  public RouteEntity route;
  public List<StretchRecord> stretches;
  public List<ItemExtra> pois;

  public RouteWithDetails(RouteEntity route1, List<StretchRecord> stretches, List<ItemExtra> pois) {
    Intrinsics.checkNotNullParameter(route1, "route");
    Intrinsics.checkNotNullParameter(stretches, "stretches");
    Intrinsics.checkNotNullParameter(pois, "pois");

    this.route = route1;
    this.stretches = stretches;
    this.pois = pois;
  }

  public final int sumStretchDistance() {

    // Null distances count as 0 and an empty list gives 0, while the int total wraps on overflow.
    // Example: 100, null and 250 give 350.
    int i = 0;
    for (StretchRecord stretchRecord : this.stretches) {
      Integer num = stretchRecord.distance;
      int intValue = num != null ? num.intValue() : 0;
      i += intValue;
    }
    return i;
  }

  /**
   * Same summing rule as sumStretchDistance, applied to duration.
   */
  public final int sumStretchDuration() {
    int i = 0;
    for (StretchRecord stretchRecord : this.stretches) {
      Integer num = stretchRecord.duration;
      int intValue = num != null ? num.intValue() : 0;
      i += intValue;
    }
    return i;
  }


  /**
   * up selects elevationUp, otherwise elevationDown, and each null counts as 0.
   */
  public final int sumStretchByFlag(boolean up) {
    int i = 0;
    if (up) {
      for (StretchRecord stretchRecord : this.stretches) {
        Integer num = stretchRecord.elevationUp;
        int intValue = num != null ? num.intValue() : 0;
        i += intValue;
      }
    } else {
      for (StretchRecord stretchRecord2 : this.stretches) {
        Integer num2 = stretchRecord2.elevationDown;
        int intValue2 = num2 != null ? num2.intValue() : 0;
        i += intValue2;
      }
    }
    return i;
  }


  public final int sumPoiDuration() {
    int i = 0;

    for (ItemExtra fullPoiDLO : this.pois) {
      // Reads duration from each wrapped PoiEntity and counts null as 0; the POI media play no
      // part.
      Integer num = fullPoiDLO.poi.duration;
      int intValue = num != null ? num.intValue() : 0;

      i += intValue;
    }
    return i;
  }


  public final boolean hasRecordingStretch() {
    boolean z;
    Iterable<StretchRecord> iterable = this.stretches;

    // An empty collection skips the loop; otherwise the scan returns true at the first RECORDING
    // stretch, compared by enum identity.
    if (!((iterable instanceof Collection) && ((Collection) iterable).isEmpty())) {

      for (StretchRecord stretchRecord : iterable) {
        if (stretchRecord.status == TrackStatus.RECORDING) {
          z = true;
          return z;
        }
      }
    }
    z = false;
    return z;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof RouteWithDetails) {
        RouteWithDetails routeWithDetails = (RouteWithDetails) obj;
        if (Intrinsics.areEqual(this.route, routeWithDetails.route)
                && Intrinsics.areEqual(this.stretches, routeWithDetails.stretches)
                && Intrinsics.areEqual(this.pois, routeWithDetails.pois)) {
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
    RouteEntity routeEntity = this.route;
    int i = 0;
    // Combines as (route hash * 31 + stretches hash) * 31 + pois hash.
    int i2 = (routeEntity != null ? routeEntity.hashCode() : 0) * 31;
    List<StretchRecord> list = this.stretches;
    int hashCode = (i2 + (list != null ? list.hashCode() : 0)) * 31;
    List<ItemExtra> list2 = this.pois;
    if (list2 != null) {
      i = list2.hashCode();
    }
    return hashCode + i;
  }

  @Override
  public String toString() {
    // The printed label is FullRouteDLO.
    StringBuilder sb = new StringBuilder("FullRouteDLO(route=");
    sb.append(this.route);
    sb.append(", stretches=");
    sb.append(this.stretches);
    sb.append(", pois=");
    sb.append(this.pois);
    sb.append(")");
    return sb.toString();
  }
}
