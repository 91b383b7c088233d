/*
 * Pairs a wish-list record with its list of route entities, giving value equality, hashing and a
 * text form over both, plus firstRoute to pull out the one route the list should hold. Both
 * constructor arguments are rejected when null.
 */
package app.data.dlo;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ItemWithSyncState {
  public final WishListRecord wish;
  public final List<RouteEntity> route;

  public ItemWithSyncState(WishListRecord wish, List<RouteEntity> route) {
    Intrinsics.checkNotNullParameter(wish, "wish");
    Intrinsics.checkNotNullParameter(route, "route");
    this.wish = wish;
    this.route = route;
  }


  /**
   * The result of CollectionsKt.single on the route list is cast to RouteEntity without a check.
   */
  public final RouteEntity firstRoute() {
    // single throws NoSuchElementException on an empty list and IllegalArgumentException when more
    // than one route is present, so call this only when exactly one route is attached.
    return (RouteEntity) CollectionsKt.single(this.route);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof ItemWithSyncState) {
        ItemWithSyncState wishWithSyncState = (ItemWithSyncState) obj;
        if (Intrinsics.areEqual(this.wish, wishWithSyncState.wish)) {
          if (Intrinsics.areEqual(this.route, wishWithSyncState.route)) {
            return true;
          }
          return false;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    WishListRecord wishListRecord = this.wish;
    int i = 0;
    // Combines as 31 * wish hash + route hash; for example, hashes 3 and 4 give 97.
    int hashCode = (wishListRecord != null ? wishListRecord.hashCode() : 0) * 31;
    List<RouteEntity> list = this.route;
    if (list != null) {
      i = list.hashCode();
    }
    return hashCode + i;
  }

  @Override
  public String toString() {
    // The printed label is FullWishDLO.
    StringBuilder sb = new StringBuilder("FullWishDLO(wish=");
    sb.append(this.wish);
    sb.append(", route=");
    sb.append(this.route);
    sb.append(")");
    return sb.toString();
  }
}
